package unnamed;

import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioNotificationType;

/** Maps a notification type's ordinal to its case in AudioCaptureListener.onNotification (1 to 7). */
final class NotificationSwitchMap {
    /**
     * Indexed by ordinal, and each entry holds ordinal + 1, so 0 never names a case.
     */
    static final int[] $SwitchMap$com$cyneren$audioconnect$native_$generated$miniaudio$NativeMiniAudioNotificationType;

    static {
        NativeMiniAudioNotificationType[] types = NativeMiniAudioNotificationType.values();
        $SwitchMap$com$cyneren$audioconnect$native_$generated$miniaudio$NativeMiniAudioNotificationType = new int[types.length];
        for (NativeMiniAudioNotificationType type : types) {
            // Example: ordinal 0 maps to case 1 and ordinal 6 to case 7.
            $SwitchMap$com$cyneren$audioconnect$native_$generated$miniaudio$NativeMiniAudioNotificationType[type.ordinal()] = type.ordinal() + 1;
        }
    }
}
