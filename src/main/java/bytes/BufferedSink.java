package bytes;

import java.nio.channels.WritableByteChannel;

/**
 * A sink that keeps a buffer internally so that callers can do small writes.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
  Buffer buffer();

  /**
   * The write methods return a BufferedSink, so calls can be chained.
   */
  BufferedSink write(ByteString byteString);

  BufferedSink write(byte[] source);

  BufferedSink write(byte[] source, int offset, int byteCount);

  BufferedSink writeUtf8(String string);

  /**
   * Appends the bytes of {@code source} to this sink and returns the number of bytes read.
   */
  long writeAll(Source source);

  BufferedSink writeByte(int i);

  BufferedSink writeShort(int s);

  BufferedSink writeInt(int i);

  BufferedSink writeDecimalLong(long v);

  BufferedSink writeHexadecimalLong(long v);

  /**
   * Redeclared without a throws clause, unlike Flushable.flush, so callers are not forced to catch
   * IOException.
   */
  @Override void flush();

  /**
   * Writes the complete buffered segments to the underlying sink.
   */
  BufferedSink emitCompleteSegments();

}
