package bytes;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Byte buffers to and from files.
 */
public final class ByteBufferFiles {
    private ByteBufferFiles() {
    }

    /** Writes the buffer's remaining bytes to {@code file}, replacing what it held. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBuffer data = buffer.duplicate();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw");
             FileChannel channel = raf.getChannel()) {
            channel.truncate(0);
            while (data.hasRemaining()) {
                channel.write(data);
            }
            channel.force(false);
        }
    }
}
