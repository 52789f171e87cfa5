package chart

/**
 * One bar of a bar chart: it spans from secondValue up to value, filled from startColor to
 * endColor, with bottomLabel under it and tipText in its tip box.
 */
class BarEntry(
    @JvmField val value: Float,
    @JvmField val secondValue: Float,
    @JvmField val startColor: Int,
    @JvmField val endColor: Int,
    @JvmField val bottomLabel: String,
    @JvmField val tipText: String
) {
    /** A filler bar that stands for no reading. */
    @JvmField
    var isPlaceholder = false

    @JvmField
    var showHelp = false

    val lowValue: Float get() = secondValue

    /** A bar from the baseline up to rawValue, coloured from status to value. */
    constructor(status: Int, value: Int, label: String, rawValue: Float) :
        this(rawValue, 0f, status, value, label, "")

    /** A bar from the baseline up to value in one colour. */
    constructor(value: Float, label: String, color: Int) : this(value, 0f, color, color, label, "")
}
