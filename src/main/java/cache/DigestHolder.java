package cache;

import java.security.MessageDigest;

/** One pooled SHA-256 digest; a holder is used by one caller at a time. */
public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
