package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URI
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class DesktopIntegrationTest {
    @Test
    fun lockWatcherSignalsACreatedEntry() = runBlocking {
        val dir = Files.createTempDirectory("lock")
        val lockScope = LockScope()
        val watcher = launch { LockFileWatcher(lockScope, LazyScopeHolder(lazy { Dispatchers.IO }), LockDirectory(dir)).run() }
        // Started undispatched, so the collector is subscribed before the first entry is made and
        // cannot miss that event.
        val signal = async(start = CoroutineStart.UNDISPATCHED) { lockScope.events.first() }
        withTimeout(10_000) {
            // The watch may register after a first entry, so entries are made until one is seen.
            while (!signal.isCompleted) {
                Files.createTempFile(dir, "launch-", null)
                delay(200)
            }
        }
        watcher.cancel()
    }

    @Test
    fun logFileRollsPast2MiB() {
        val dir = Files.createTempDirectory("logs").toFile()
        val writer = RollingFileLogWriter(RollingFileLogWriterConfig(LazyValue { dir.path }), DefaultMessageFormatter())
        val chunk = "x".repeat(64 * 1024)
        // 40 chunks of 64 KiB make 2.5 MiB. That is past the 2 MiB (2,097,152 byte) limit, so the
        // file rolls once.
        repeat(40) { writer.log(LogLevel.INFO, "Test", chunk, null) }
        val rolled = File(writer.logFileAt(1).toString())
        val deadline = System.currentTimeMillis() + 10_000
        // The rolled file may appear later than the log calls return, so this polls for up to 10
        // s.
        while (!rolled.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(rolled.length() > 2_097_152, "rolled: ${rolled.length()}")
        assertTrue(File(writer.logFileAt(0).toString()).length() < 2_097_152)
    }

    @Test
    fun osInfoTakesTheNameFromOsRelease() = runBlocking {
        val info = OperatingSystemInfo(AppScope(this))
        // Needs /etc/os-release; where it is absent, this read throws.
        val prettyName = File("/etc/os-release").readLines().first { it.startsWith("PRETTY_NAME=") }
        assertEquals(prettyName.substringAfter("=").trim('"'), info.getOsName())
        assertEquals(System.getProperty("os.version"), info.awaitOsVersion())
    }

    @Test
    fun aFailingOpenReachesTheGatesWaiter(): Unit = runBlocking {
        // The opener throws. The waiter must get that failure instead of waiting until the
        // timeout.
        val gate = SuspendingGate(AppScope(CoroutineScope(SupervisorJob() + Dispatchers.Default))) { throw IllegalStateException("no version") }
        val failure = runCatching { withTimeout(5_000) { gate.awaitOpen() } }.exceptionOrNull()
        assertEquals("no version", failure?.message)
    }

    private fun get(port: Int, query: String) =
        (URI("http://127.0.0.1:$port/?$query").toURL().openConnection() as HttpURLConnection).responseCode

    @Test
    fun signInServerReportsTheFirstCodeOnly(): Unit = runBlocking {
        // Binding port 0 gives a free port, which is released again for the server to take.
        val port = ServerSocket(0).use { it.localPort }
        val codes = mutableListOf<Any?>()
        val job = launch(Dispatchers.IO) {
            AuthServerLauncher(port, AuthConfig(), { codes += it.value }, {}, {})(this)
            awaitCancellation()
        }
        withTimeout(10_000) {
            // Retries until the server accepts. The request that gets through carries the first
            // code.
            while (runCatching { get(port, "code=first") }.isFailure) delay(50)
            while (codes.isEmpty()) delay(20)
        }
        // A later code still gets 200 but must not be reported.
        assertEquals(200, get(port, "code=second"))
        delay(200)
        assertEquals(listOf<Any?>("first"), codes)
        job.cancel()
        job.join()
        // Once the job is cancelled, the server no longer accepts, so a third request fails to
        // connect.
        assertThrows(java.io.IOException::class.java) { get(port, "code=third") }
    }
}
