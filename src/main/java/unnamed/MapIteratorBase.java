package unnamed;

/** kotlin MapBuilder's iterator base: walks the used slots and checks for changes made meanwhile. */
public abstract class MapIteratorBase {
    public final HashMapBuilder map;
    public int index;
    public int lastIndex = -1;
    public int expectedModCount;

    protected MapIteratorBase(HashMapBuilder map) {
        this.map = map;
        // This is a snapshot of modCount; a later change to the map makes the two differ.
        this.expectedModCount = map.modCount;
        // This moves to the first used slot, so hasNext is right before the first next.
        initNext();
    }

    public final void initNext() {
        // Slots with a negative presence entry hold no entry and are skipped.
        while (index < map.length && map.presenceArray[index] < 0) {
            index++;
        }
    }

    public final boolean hasNext() {
        return index < map.length;
    }
}
