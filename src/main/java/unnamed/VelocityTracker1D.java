/*
 * Estimates velocity along one axis from recent timed position samples. addDataPoint writes into a
 * 20-slot ring buffer and overwrites the oldest entry once it is full. calculateVelocity walks
 * back from the newest sample and keeps those close enough in time. It fits them with one of two
 * strategies, converts from per millisecond to per second, and clamps the result to the given
 * maximum. The time, position and coefficient arrays are scratch space reused by every
 * calculation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import kotlin.NoWhenBranchMatchedException;

public final class VelocityTracker1D {
    /**
     * Slot of the newest sample; it starts at 0, so the first point lands in slot 1 and slot 0
     * stays null until the buffer wraps.
     */
    public int index;
    public final boolean isDataDifferential;
    public final int samplingStrategy;
    public final int minSampleSize;
    public final float[] timeSamples;
    public final VelocitySample[] velocitySamples;
    public final float[] weightedVelocitySamples;
    /**
     * Length 3 fixes the least-squares fit at degree 2.
     */
    public final float[] velocityCoefficients;

    public VelocityTracker1D(int samplingStrategy, boolean isDataDifferential) {
        this.isDataDifferential = isDataDifferential;
        this.samplingStrategy = samplingStrategy;
        if (isDataDifferential && VelocityStrategy.matches(samplingStrategy, 1)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }
        // fewest samples the strategy needs before it computes a velocity
        int ordinal;
        int minSize;
        // Strategy index 0 (least-squares fit) needs 3 samples and index 1 needs 2; any other
        // index throws.
        if ((ordinal = VelocityStrategy.indexOf(samplingStrategy)) != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            minSize = 2;
        } else {
            minSize = 3;
        }
        this.minSampleSize = minSize;
        this.velocitySamples = new VelocitySample[20];
        this.weightedVelocitySamples = new float[20];
        this.timeSamples = new float[20];
        this.velocityCoefficients = new float[3];
    }

    public final void addDataPoint(long timeMillis, float position) {
        int i = (this.index + 1) % 20;
        this.index = i;
        VelocitySample[] velocitySampleArr = this.velocitySamples;
        if (velocitySampleArr[i] == null) {
            velocitySampleArr[i] = new VelocitySample(timeMillis, position);
            return;
        }
        velocitySampleArr[i].timeMillis = timeMillis;
        velocitySampleArr[i].position = position;
    }

    public final float calculateVelocity(float maximumVelocity) {
        // The negated check also rejects NaN, not just zero and negative values.
        if (!(maximumVelocity > 0.0f)) {
            throw new IllegalStateException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float[] positions = this.weightedVelocitySamples;
        float[] times = this.timeSamples;
        int sampleCount = 0;
        int sampleIndex = this.index;
        VelocitySample newestSample;
        float velocity;
        // An empty newest slot means no data yet, so the velocity is 0.
        if ((newestSample = this.velocitySamples[sampleIndex]) != null) {
            VelocitySample previousSample = newestSample;
            VelocitySample sample;
            // walk backwards through the ring buffer while samples are recent and continuous
            while ((sample = this.velocitySamples[sampleIndex]) != null) {
                long sampleTime = sample.timeMillis;
                float age = newestSample.timeMillis - sampleTime;
                float delta = Math.abs(sampleTime - previousSample.timeMillis);
                VelocitySample nextPrevious;
                // With strategy value 1 or differential data, delta is the gap to the previous
                // kept sample; otherwise previousSample stays the newest, so delta equals age.
                if (this.samplingStrategy != 1 && !this.isDataDifferential) {
                    nextPrevious = newestSample;
                } else {
                    nextPrevious = sample;
                }
                // Example: samples 0, 30, 60 and 120 ms old keep the first three when gaps are
                // checked, but only the first two when delta equals age.
                if (age > 100.0f || delta > 40.0f) {
                    break;
                }
                positions[sampleCount] = sample.position;
                // Times are relative to the newest sample, which sits at 0, so older samples have
                // negative times; positions[0] is the newest.
                times[sampleCount] = -age;
                // Wraps from slot 0 back to slot 19.
                if (sampleIndex == 0) {
                    sampleIndex = 20;
                }
                sampleIndex--;
                if (++sampleCount >= 20) {
                    break;
                }
                previousSample = nextPrevious;
            }
            if (sampleCount >= this.minSampleSize) {
                int ordinal;
                float rawVelocity;
                if ((ordinal = VelocityStrategy.indexOf(this.samplingStrategy)) != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Walks from the oldest kept sample to the newest, accumulating a signed
                    // energy-like term and skipping equal times to avoid dividing by zero.
                    // Example: positions 0 then 5 at times -10 and 0 give 0.5, work 0.25 halved to
                    // 0.125, and sqrt(2*0.125) = 0.5.
                    boolean differential = this.isDataDifferential;
                    float work = 0.0f;
                    int lastIndex;
                    float previousTime = times[lastIndex = sampleCount - 1];
                    int nextIndex;
                    for (int i = lastIndex; i > 0; i = nextIndex) {
                        int prior;
                        float priorTime;
                        if (previousTime != (priorTime = times[prior = i - 1])) {
                            float dataDelta;
                            if (differential) {
                                // For differential data each stored value already is a change, so
                                // the newer value is used, negated to match the negative time
                                // step.
                                dataDelta = -positions[prior];
                            } else {
                                dataDelta = positions[i] - positions[prior];
                            }
                            float segmentVelocity = dataDelta / (previousTime - priorTime);
                            float velocityDiff = segmentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                            work = Math.abs(segmentVelocity) * velocityDiff + work;
                            if (i == lastIndex) {
                                work *= 0.5f;
                            }
                        }
                        nextIndex = i - 1;
                        previousTime = priorTime;
                    }
                    rawVelocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                } else {
                    try {
                        // Coefficient 1 is the slope at time 0, the newest sample; a fit that
                        // throws IllegalArgumentException yields 0.
                        rawVelocity = VelocityTrackerKt.polyFitLeastSquares(times, positions, sampleCount, this.velocityCoefficients.length - 1, this.velocityCoefficients)[1];
                    } catch (IllegalArgumentException e) {
                        rawVelocity = 0.0f;
                    }
                }
                // Samples are timed in milliseconds, so this converts to units per second; 0.5
                // becomes 500.
                velocity = rawVelocity * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // NaN becomes 0; otherwise the value is clamped to plus or minus maximumVelocity, so -9000
        // with a maximum of 8000 gives -8000.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            velocity = 0.0f;
        } else if (velocity > 0.0f ? velocity > maximumVelocity : velocity < (maximumVelocity = -maximumVelocity)) {
            velocity = maximumVelocity;
        }
        return velocity;
    }
}
