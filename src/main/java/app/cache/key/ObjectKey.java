/*
 * Glide cache key for any non-null object: equality and hash follow the wrapped object, and the
 * disk digest uses its toString bytes in Key.CHARSET.
 */
package app.cache.key;

import checks.Preconditions;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Cache key whose identity is the wrapped object; the digest is built from its
 * {@link Object#toString()}.
 */
public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(Object key) {
        Preconditions.checkNotNull("Argument must not be null", key);
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Objects that are equal should give the same toString, otherwise the memory and disk
        // caches disagree about which keys match.
        messageDigest.update(this.key.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        // Another Key type never matches, even if it wraps an equal object.
        if (!(obj instanceof ObjectKey)) {
            return false;
        } else {
            ObjectKey objKey = (ObjectKey) obj;
            return this.key.equals(objKey.key);
        }
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.key + "}";
    }
}
