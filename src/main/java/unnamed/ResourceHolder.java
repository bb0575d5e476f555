/*
 * Pairs a kotlinx-io Source with a new empty Buffer created for each holder.
 */
package unnamed;

import kotlinx.io.Buffer;
import kotlinx.io.Source;

public final class ResourceHolder {
    public final Source source;
    public final Buffer buffer;

    public ResourceHolder(Source source) {
        this.source = source;
        this.buffer = new Buffer();
    }
}
