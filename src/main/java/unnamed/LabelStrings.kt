package unnamed

import org.jetbrains.compose.resources.StringResource

/** The program's label strings (values/label_strings), each built on first use. */
object LabelStrings {
    private const val FILE = "label_strings"

    /**
     * Built on first access only; later reads return the same resource.
     */
    @JvmField
    val labelText: Lazy<StringResource> = lazy { stringResourceAt(FILE, "label_label_text", 10, 32) }
}
