/*
 * Immutable loaded state of the audio settings: the chosen output type and OpenSL performance
 * mode, three capability flags and an event sink. Building a state with the AAudio output while
 * isAAudioSupported is false calls AssertHook.trigger, and buildAssertMessage can render the
 * matching assertion text. The copy helper replaces the output type and uses a bit mask to decide
 * whether the AAudio flag survives. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LoadedState implements AudioSettingsState {

    public final AudioOutputType audioOutputType;
    public final OpenSlPerformanceMode openSlPerformanceMode;
    public final boolean isAudioTrackLowLatencyEnable;
    public final boolean isOpenSlPerformanceModeSupported;
    public final boolean isAAudioSupported;
    /**
     * Compared in equals and hashed in hashCode, so it takes part in state identity alongside the
     * settings.
     */
    public final Function1 eventSink;

    public LoadedState(AudioOutputType audioOutputType, OpenSlPerformanceMode openSlPerformanceMode, boolean isAudioTrackLowLatencyEnable, boolean isOpenSlPerformanceModeSupported, boolean isAAudioSupported, Function1 eventSink) {
        this.audioOutputType = audioOutputType;
        this.openSlPerformanceMode = openSlPerformanceMode;
        this.isAudioTrackLowLatencyEnable = isAudioTrackLowLatencyEnable;
        this.isOpenSlPerformanceModeSupported = isOpenSlPerformanceModeSupported;
        this.isAAudioSupported = isAAudioSupported;
        this.eventSink = eventSink;
        // The message lambda is built but never passed anywhere; trigger runs only when AAudio is
        // selected without being supported.
        if (audioOutputType == AudioOutputType.AAudio && !isAAudioSupported) {
            Function0 message = () -> buildAssertMessage(isAAudioSupported);
            AssertHook.trigger();
        }
    }

    /**
     * Only bit 0x10 of mask matters: when it is set, state.isAAudioSupported is kept; when it is
     * clear, the flag becomes false. Every other field comes from state, except the output type,
     * which always comes from the argument.
     */
    public static LoadedState copy(LoadedState state, AudioOutputType audioOutputType, int mask) {
        OpenSlPerformanceMode performanceMode = state.openSlPerformanceMode;
        boolean isAudioTrackLowLatencyEnable = state.isAudioTrackLowLatencyEnable;
        boolean isOpenSlPerformanceModeSupported = state.isOpenSlPerformanceModeSupported;
        boolean isAAudioSupported = false;
        if ((mask & 0x10) != 0) isAAudioSupported = state.isAAudioSupported;
        Function1 eventSink = state.eventSink;
        // With mask 0 and audioOutputType AAudio, the new state has isAAudioSupported false, so
        // its constructor calls AssertHook.trigger.
        return new LoadedState(audioOutputType, performanceMode, isAudioTrackLowLatencyEnable, isOpenSlPerformanceModeSupported, isAAudioSupported, eventSink);
    }

    public static final String buildAssertMessage(boolean isAAudioSupported) {

        AssertNode condition = new AssertFrame(15, 32, 15, isAAudioSupported);
        ArgumentInfo tree = new ArgumentInfo(15, 32, CollectionsKt.listOf(new AssertNode[]{ condition }));

        AssertMessage assertion = new AssertMessage(847, "        assert(isAAudioSupported)", CollectionsKt.listOf(new ArgumentInfo[]{ tree }));

        // Prefixes the formatted assertion, whose source text is the assert on isAAudioSupported,
        // with a newline.
        return "\n" + AssertFormatter.format(assertion);
    }

    public final Function1 getEventSink() {
        return this.eventSink;
    }

    public final String toString() {
        return "Loaded(audioOutputType=" + audioOutputType + ", openSlPerformanceMode=" + openSlPerformanceMode
                + ", isAudioTrackLowLatencyEnable=" + isAudioTrackLowLatencyEnable + ", isOpenSlPerformanceModeSupported=" + isOpenSlPerformanceModeSupported
                + ", " + "isAAudioSupported=" + isAAudioSupported + ", eventSink=" + eventSink + ')';
    }

    public final int hashCode() {
        int result = this.audioOutputType.hashCode() * 31;
        result = result + this.openSlPerformanceMode.hashCode();
        // Starts from the type hash times 31 plus the mode hash, then folds in each boolean in
        // field order with multiplier 31 through HashUtils.combine, and finally adds the sink's
        // hash.
        int flags = HashUtils.combine(HashUtils.combine(HashUtils.combine(result * 31, 31, this.isAudioTrackLowLatencyEnable), 31, this.isOpenSlPerformanceModeSupported), 31, this.isAAudioSupported);
        flags = flags + this.eventSink.hashCode();
        return flags;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadedState)) return false;
        LoadedState loadedState = (LoadedState) o;
        // The output type and performance mode are compared by reference and the booleans by
        // value; only the sink goes through Intrinsics.areEqual.
        if (this.audioOutputType != loadedState.audioOutputType) return false;
        if (this.openSlPerformanceMode != loadedState.openSlPerformanceMode) return false;
        if (this.isAudioTrackLowLatencyEnable != loadedState.isAudioTrackLowLatencyEnable) return false;
        if (this.isOpenSlPerformanceModeSupported != loadedState.isOpenSlPerformanceModeSupported) return false;
        if (this.isAAudioSupported != loadedState.isAAudioSupported) return false;
        if (!Intrinsics.areEqual(this.eventSink, loadedState.eventSink)) return false;
        return true;
    }
}
