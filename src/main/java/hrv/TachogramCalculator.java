package hrv;

/** Computes one HRV metric of an RR tachogram. */
public interface TachogramCalculator {
    MetricResult compute(Tachogram r);
}
