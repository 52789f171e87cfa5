package stats;

/** The arithmetic mean of the first length values. */
public final class MeanStatistic {
    public double evaluate(double[] values, int length) {
        double sum = 0;
        for (int i = 0; i < length; i++) sum += values[i];
        return sum / length;
    }
}
