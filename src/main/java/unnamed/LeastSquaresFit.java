package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

/** Compose's least-squares polynomial fit; the length of the coefficient array gives the degree. */
public final class LeastSquaresFit {
    public static float[] fit(float[] x, float[] y, int sampleCount, float[] coefficients) {
        return VelocityTrackerKt.polyFitLeastSquares(x, y, sampleCount, coefficients.length - 1, coefficients);
    }
}
