@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * A string of the program's resources, as its generated accessors build it: the line of [key]
 * in the resource file [file] (under composeResources/unnamed/values on the class path), [size]
 * bytes from [offset]. The file is in the library's string format: `version:0`, then one
 * `string|key|base64 text` line per key.
 */
internal fun stringResourceAt(file: String, key: String, offset: Long, size: Long): StringResource =
    StringResource(
        "string:$key", key,
        setOf(ResourceItem(setOf(), "composeResources/unnamed/values/$file.commonMain.cvr", offset, size)),
    )
