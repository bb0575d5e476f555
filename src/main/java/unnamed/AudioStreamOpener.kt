/*
 * Wraps a native miniaudio manager for one chosen audio backend and opens capture and playback
 * streams through it. The constructor maps the backend to its native enum and creates the manager.
 * A creation error is turned into a Kotlin exception by throwIfError. Both open methods hold a
 * coroutine mutex, so only one open call reaches the manager at a time. They unwrap the native
 * result and wrap the stream in InputStreamWrapper or OutputStreamWrapper. All three paths share
 * throwIfError, which never returns.
 */
package unnamed

import com.cyneren.audioconnect.native_.NativeLibraryException
import com.cyneren.audioconnect.native_.audio.StreamNotRunningException
import com.cyneren.audioconnect.native_.audio.miniaudio.MiniAudioException
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioApiType
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioError
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioErrorWrapper
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioManager
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioOutputListener
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioStreamOptions
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioFormat
import com.snapchat.djinni.DataRef
import com.snapchat.djinni.DataView
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AudioStreamOpener(val apiType: AudioApiType) {
    /**
     * Set once in init; if native creation fails the constructor throws, so no instance exists
     * without a manager.
     */
    val manager: NativeMiniAudioManager
    /**
     * Serializes the two open methods; a waiting caller suspends instead of blocking its thread.
     */
    private val mutex = Mutex()

    init {
        // The inner when has no else branch, so adding an AudioApiType value requires a matching
        // branch here or the code will not compile.
        manager = when (val result = ResultUnwrapper.unwrap(NativeMiniAudioManager.create(
                when (apiType) {
                    AudioApiType.AAUDIO -> NativeMiniAudioApiType.AAudio
                    AudioApiType.OPENSLES -> NativeMiniAudioApiType.OpenSlEs
                    AudioApiType.COREAUDIO -> NativeMiniAudioApiType.CoreAudio
                    AudioApiType.LINUXALSA -> NativeMiniAudioApiType.LinuxAlsa
                    AudioApiType.LINUXPIPEWIRE -> NativeMiniAudioApiType.LinuxPipewire
                    AudioApiType.LINUXPULSE -> NativeMiniAudioApiType.LinuxPulse
                    AudioApiType.WINDOWSWASAPI -> NativeMiniAudioApiType.WindowsWasapi
                },
        ))) {
            is ResultUnwrapper.Result.Success -> result.value
            is ResultUnwrapper.Result.Error -> {
                // throwIfError returns Nothing, which lets this branch stand where a manager value
                // is expected.
                throwIfError(result.value)
            }
        }
    }

    /**
     * A new AudioCaptureListener around sink is made for each opened stream.
     */
    suspend fun openInputStream(
        deviceId: NativeMiniAudioStreamOptions,
        dataRef: DataRef,
        sink: CaptureState,
    ) = mutex.withLock {
        // The wrapper is built only on success; on error the exception leaves withLock, which
        // still releases the mutex.
        InputStreamWrapper(
            when (
                val result = ResultUnwrapper.unwrap(
                    manager.openInputStream(
                        deviceId,
                        dataRef,
                        AudioCaptureListener(sink),
                    ),
                )
            ) {
                is ResultUnwrapper.Result.Error -> result.value
                        .let {
                            throwIfError(it)
                        }

                is ResultUnwrapper.Result.Success -> result.value
            },
        )
    }

    /**
     * The native call takes dataRef second, before sampleRate, channelCount and period, unlike
     * this method's parameter order.
     */
    suspend fun openOutputStream(
        deviceId: NativeMiniAudioStreamOptions,
        sampleRate: Int,
        channelCount: Int,
        period: Int,
        dataExchangeCallback: NativeMiniAudioOutputListener,
        dataRef: DataView,
    ) = mutex.withLock {
        OutputStreamWrapper(
            when (
                val result = ResultUnwrapper.unwrap(
                    manager.openOutputStream(
                        deviceId,
                        dataRef,
                        sampleRate,
                        channelCount,
                        period,
                        dataExchangeCallback,
                    ),
                )
            ) {
                is ResultUnwrapper.Result.Error -> result.value
                        .let {
                            throwIfError(it)
                        }

                is ResultUnwrapper.Result.Success -> result.value
            },
        )
    }

    companion object {
        /**
         * If lib is set, it wins and becomes a MiniAudioException with its message and code, even
         * when nonLib is also set. If only nonLib is set, it maps to a stream or library
         * exception. If both are null, an IllegalStateException is thrown.
         */
        fun throwIfError(errorWrapper: NativeMiniAudioErrorWrapper): Nothing {
            // JVM assert runs only with assertions enabled; otherwise a wrapper with both fields
            // null falls through to the else branch.
            assert(errorWrapper.lib != null || errorWrapper.nonLib != null)
            val lib = errorWrapper.lib
            val nonLib = errorWrapper.nonLib
            when {
                // Branches cover both NativeMiniAudioError values, and every branch throws.
                lib == null && nonLib != null -> when (nonLib) {
                    NativeMiniAudioError.FailedToInitializeStream ->
                        throw StreamNotRunningException("Failed to initialize an audio stream")

                    NativeMiniAudioError.UnsupportedAudioFormat ->
                        throw NativeLibraryException()
                }

                lib != null ->
                    throw MiniAudioException(lib.message, lib.errorCode)

                else -> error("Unreachable code")
            }
        }

        /** The miniaudio sample format of [format]. */
        fun toNativeFormat(format: SampleFormat) = when (format) {
            SampleFormat.U8 -> NativeMiniAudioFormat.MaFormatU8
            SampleFormat.S16 -> NativeMiniAudioFormat.MaFormatS16
            SampleFormat.S24 -> NativeMiniAudioFormat.MaFormatS24
            SampleFormat.S32 -> NativeMiniAudioFormat.MaFormatS32
            SampleFormat.F32 -> NativeMiniAudioFormat.MaFormatF32
        }
    }
}
