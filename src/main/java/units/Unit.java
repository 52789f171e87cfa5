package units;

/** The time unit of a tachogram's values; label is shown beside a metric. */
public enum Unit {
    SECOND("s"),
    MILLISECOND("ms");

    public final String label;

    Unit(String label) {
        this.label = label;
    }
}
