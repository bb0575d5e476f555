/*
 * Handles miniaudio capture callbacks for one capture session and turns them into pipeline
 * traffic. Each input callback copies the captured bytes into a segment and sends it on the shared
 * segment channel. Each notification is logged, and stop and failure also post an outcome on the
 * completion channel. All state comes from the CaptureState passed in, which the callbacks read
 * and update.
 */
package unnamed;

import com.cyneren.audioconnect.audio.capture.PipelineRuntimeException;
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioInputListener;
import com.cyneren.audioconnect.native_.generated.miniaudio.NativeMiniAudioNotificationType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class AudioCaptureListener extends NativeMiniAudioInputListener {
    public final CaptureState state;

    public AudioCaptureListener(CaptureState state) {
        this.state = state;
    }

    @Override
    public final void onInputAvailable(int frames) {
        CaptureState s = this.state;

        // Slow-callback checks stop once the counter reaches SLOW_LIMIT, and from then on the
        // timestamp is no longer refreshed either.
        if (s.slowCounter.count < CaptureConfig.SLOW_LIMIT) {
            // A lastMillis that is not positive means no earlier callback was timed, so the first
            // call only records the time.
            if (s.timing.lastMillis > 0L) {
                long elapsed = ClockSource.nowMillis() - s.timing.lastMillis;
                if (elapsed >= CaptureConfig.SLOW_MILLIS) {
                    CaptureConfig.LOG.warn("Slow miniaudio capture (" + elapsed + " ms)", null);
                    s.slowCounter.count++;
                }
            }
            // The time is recorded after the check, so the next callback measures the gap since
            // this one.
            s.timing.lastMillis = ClockSource.nowMillis();
        }

        // Frame count times bytes per frame, multiplied in long before narrowing to int; for
        // example, 480 frames of 4 bytes give 1920 bytes.
        int bytes = (int) (((long) frames) * s.format.bytesPerFrame());
        Segment segment = SegmentFactory.create(0, 3, s.buffer.getCopy(bytes));
        Object result = s.segments.channel.send(segment);
        // A failed send is only logged, never thrown, so the native callback always returns
        // normally; it is logged as an error when the failure carries an exception.
        if (result instanceof SendFailure) {
            Throwable exception = ResultUtils.exceptionOf(result);
            if (exception != null) {
                CaptureConfig.LOG.error("Failed to send segment", exception);
            } else {
                CaptureConfig.LOG.warn("Failed to send segment", null);
            }
        }
    }

    @Override
    public final void onNotification(NativeMiniAudioNotificationType notification) {
        CaptureState s = this.state;
        // The notification's ordinal goes through a switch map, so case numbers follow that map
        // rather than the enum's own order.
        switch (NotificationSwitchMap.$SwitchMap$com$cyneren$audioconnect$native_$generated$miniaudio$NativeMiniAudioNotificationType[notification.ordinal()]) {
            case 1:
                Logger.info(CaptureConfig.LOG, "Capture started: " + s.info.name);
                return;
            case 2:
                Logger.info(CaptureConfig.LOG, "Capture stopped: " + s.info.name);
                // A stop completes the session with Unit, while the failure case below sends an
                // ErrorResult instead.
                s.completion.send(Unit.INSTANCE);
                return;
            case 3:
                Logger.info(CaptureConfig.LOG, "Capture of " + s.info.name + " got rerouted");
                return;
            case 4:
                CaptureConfig.LOG.warn("Capture of " + s.info.name + " failed", null);
                s.completion.send(new ErrorResult(new PipelineRuntimeException(PipelineStage.DEFAULT, null, null, 6)));
                return;
            // These notification kinds are accepted and ignored.
            case 5:
            case 6:
            case 7:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
