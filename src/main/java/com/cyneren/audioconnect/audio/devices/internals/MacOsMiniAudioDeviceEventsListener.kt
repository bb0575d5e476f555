package com.cyneren.audioconnect.audio.devices.internals

import com.cyneren.audioconnect.native_.generated.macos.NativeAudioDeviceChangeListener
import com.cyneren.audioconnect.native_.generated.macos.NativeMacOsAudioDevices
import com.snapchat.djinni.Outcome
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel

/**
 * Watches the macOS device list and formats through NativeMacOsAudioDevices and hands each change
 * on as a refresh request. Only made on macOS.
 */
class MacOsMiniAudioDeviceEventsListener(private val changes: Channel<Unit>) {
    suspend fun listen() {
        val devices = NativeMacOsAudioDevices.create(object : NativeAudioDeviceChangeListener() {
            override fun onListChanged() {
                // trySend never suspends inside the native callback. A failed send is ignored and
                // loses only one refresh request.
                changes.trySend(Unit)
            }

            // The formats result is not read. Any outcome just requests a refresh.
            override fun onFormatsChanged(result: Outcome<String, Int>) {
                changes.trySend(Unit)
            }
        })
        devices.listenToAudioDeviceListChanges()
        devices.listenToAudioDeviceFormatChanges()
        // Suspends until the calling coroutine is cancelled, so listen never returns normally.
        awaitCancellation()
    }
}
