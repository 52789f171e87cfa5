package bytes;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

/**
 * Receives a stream of bytes.
 *
 * @see Source
 */
public interface Sink extends Closeable, Flushable {
  void write(Buffer source, long byteCount);

  Timeout timeout();

  /**
   * Declared without a throws clause, unlike Closeable.close, so no IOException is checked here.
   */
  @Override void close();

  @Override void flush();
}
