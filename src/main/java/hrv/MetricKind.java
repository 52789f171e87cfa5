/*
 * Tags each MetricResult with the metric it holds and prints as its label.
 */
package hrv;

/**
 * Kinds of HRV metrics.
 */
public enum MetricKind {
    NON,

    AMPLITUDEMODE,
    AVG_SAMPLE_SIZE,
    BAEVSKY,
    HEART_RATE,
    HFNU,
    LFNU,
    LFHF,
    LF,
    HF,
    MEAN,
    MODE,
    MXDMN,
    NN50,
    PNN50,
    RMSSD,
    SDNN,


    SD1,
    SD2,
    SD1SD2,
    SDSD,
}
