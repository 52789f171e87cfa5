package bytes;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A source, like {@link Source}, with a buffer so callers can read small
 * increments at a time.
 */
public interface BufferedSource extends Source, ReadableByteChannel {

  /**
   * Methods declaring EOFException fail when the source runs out before the requested bytes.
   * request() reports the same condition as false instead of throwing.
   */
  Buffer buffer();

  Buffer getBuffer();

  /**
   * @return true if enough bytes remain in this source to read {@code byteCount} bytes.
   */
  boolean request(long byteCount);

  /**
   * @throws EOFException when the source is exhausted before the required bytes
   *     can be read.
   */
  void require(long byteCount) throws EOFException;

  /** @return {@code true} if there are no more bytes in this source. */
  boolean exhausted();

  /** @return the next byte in this source. */
  byte readByte() throws EOFException;

  long indexOfByteString(ByteString bytes);

  void skip(long byteCount) throws EOFException;

  /**
   * @return -1 or the index of the matched {@code options}
   */
  int select(SegmentList options);

  ByteString readByteString();

  ByteString readByteString(long byteCount) throws EOFException;

  String readString(Charset charset);

  byte[] readByteArray();

  String readUtf8(long byteCount) throws EOFException;

  String readUtf8Line() throws EOFException;

  long readAll(Buffer sink);

  short readShort() throws EOFException;

  int readInt() throws EOFException;

  long readDecimalLong() throws EOFException;

  SourceInputStream inputStream();

  PeekSource peek();
}
