package unnamed;

/**
 * The storage of kotlin's MapBuilder that its iterators walk: keys by slot, a slot is in use while
 * its presence entry is not negative, length slots are filled, and modCount counts changes.
 */
public final class HashMapBuilder {
    public final Object[] keys;
    public final int[] presenceArray;
    public int length;
    public int modCount;

    /**
     * Length starts at 0, so no slot is walked yet; both arrays stay at capacity.
     */
    public HashMapBuilder(int capacity) {
        this.keys = new Object[capacity];
        this.presenceArray = new int[capacity];
    }
}
