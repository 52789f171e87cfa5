package ni

import java.io.Closeable

/**
 * A response body: its content is read by a converter, and it is closed when done with.
 */
abstract class ResponseBody : Closeable
