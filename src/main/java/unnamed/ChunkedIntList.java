/*
 * Stores ints in int arrays of 768 slots held in a list, so one flat index reaches any slot;
 * toFlow wraps the list for streaming.
 */
package unnamed;

import java.util.ArrayList;

/**
 * List of chunks which could be iterated by a single unbroken index
 */
public final class ChunkedIntList {
    public final ArrayList<int[]> chunks = new ArrayList<>();

    public final int getValueAt(int index) {
        // The index splits into chunk and offset, e.g. 1000 gives chunk 1, offset 232; an index
        // past the last chunk makes chunks.get throw.
        int chunkIndex = index / 768;
        int internalIndex = index % 768;
        int[] chunk = chunks.get(chunkIndex);
        return chunk[internalIndex];
    }

    public final void setValueAt(int index, int value) {
        int chunkIndex = index / 768;
        int internalIndex = index % 768;
        int[] chunk = chunks.get(chunkIndex);
        chunk[internalIndex] = value;
    }

    public final ProducerFlow toFlow() {
        return new ProducerFlow(new ToFlowProducer(this, null));
    }
}
