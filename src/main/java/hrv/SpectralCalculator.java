package hrv;

import errors.InvalidRangeException;
import errors.NullValueException;
import functions.SpectrumFunction;
import integration.IterativeIntegrator;
import mathutil.Counter;
import mathutil.Maths;
import messages.ErrorMessage;
import spectrum.Spectrum;
import support.Callback;
import units.Unit;

/**
 * Calculator which returns frequency-domain metrics of Heart rate variability (HRV):
 * * Low-frequency component (0.04–0.15 Hz)
 * * High-frequency component (0.15–0.40 Hz)
 */
public final class SpectralCalculator {
    /**
     * Kinds 0 and 1 scale the band integral; any other kind returns the raw integral tagged
     * MetricKind.NON.
     */
    public final int kind;
    public final double lowBound;
    public final double highBound;

    /**
     * Kind 1 uses the low-frequency band, any other kind the high-frequency band.
     * @param kind kind of the metric
     */
    public SpectralCalculator(int kind) {
        this.kind = kind;
        // Kind 1 takes the low-frequency band. All other kinds, including 0, take 0.15 to 0.4.
        switch (kind) {
            default:
                this.lowBound = 0.15;
                this.highBound = 0.4;
                break;
            case 1:
                this.lowBound = 0.04;
                this.highBound = 0.15;
        }
    }

    /**
     * Compute metric for given Spectrogram
     *
     * @param s Spectrum
     * @return MetricResult with the power in the band
     */
    public final MetricResult compute(Spectrum s) {
        switch (kind) {
            case 0:
                // Delegates to a kind-2 instance with the same bounds, then multiplies by 1E06: an
                // integral of 0.0012 is reported as 1200.
                MetricResult tmp = new SpectralCalculator(this.lowBound, this.highBound).compute(s);
                return new MetricResult(MetricKind.HF, tmp.value*1E06, tmp.unit);
            case 1:
                tmp = new SpectralCalculator(this.lowBound, this.highBound).compute(s);
                return new MetricResult(MetricKind.LF, tmp.value*1E06, tmp.unit);
            default:
                SpectrumFunction source = new SpectrumFunction(s);
                IterativeIntegrator integral = new IterativeIntegrator();
                MetricKind resultKind = MetricKind.NON;
                // Equal or reversed bounds are rejected before any integration.
                if (this.lowBound >= this.highBound) {
                    throw new InvalidRangeException(ErrorMessage.ENDPOINTS_NOT_AN_INTERVAL,
                            Double.valueOf(this.lowBound), Double.valueOf(this.highBound), 0);
                }
                integral.min = this.lowBound;
                integral.max = this.highBound;
                integral.function = source;
                // Restart the evaluation counter without an upper limit
                Counter evaluations = integral.evaluations;
                int evaluationStep = evaluations.step;
                Callback evaluationCallback = evaluations.callback;
                // A missing evaluation callback throws before the spectrum is evaluated.
                if (evaluationCallback == null) {
                    throw new NullValueException();
                }
                integral.evaluations = new Counter(0, Integer.MAX_VALUE, evaluationStep, evaluationCallback);
                // Restart the iteration counter, keeping its limit
                Counter iterations = integral.iterations;
                Callback iterationCallback = iterations.callback;
                int maximalIterations = iterations.maximalCount;
                int iterationStep = iterations.step;
                integral.iterations = new Counter(0, maximalIterations, iterationStep, iterationCallback);
                // Stage 0 seeds previous; the loop continues from the count after one increment.
                double previous = integral.stage(integral, 0);
                integral.iterations.increment();
                while (true) {
                    int iteration = integral.iterations.count;
                    double current = integral.stage(integral, iteration);
                    // Convergence is tested only once the iteration count reaches 3.
                    if (iteration >= 3) {
                        double delta = Maths.abs(current - previous);
                        double previousAbs = Maths.abs(previous);
                        // Converged on relative or absolute accuracy
                        if (delta <= (Maths.abs(current) + previousAbs) * 1e-06 * 0.5 || delta <= 1e-15) {
                            // The unit string joins the spectrum unit with itself by "*".
                            String unit = (Unit) s.unit + "*" + (Unit) s.unit;
                            return new MetricResult(resultKind, current, unit);
                        }
                    }
                    integral.iterations.increment();
                    previous = current;
                }
        }

    }

    /**
     * Integrates the spectrum between the given bounds.
     * @param lowBound lower frequency bound
     * @param highBound upper frequency bound
     */
    public SpectralCalculator(double lowBound, double highBound) {
        // Kind 2 always takes the direct integration branch.
        this.kind = 2;
        this.lowBound = lowBound;
        this.highBound = highBound;
    }
}
