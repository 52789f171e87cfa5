/*
 * Computes one time-domain HRV metric per instance, picked by the integer kind, from a tachogram's
 * value array w, or for kind 1 its x array. Composite metrics build calculators of other kinds and
 * combine their values: pNN50 uses NN50, SD1 and SD2 use SDSD, SD1/SD2 uses both, AMo and the
 * Baevsky index use the mode.
 */
package hrv;


import errors.NullValueException;
import stats.DeviationStatistic;
import stats.MeanStatistic;
import units.Unit;

/**
 * Calculator which returns time-domain metrics of Heart rate variability (HRV).
 */
public final class MetricCalculator implements TachogramCalculator {
    /**
     * Selects the metric in compute: 0 AMo, 1 average sample step, 2 Baevsky, 3 mean, 4 mode, 5
     * MxDMn, 6 NN50, 7 pNN50, 8 RMSSD, 9 SD1, 10 SD1/SD2, 11 SD2, 12 SDNN, any other value SDSD.
     */
    public final int kind;

    /**
     * Compute metric for given RR tachogram
     *
     * @param r RR tachogram
     * @return MetricResult
     */
    public final MetricResult compute(final Tachogram r) {
        switch (kind) {
            case 4:
                /**
                 * Calculate the mode A0: the value with the most neighbours within 5%.
                 */
                double[] xm = r.w;
                double A0 = 0.0;
                double m = 0.0;
                double n;
                // For w = {800, 820, 1000}, 800 has 2 values in [760, 840], 820 also 2, 1000 only
                // 1, so A0 becomes 800; an empty array leaves 0.
                for (double k : xm) {
                    n = 0;
                    for (double d : xm) {
                        if (!(d > k*1.05) && !(d < k*0.95))
                            ++n;
                    }
                    // Strict comparison keeps the earliest value on ties.
                    if (n > m) {
                        m = n;
                        A0 = k;
                    }
                }
                return new MetricResult(MetricKind.MODE, A0, "non");

            case 5:
                double x,p;
                // An empty array fails here at w[0]; a single value gives a range of 0.
                x = r.w[0];
                for (int i=1; i<r.w.length; ++i)
                    x = Math.max(x, r.w[i]);
                p = r.w[0];
                for (int i=1; i<r.w.length; ++i)
                    p = Math.min(p, r.w[i]);
                return new MetricResult(MetricKind.MXDMN, x-p, "non");

            case 0:
                n=0;
                /** Count of values within the borders 0.95A0 to 1.05A0 */
                final MetricResult a0 = new MetricCalculator(4)
                    .compute(r);

                // Fraction of values within 5% of the mode: for {800, 820, 1000} the mode is 800,
                // two values fall in [760, 840], giving 2/3.
                for (double k : r.w){
                    if ((k > (1+0.05)*a0.value) || (k < (1-0.05)*a0.value) )
                        continue;
                    else {
                        ++n;
                    }
                }
                return new MetricResult(MetricKind.AMPLITUDEMODE, n/(double)r.w.length, "non");

            case 7:
                double[] rj = r.w;
                final MetricResult nn50c =
                    new MetricCalculator(6).compute(r);
                x = nn50c.value;
                // NN50 over the n-1 successive pairs as a percentage: 2 of 4 values gives 2/3*100,
                // about 66.7.
                return new MetricResult(MetricKind.PNN50, x/(rj.length-1)*100d, "%");
            case 6:
                xm = r.w;
                double i;
                // Values in seconds use a 0.05 threshold; any other unit uses 50.
                if (r.u == Unit.SECOND) {
                    i = 0.05;
                } else {
                    i=50;
                }
                n=0;
                // Counts successive pairs differing by strictly more than the threshold: with 50,
                // {800, 870, 860} has differences 70 and 10, so NN50 is 1.
                for (int k=0; k < xm.length-1; ++k) {
                    if (Math.abs(xm[k] - xm[k+1]) > i)
                        ++n;
                }
                return new MetricResult(MetricKind.NN50, n, "non");

            case 9:
                double SD1 = new MetricCalculator(13).compute(r).value;
                // SD1 is SDSD divided by the square root of 2.
                return new MetricResult(MetricKind.SD1, Math.sqrt(SD1*SD1*.5), r.u.label);

            case 10:
                final MetricResult sd1 = new MetricCalculator(9).compute(r);
                final MetricResult sd2 = new MetricCalculator(11).compute(r);
                return new MetricResult(MetricKind.SD1SD2, sd1.value/sd2.value, "non");

            case 11:
                final MetricResult sdsdResult = new MetricCalculator(13).compute(r);
                final double sdnn = new DeviationStatistic().evaluate(r.w);
                // SD2 is sqrt(2*SDNN^2 - 0.5*SDSD^2).
                double sd2d = Math.sqrt(2*sdnn*sdnn - .5*sdsdResult.value*sdsdResult.value);
                return new MetricResult(MetricKind.SD2, sd2d, r.u.label);

            case 12:
                return new MetricResult(MetricKind.SDNN, new DeviationStatistic().evaluate(r.w), r.u.label);

            case 1:
                // Mean step between samples: x = {0, 2, 4, 6} spans 6 over 3 steps, giving 2.
                n = r.x[r.x.length-1] - r.x[0];
                return new MetricResult(MetricKind.AVG_SAMPLE_SIZE, n/(double)(r.x.length-1), "1 / " + r.v.label);

            case 8:
                double[] rr = r.w;
                double sum=0;
                for (int k = 1; k < rr.length; ++k) {
                    // Sums squared successive differences, then divides by n-1: {800, 810, 790}
                    // gives 100+400 over 2, sqrt(250) about 15.8.
                    sum += (rr[k-1] - rr[k])*(rr[k-1] - rr[k]);
                }
                return new MetricResult(MetricKind.RMSSD, Math.sqrt(sum/(rr.length - 1)), r.u.label);

            case 3:
                double[] values = r.w;
                // Only this branch checks w for null.
                if (values == null) {
                    throw new NullValueException(new Object[0]);
                }
                double mean = new MeanStatistic().evaluate(values, values.length);
                return new MetricResult(MetricKind.MEAN, mean, r.u.label);

            case 2:
                final MetricResult AMo = new MetricCalculator(4).compute(r);
                final MetricResult AMx = new MetricCalculator(0).compute(r);
                final MetricResult mxdmn = new MetricCalculator(5).compute(r);
                // Baevsky index is AMo / (2 * mode * MxDMn).
                return new MetricResult(
                        MetricKind.BAEVSKY,
                        AMx.value / (AMo.value*2*mxdmn.value),
                        "non");

            default:
                xm = r.w;
                /** Differences of successive values */
                double[] y = new double[xm.length - 1];
                // y holds w.length-1 successive differences, so w needs at least one value or the
                // array size goes negative.
                for(int k=0; k < xm.length-1; ++k){
                    y[k] = xm[k] - xm[k+1];
                }
                return new MetricResult(MetricKind.SDSD, new DeviationStatistic().evaluate(y), "non");
        }
    }

    public MetricCalculator(int kind) {
        this.kind = kind;
    }
}
