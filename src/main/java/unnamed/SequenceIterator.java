/*
 * Lazily walks a GeneratorSequence. The first value comes from its initial function, and each
 * later one from step applied to the previous value. A null from either function ends iteration,
 * so null is never yielded as an element.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterator implements Iterator, KMappedMarker {
   public final GeneratorSequence sequence;
   public int state;
   public Object nextValue;

   public SequenceIterator(GeneratorSequence sequence) {
      this.sequence = sequence;
      this.state = -2;
   }

   @Override
   public Object next() {
      if (this.state < 0) {
         this.calcNext();
      }

      if (this.state == 0) {
         throw new NoSuchElementException();
      } else {
         Object result = this.nextValue;
         // Marking the value consumed makes the next hasNext or next compute a new one, while
         // repeated hasNext calls reuse the ready value.
         this.state = -1;
         return result;
      }
   }

   @Override
   public boolean hasNext() {
      if (this.state < 0) {
         this.calcNext();
      }

      return this.state == 1;
   }

   // state: -2 = not started, -1 = value consumed, 0 = exhausted, 1 = value ready
   private void calcNext() {
      Object value;
      if (this.state == -2) {
         value = this.sequence.initial.invoke();
      } else {
         value = this.sequence.step.invoke(this.nextValue);
      }

      this.nextValue = value;
      // Once state is 0 it never drops below zero again, so the generator is not called after
      // exhaustion.
      this.state = value != null ? 1 : 0;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
