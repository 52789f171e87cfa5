package bytes;

import java.io.Closeable;

/**
 * Supplies a stream of bytes.
 *
 * @see Sink
 */
public interface Source extends Closeable {
  long read(Buffer sink, long byteCount);

  Timeout timeout();
}
