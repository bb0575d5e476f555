package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** generateSequence(initial, step): the sequence SequenceIterator walks until a null. */
public final class GeneratorSequence implements Sequence {
    public final Function0 initial;
    public final Function1 step;

    public GeneratorSequence(Function0 initial, Function1 step) {
        this.initial = initial;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        // A new iterator per call, so two walks never share a position.
        return new SequenceIterator(this);
    }
}
