/*
 * Wraps a String id in Glide's IdCacheKey without adding behavior.
 */
package app.image;

import com.bumptech.glide.IdCacheKey;

public final class StringCacheKey extends IdCacheKey {
    public StringCacheKey(String id) {
        super(id);
    }
}
