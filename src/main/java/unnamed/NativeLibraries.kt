package unnamed

import com.cyneren.audioconnect.native_.NativeLibraryLoadWrapperException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/** The program's native libraries, loaded once by [loader]. */
object NativeLibraries {
    @JvmField
    val loader = NativeLibraryLoader("libaudioconnect_standin.so")
}

/**
 * Loads a native library from the classpath once; [awaitLoaded] returns when it is loaded and
 * throws [NativeLibraryLoadWrapperException] when it can't be.
 */
class NativeLibraryLoader(private val fileName: String) {
    /**
     * lazy is synchronized here, so concurrent first calls load the library once. If the block
     * throws, the next call runs it again.
     */
    private val loaded = lazy {
        val url = NativeLibraryLoader::class.java.getResource("/$fileName")
            ?: throw NativeLibraryLoadWrapperException("$fileName is not on the classpath")
        try {
            // A library inside a jar has no file of its own, so it is copied out for System.load,
            // which needs a path.
            val file = if (url.protocol == "file") {
                File(url.toURI())
            } else {
                // The file name passes as the suffix, so the temp file keeps the library's
                // extension.
                File.createTempFile("audioconnect", fileName).also { file ->
                    url.openStream().use { Files.copy(it, file.toPath(), StandardCopyOption.REPLACE_EXISTING) }
                    file.deleteOnExit()
                }
            }
            System.load(file.absolutePath)
            LogSource.logger.log("Loaded native library $fileName")
        } catch (e: UnsatisfiedLinkError) {
            throw NativeLibraryLoadWrapperException("Failed to load $fileName", e)
        }
    }

    /**
     * The copy and System.load block, so they run on the IO dispatcher.
     */
    suspend fun load() = withContext(Dispatchers.IO) { loaded.value }

    suspend fun awaitLoaded() = load()
}
