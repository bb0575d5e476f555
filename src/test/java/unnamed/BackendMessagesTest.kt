package unnamed

import com.google.protobuf.CodedInputStream
import com.google.protobuf.ExtensionRegistryLite
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BackendMessagesTest {
    private fun request(bytes: ByteArray): Profile =
        ProfileBuilder().readFrom(CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry()).buildPartial()

    @Test
    fun requestsReadTheirOneofMessage() {
        // EnableWindowsStartup (field 7): Path "C:/a" (field 1), StartMinimized true (field 2).
        val enable = byteArrayOf(10, 4, 'C'.code.toByte(), ':'.code.toByte(), '/'.code.toByte(), 'a'.code.toByte(), 16, 1)
        // Tag 58 is field 7 length-delimited (7 << 3 | 2), then the length; inside, 10 and 16 are
        // fields 1 and 2.
        val startup = request(byteArrayOf(58, enable.size.toByte()) + enable)
        assertEquals(Profile.ValueCase.ENABLE_WINDOWS_STARTUP, startup.valueCase)
        val message = startup.oneofValue as EnableWindowsStartup
        assertEquals("C:/a", message.text)
        assertTrue(message.enabled)
        // The message writes back to the same bytes it was read from.
        assertArrayEquals(enable, message.toByteArray())
        // ChangeProcessPriority (field 11): ShouldBeIncreased true (field 1).
        val priority = request(byteArrayOf(90, 2, 8, 1))
        // Tag 90 is field 11 (11 << 3 | 2), length 2; then 8, 1 sets field 1 to true.
        assertEquals(Profile.ValueCase.CHANGE_PROCESS_PRIORITY, priority.valueCase)
        assertTrue((priority.oneofValue as ChangeProcessPriority).value)
    }
}
