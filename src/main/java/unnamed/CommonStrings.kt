package unnamed

import org.jetbrains.compose.resources.StringResource

/** The program's common strings (values/common_strings), each built on first use. */
object CommonStrings {
    /**
     * Each field below is the Lazy itself, so Java calls getValue(); the default lazy mode builds
     * each resource at most once, even across threads.
     */
    private const val FILE = "common_strings"

    @JvmField
    val bodyText: Lazy<StringResource> = lazy { stringResourceAt(FILE, "common_body_text", 10, 32) }

    @JvmField
    val subtitleText: Lazy<StringResource> = lazy { stringResourceAt(FILE, "common_subtitle_text", 43, 40) }

    @JvmField
    val titleText: Lazy<StringResource> = lazy { stringResourceAt(FILE, "common_title_text", 84, 33) }
}
