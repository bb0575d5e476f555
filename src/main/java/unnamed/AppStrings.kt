package unnamed

import org.jetbrains.compose.resources.StringResource

/** The program's app strings (values/app_strings), each built on first use. */
object AppStrings {
    private const val FILE = "app_strings"

    /**
     * Each value is built once, on first read, and the same resource is returned on every later
     * read.
     */
    @JvmField
    val serverStatusHeaderText: Lazy<StringResource> =
        lazy { stringResourceAt(FILE, "app_server_status_header_text", 10, 57) }

    @JvmField
    val statusHeaderText: Lazy<StringResource> = lazy { stringResourceAt(FILE, "app_status_header_text", 68, 38) }

    @JvmField
    val statusPreviewText: Lazy<StringResource> = lazy { stringResourceAt(FILE, "app_status_preview_text", 107, 51) }
}
