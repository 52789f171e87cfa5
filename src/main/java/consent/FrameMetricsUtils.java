package consent;

import android.view.FrameMetrics;

/**
 * Helper for reading FrameMetrics values.
 */
public abstract class FrameMetricsUtils {

  /**
   * Returns the raw value of the total duration metric (id 8) unchanged, with no unit conversion.
   */
  public static long getTotalDuration(FrameMetrics metrics) {
    return metrics.getMetric(FrameMetrics.TOTAL_DURATION);
  }

  public static void ensureApiAvailable() {}
}
