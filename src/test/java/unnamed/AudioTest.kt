package unnamed

import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioIdHolder
import io.github.jaredmdobson.concentus.OpusDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections

class AudioTest {
    private val engine = AudioEngine()
    private val format = AudioFormat(sampleRate = 48_000, channels = 2)
    private val request = OpusRequest(OpusMode.Optimal, OpusSettings(64_000))

    /** Captures [count] Opus packets from the stand-in input through the engine's pipeline. */
    private suspend fun capturePackets(count: Int): List<ByteArray> {
        val input = engine.listDevices().first { it.channelMode == ChannelMode.Input }
        // Synchronized: the capture callback adds from another thread while the test reads size.
        val packets = Collections.synchronizedList(ArrayList<ByteArray>())
        kotlinx.coroutines.coroutineScope {
            val job = launch { engine.capture(input, format, request) { packets += it } }
            withTimeout(10_000) { while (packets.size < count) delay(20) }
            // coroutineScope returns only after the cancelled capture has finished.
            job.cancel()
        }
        // More than count may arrive before the cancel takes effect.
        return packets.take(count)
    }

    @Test
    fun listsTheStandInDevicesDefaultsFirst() = runBlocking {
        val devices = engine.listDevices()
        assertEquals(listOf("Stand-in Input", "Stand-in Output"), devices.map { it.name })
        assertEquals(listOf(AudioDeviceType.CaptureDefault, AudioDeviceType.PlaybackDefault), devices.map { it.type })
    }

    @Test
    fun capturedOpusDecodesToTheTone() = runBlocking {
        val packets = capturePackets(30)
        val decoder = OpusDecoder(48_000, 2)
        // One 20 ms frame: 960 samples per channel, interleaved stereo.
        val pcm = ShortArray(960 * 2)
        var crossings = 0
        var last: Short = 0
        for (packet in packets.drop(5)) {
            val frames = decoder.decode(packet, 0, packet.size, pcm, 0, 960, false)
            for (i in 0 until frames) {
                // Even indices hold the left channel.
                val sample = pcm[i * 2]
                // A sign change counts as a zero crossing; zero counts as positive.
                if ((last < 0) != (sample < 0)) crossings++
                last = sample
            }
        }
        val seconds = 25 * 0.02
        // Two crossings per cycle: a 440 Hz tone over 25 × 20 ms = 0.5 s gives 440 crossings, and
        // 440 / 2 / 0.5 = 440.
        assertEquals(440.0, crossings / 2 / seconds, 10.0)
    }

    @Test
    fun playedPacketsReachTheOutputStream() = runBlocking {
        val packets = capturePackets(10)
        val output = engine.devices.value.ifEmpty { engine.listDevices() }.first { it.channelMode == ChannelMode.Output }
        val pipe = (engine.player.open(output) as Success).value as OutputPipe
        engine.player.play(pipe, packets)
        // 10 packets of 960 frames: 9 600 frames queued.
        assertEquals(10L * 960, pipe.output.stream.output.stats.framesEnqueued)
        pipe.close()
    }

    @Test
    fun monoIsPlayedAsStereo() = runBlocking {
        val output = engine.listDevices().first { it.channelMode == ChannelMode.Output }
        val converter = AudioConverter(SampleLoader(), Resampler(engine.manager), PluginsSupplier())
        val mono = AudioFormat(sampleRate = 48_000, channels = 1)
        val pipe = (converter.convertAudio(AudioInput(output, false, mono, 480, null, SilenceReplacement(false))) as Success).value as OutputPipe
        pipe.write(ByteArray(960 * mono.bytesPerFrame()))
        assertEquals(2, pipe.output.format.channels)
        // Frames keep their count: 960 mono in, 960 stereo queued.
        assertEquals(960L, pipe.output.stream.output.stats.framesEnqueued)
        pipe.close()
    }

    @Test
    fun aFailingInputOpenRestartsAfterTheBackOffAndStopsOnCancel() = runBlocking {
        val input = engine.listDevices().first { it.channelMode == ChannelMode.Input }
        val opens = Collections.synchronizedList(ArrayList<Long>())
        val gone = input.copy(amInfoId = DeviceId(object : NativeMiniAudioIdHolder() {
            override fun getStringValue() = "unplugged".also { opens += System.nanoTime() / 1_000_000 }
        }))
        engine.manager.instances += gone to engine.manager.instances.getValue(input)
        // Drops times recorded while setting up, so only capture's opens count.
        opens.clear()
        val job = launch { engine.capture(gone, format, request) {} }
        withTimeout(5_000) { while (opens.size < 3) delay(10) }
        job.cancel()
        job.join()
        assertEquals(PipelineFailure(MiniAudioError("MA_NO_DEVICE")), engine.pipelineState.state.value)
        // Back-off: at least 200 ms before the second open, 400 before the third.
        assertTrue(opens[1] - opens[0] >= 200, "first back-off")
        assertTrue(opens[2] - opens[1] >= 400, "doubled back-off")
        val count = opens.size
        delay(1_000)
        // No open in the second after cancel: the retry loop stopped.
        assertEquals(count, opens.size)
    }
}
