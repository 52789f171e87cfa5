package proxyconfig

import java.nio.charset.Charset

/** Settings shared by the local media proxy. */
object ProxyConstants {
    /** Request lines and headers are read in UTF-8. */
    val charset: Charset = Charsets.UTF_8
}
