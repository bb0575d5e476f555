/*
 * Holds a user id and five flags in final fields, with equals comparing all six, hashCode
 * combining all six and toString printing them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DesktopSettings {
    public final UserId randomUserId;
    public final boolean isMinimizeToTrayOnMainWindowCloseEnabled;
    public final boolean isEventSyncEnabled;
    public final boolean shouldPlaySilenceDuringCapture;
    public final boolean shouldShowMicModeInfo;
    public final boolean hasCleanedLog4jLogs;

    public DesktopSettings(UserId randomUserId, boolean isMinimizeToTrayOnMainWindowCloseEnabled, boolean isEventSyncEnabled, boolean shouldPlaySilenceDuringCapture, boolean shouldShowMicModeInfo, boolean hasCleanedLog4jLogs) {
        this.randomUserId = randomUserId;
        this.isMinimizeToTrayOnMainWindowCloseEnabled = isMinimizeToTrayOnMainWindowCloseEnabled;
        this.isEventSyncEnabled = isEventSyncEnabled;
        this.shouldPlaySilenceDuringCapture = shouldPlaySilenceDuringCapture;
        this.shouldShowMicModeInfo = shouldShowMicModeInfo;
        this.hasCleanedLog4jLogs = hasCleanedLog4jLogs;
    }

    @Override
    public final String toString() {
        return "DesktopSettings(randomUserId=" + randomUserId + ", isMinimizeToTrayOnMainWindowCloseEnabled="
                + isMinimizeToTrayOnMainWindowCloseEnabled + ", isEventSyncEnabled=" + isEventSyncEnabled
                + ", shouldPlaySilenceDuringCapture=" + shouldPlaySilenceDuringCapture + ", shouldShowMicModeInfo="
                + shouldShowMicModeInfo + ", hasCleanedLog4jLogs=" + hasCleanedLog4jLogs + ")";
    }

    @Override
    public final int hashCode() {
        UserId id;
        // The id's part is Long.hashCode of its two halves XORed, or 0 for a null id, times 31;
        // each of the next four flags is then passed to HashCodes.mix together with the running
        // value and 31.
        int result = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
                ((id = randomUserId) == null ? 0 : Long.hashCode(id.mostSignificantBits ^ id.leastSignificantBits)) * 31,
                31, isMinimizeToTrayOnMainWindowCloseEnabled), 31, isEventSyncEnabled), 31,
                shouldPlaySilenceDuringCapture), 31, shouldShowMicModeInfo);
        // The last flag is added with no multiplier: Boolean.hashCode gives 1231 for true and 1237
        // for false, so flipping only that flag moves the hash by 6.
        return Boolean.hashCode(hasCleanedLog4jLogs) + result;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; null or any object that is not a DesktopSettings is
        // unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DesktopSettings other)) {
            return false;
        }
        // areEqual treats two null ids as equal and otherwise uses UserId's equals; the flags are
        // then compared in order, and the first difference returns false.
        if (!Intrinsics.areEqual(randomUserId, other.randomUserId)) {
            return false;
        }
        if (isMinimizeToTrayOnMainWindowCloseEnabled != other.isMinimizeToTrayOnMainWindowCloseEnabled) {
            return false;
        }
        if (isEventSyncEnabled != other.isEventSyncEnabled) {
            return false;
        }
        if (shouldPlaySilenceDuringCapture != other.shouldPlaySilenceDuringCapture) {
            return false;
        }
        if (shouldShowMicModeInfo != other.shouldShowMicModeInfo) {
            return false;
        }
        if (hasCleanedLog4jLogs != other.hasCleanedLog4jLogs) {
            return false;
        }
        return true;
    }
}
