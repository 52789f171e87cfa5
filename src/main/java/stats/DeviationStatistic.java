package stats;

/** The sample standard deviation (divided by n - 1). */
public final class DeviationStatistic {
    public double evaluate(double[] values) {
        double mean = new MeanStatistic().evaluate(values, values.length);
        double sum = 0;
        for (double v : values) sum += (v - mean) * (v - mean);
        return Math.sqrt(sum / (values.length - 1));
    }
}
