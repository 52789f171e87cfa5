package consent;

import android.view.FrameMetrics;

/**
 * Helper for reading FrameMetrics values.
 */
public abstract class FrameMetricsUtils {

  /**
   * Returns the raw value of metric id 5 unchanged, with no unit conversion.
   */
  public static long getTotalDuration(FrameMetrics metrics) {
    return metrics.getMetric(5);
  }

  public static void ensureApiAvailable() {}
}
