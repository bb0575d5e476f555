/*
 * Turns each incoming notification into a full device map: every stream opener's device manager is
 * asked for its devices, each native device record becomes an AudioDevice, and each device is
 * paired with the opener that reported it. Openers are walked in list order and all their devices
 * go into one shared builder, so one map covering every opener is emitted only after the loop
 * ends. A failed query is handed to AudioStreamOpener.throwIfError, and a non-positive min/max
 * value fails a check that throws before anything is emitted.
 */
package unnamed

import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioType
import com.snapchat.djinni.Outcome
import kotlinx.coroutines.flow.FlowCollector

class AudioDeviceMapper(
    val collector: FlowCollector<DeviceMap<AudioDevice, AudioStreamOpener>>,
    val openers: ArrayList<AudioStreamOpener>
) : FlowCollector<DeviceList> {

    override suspend fun emit(value: DeviceList) {
        // Accumulates entries from all openers and is built only once, after the loop.
        val builder = DeviceMap.Builder<AudioDevice, AudioStreamOpener>(8)
        for (opener in openers) {
            // The Outcome decides the path: a success converts the device list, and a failure goes
            // to throwIfError.
            val devices = when (val result = opener.manager.devices.toOutcome()) {
                is Outcome.Success -> result.value
                    .map { device ->
                        var name = device.name
                        // A blank name is replaced by the device's string ID before sanitizing,
                        // and the replacement is logged.
                        if (name.isBlank()) {
                            LogSource.logger.log("Device name is blank, using ID: ${device.miniAudioIdHolder.stringValue}")
                            name = device.miniAudioIdHolder.stringValue
                        }
                        val sanitizedName = NameSanitizer.sanitize(name)
                        val deviceId = DeviceId(device.miniAudioIdHolder)
                        val apiType = opener.apiType
                        // Native input maps to capture and output to render, and channelMode
                        // further down is derived again from this direction.
                        val direction = when (device.type) {
                            NativeMiniAudioType.Input -> StreamDirection.Capture
                            NativeMiniAudioType.Output -> StreamDirection.Render
                        }
                        val isDefault = device.isDefault
                        // One AudioFormat is built per sampleRates entry, and the channel and
                        // min/max arrays are read with the same index i, so they must be at least
                        // as long as sampleRates.
                        val size = device.sampleRates.size
                        var formats: List<AudioFormat> = ArrayList<AudioFormat>(size).apply {
                            for (i in 0 until size) {
                                add(
                                    if (device.isMinMaxSupported) {
                                        // When min/max is supported, every bound must be positive,
                                        // otherwise check throws IllegalStateException naming the
                                        // device and the whole emission is aborted.
                                        val minChannel = device.minChannels[i].toInt()
                                        check(minChannel > 0) { "Bad value '$minChannel' for minChannel (${device.name})" }

                                        val maxChannel = device.maxChannels[i].toInt()
                                        check(maxChannel > 0) { "Bad value '$maxChannel' for maxChannels (${device.name})" }

                                        val minSampleRate = device.minSampleRates[i].toInt()
                                        check(minSampleRate > 0) { "Bad value '$minSampleRate' for minSampleRate (${device.name})" }

                                        val maxSampleRate = device.maxSampleRates[i].toInt()
                                        check(maxSampleRate > 0) { "Bad value '$maxSampleRate' for maxSampleRate (${device.name})" }

                                        AudioFormat(
                                            minChannelCount = minChannel,
                                            maxChannelCount = maxChannel,
                                            minSampleRate = minSampleRate,
                                            maxSampleRate = maxSampleRate
                                        )
                                    } else {
                                        // Without min/max support, a non-positive channel count or
                                        // rate counts as missing. For example, channels 6 and rate
                                        // 44100 give 1–6 channels at exactly 44100, while channels
                                        // 0 and rate 0 give 1–2 channels and 8000–48000.
                                        val maxChannels = device.channels[i].toInt().orNullIf { v -> v <= 0 }
                                        val sampleRate = device.sampleRates[i].toInt().orNullIf { v -> v <= 0 }
                                        AudioFormat(
                                            minChannelCount = minOf(a = 1, b = maxChannels ?: 2),
                                            maxChannelCount = maxChannels ?: 2,
                                            minSampleRate = sampleRate ?: 8000,
                                            maxSampleRate = sampleRate ?: 48000
                                        )
                                    }
                                )
                            }
                        }

                        // This happens when sampleRates is empty; the device is then kept with
                        // AudioFormat.fallback instead of being dropped.
                        if (formats.isEmpty()) {
                            LogSource.logger.warn("No audio format returned for audio device $sanitizedName", null)
                            formats = listOf(AudioFormat.fallback)
                        }
                        AudioDevice(
                            amInfoId = deviceId,
                            amApiInfoId = apiType,
                            name = sanitizedName,
                            direction = direction,
                            isDefault = isDefault,
                            formats = formats,
                            channelMode = when (direction) {
                                StreamDirection.Render -> ChannelMode.Output
                                StreamDirection.Capture -> ChannelMode.Input
                            }
                        )
                    }
                    .flatMap { d ->
                        when (d.channelMode) {
                            // listOfNotNull discards the null, so both branches yield a
                            // one-element list holding the device.
                            ChannelMode.Output -> listOfNotNull(d, null)
                            ChannelMode.Input -> listOf(d)
                        }
                    }
                is Outcome.Failure -> AudioStreamOpener.throwIfError(result.error)
            }
            // Every device from this opener maps to that opener before merging into the shared
            // builder.
            builder.putAll(devices.associateWith { opener })
        }

        // This is reached only after every opener's devices have been converted.
        collector.emit(builder.build())
    }
}
