/*
 * Growable stack of long values kept in an array that starts at eight slots and doubles when full.
 * Pushing the no-value marker does nothing, and pop or peek on an empty stack return it.
 */
package unnamed;

import java.util.Arrays;

// 19500L serves as the "no value" sentinel.
public abstract class LongStack {
    public long[] values;
    /**
     * Index of the top element; -1 means the stack is empty.
     */
    public int top;

    public LongStack() {
        this.values = new long[8];
        this.top = -1;
    }

    public final void push(long value) {
        if(value == 19500L) {
            return;
        }
        int next = this.top + 1;
        this.top = next;
        long[] current = this.values;
        // The ninth push sets next to 8, which equals the length, so the array grows to 16 before
        // the value is stored.
        if(next >= current.length) {
            this.values = Arrays.copyOf(current, current.length * 2);
        }
        this.values[this.top] = value;
    }

    public final long pop() {
        if(this.top == -1) {
            return 19500L;
        }
        long[] current = this.values;
        int index = this.top;
        this.top = index - 1;
        return current[index];
    }

    public final long peek() {
        return this.top == -1 ? 19500L : this.values[this.top];
    }
}
