package bytes;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

/**
 * Supplies a stream of bytes.
 *
 * @see Sink
 */
public interface Source extends Closeable {
  long read(Buffer sink, long byteCount);

  Timeout timeout();
}
