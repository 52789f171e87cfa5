package hrv;

/**
 * Класс результат метрики ВРВ
 */
public final class MetricResult {
    public final MetricKind kind;
    public final double value;
    /**
     * Unlike kind and value, unit is not final and can be reassigned after construction.
     */
    public String unit;

    /**
     * Конструктор
     *
     * @param kind MetricKind.
     * @param value Значение метрики
     * @param unit Единица измерения
     */
    public MetricResult(MetricKind kind, double value, String unit) {
        this.kind = kind;
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final String toString() {
        // Produces text such as "MODE: 800.0 non".
        return this.kind.toString() + ": " + this.value + " " + this.unit;
    }
}
