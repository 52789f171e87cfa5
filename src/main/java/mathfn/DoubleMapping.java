package mathfn;

/** A function of one double. */
public interface DoubleMapping {
    double evaluate(double value);
}
