package ad.floor;

/** The mix-lite strategy's switches, as the placement config sets them; none by default. */
public final class MixLiteStrategy {
    public static volatile int flag = 0;

    private MixLiteStrategy() {
    }
}
