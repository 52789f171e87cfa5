package com.bumptech.glide

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * A cache key made of a string id: equal ids are the same key.
 */
open class IdCacheKey(private val id: String) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is IdCacheKey && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
