@file:JvmName("TextDefaults")

package unnamed

/** [text], or [default] when it is missing or empty. */
fun textOrDefault(text: String?, default: String): String = if (text.isNullOrEmpty()) default else text
