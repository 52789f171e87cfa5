package app.image;

import com.bumptech.glide.k_2;

/**
 * Wraps a string id as a key by passing it to the superclass constructor.
 */
public final class StringCacheKey extends k_2 {
    public StringCacheKey(String id) {
        super(id);
    }
}
