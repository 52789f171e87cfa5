package nonce

import java.util.UUID

object NonceUtils {
    /** A fresh random value for each request, so a signed request can't be replayed. */
    @JvmStatic
    fun generateNonce(): String? = UUID.randomUUID().toString().replace("-", "")
}
