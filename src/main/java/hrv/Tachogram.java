package hrv;

import units.Unit;

/**
 * An RR tachogram: the beat-to-beat intervals and the time of each beat.
 */
public final class Tachogram {
    /** The intervals, in unit u. */
    public final double[] w;
    /** The time of each beat from the first one, in unit v. */
    public final double[] x;
    public final Unit u;
    public final Unit v;

    public Tachogram(double[] intervals, Unit unit) {
        this.w = intervals;
        this.x = new double[intervals.length];
        double t = 0;
        for (int i = 0; i < intervals.length; i++) {
            t += intervals[i];
            x[i] = t;
        }
        this.u = unit;
        this.v = unit;
    }
}
