/*
 * Copies a bundled PNG from the compose resources into a new temporary file and returns that file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

class IconExtractor {

  private val resourceName = "icon_64.png"

  suspend operator fun invoke(): File {
    val iconFile =
      readResourceBytes("files/$resourceName") as ByteArray

    // Each call creates a separate temp file with the audiorelay- prefix, and deleteOnExit removes
    // it only when the JVM exits normally.
    return Files.createTempFile("audiorelay-", resourceName)
      .toFile()
      .apply { deleteOnExit() }
      .apply {
        FileOutputStream(this).use {
          it.write(iconFile)
        }
      }
  }
}
