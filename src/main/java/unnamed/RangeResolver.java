package unnamed;

/** Finds the text range (start and end packed as in TextRange) around an offset. */
public interface RangeResolver {
    /**
     * The start is in the high 32 bits and the end in the low 32; 3 to 7 gives 0x0000000300000007.
     */
    long resolve(LineContext lineContext, int offset);
}
