package cache;

/** A placement's waterfall, told when one of its cached ads is taken or a show found none. */
public interface CacheCheckListener {
    boolean shouldRecheck(int platformId);
}
