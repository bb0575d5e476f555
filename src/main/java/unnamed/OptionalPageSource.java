package unnamed;

import java.io.IOException;

/**
 * Wraps a {@link PageSource}; peeking and fetching give the empty page when the read buffer is empty.
 */
public final class OptionalPageSource implements PeekableSource, FetchableSource {
    public final PageSource source;

    public OptionalPageSource(PageSource source) {
        this.source = source;
    }

    /**
     * A buffer of zero bytes becomes the shared EMPTY page and is never wrapped.
     */
    @Override
    public final PageResult peek() {
        Buffer buffer = source.read();
        BufferPage empty = BufferPages.EMPTY;
        if (buffer.size < 1) {
            return empty;
        }

        return new BufferPage(buffer);
    }

    @Override
    public final PageResult fetch() {
        try {
            // This never-taken branch exists only so the IOException catch below compiles.
            if (false) {
                throw (IOException) null;
            }
            Buffer buffer = source.read();
            BufferPage empty = BufferPages.EMPTY;
            if (buffer.size >= 1) {
                return new BufferPage(buffer);
            }

            return empty;
        } catch (IOException e) {
            // should not ever happen anyway
            throw new IllegalStateException(e.getMessage());
        }
    }
}
