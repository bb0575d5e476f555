package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.nio.channels.FileChannel
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import java.nio.file.StandardWatchEventKinds
import java.nio.file.WatchService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The program's folders in the user's home ($HOME, so that each user, and each HOME, runs its own
 * instance): the single-instance lock folder and the log folder.
 */
object AppFolders {
    /**
     * HOME wins over the user.home property, which is read only when HOME is unset. Two launches
     * with different HOME values therefore lock different folders and can both run.
     */
    private val home = File(System.getenv("HOME") ?: System.getProperty("user.home"), ".audioconnect")

    @JvmField
    val lock = File(home, "lock")

    @JvmField
    val logs = File(home, "logs")
}

/** Signals lock attempts of later launches to the running program. */
class LockScope {
    /**
     * One spare buffer slot lets an emitter hand over a signal without suspending while collectors
     * are still busy with the previous one. With replay 0, a signal sent while nobody collects is
     * lost.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

/** Holds the context a watcher runs in, created on first use. */
class LazyScopeHolder(val context: Lazy<CoroutineContext>)

/** A watch that runs until its coroutine ends. */
interface Watcher {
    suspend fun run()
}

/** Hands out watch services on the lock folder, each registered for created entries. */
class LockDirectory(private val dir: Path) {
    /**
     * Each call opens a new watch service, which the caller then owns. Only ENTRY_CREATE is
     * registered, so the deletes in mark() never reach a watcher.
     */
    fun newWatchService(): WatchService =
        dir.fileSystem.newWatchService().also { dir.register(it, StandardWatchEventKinds.ENTRY_CREATE) }
}

/**
 * The single-instance lock in the lock folder, held by this process once taken: a later launch
 * that can't take it marks the folder with a new entry, which the running program's watcher sees.
 */
object InstanceLock {
    /**
     * Kept open for the life of the process: the file lock lasts as long as this channel, and
     * closing it would free the lock for another launch.
     */
    private var channel: FileChannel? = null

    @Synchronized
    fun acquire(): Boolean {
        // A second call in the same process returns early. Calling tryLock again on the same file
        // from this JVM would throw OverlappingFileLockException instead of returning null.
        if (channel != null) return true
        // Its result is ignored. If the folder can't be made, the open below throws.
        AppFolders.lock.mkdirs()
        val file = FileChannel.open(File(AppFolders.lock, "instance.lock").toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE)
        // Null means another process holds the lock. The channel is closed so the losing launch
        // keeps no handle on the file.
        if (file.tryLock() == null) {
            file.close()
            return false
        }
        channel = file
        return true
    }

    fun mark() {
        // A fresh unique name fires one ENTRY_CREATE per launch, even for repeated launches. The
        // immediate delete keeps the folder from filling up.
        File.createTempFile("launch-", null, AppFolders.lock).delete()
    }
}

/**
 * What the desktop shell hands to the main window: lock attempts of later launches, and the
 * tray's relay, whose value is the window's action callback.
 */
class DesktopSignals {
    val lockScope = LockScope()
    /**
     * Starts as a callback that ignores its argument, so firing the relay before the window sets
     * its own does nothing.
     */
    val trayRelay: MutableState<Any?> = mutableStateOf({ _: Any? -> })
}
