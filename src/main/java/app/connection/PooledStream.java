package app.connection;

import bytes.ByteStream;
import bytes.ForwardingStream;

import java.io.IOException;

import kotlin.Unit;

public final class PooledStream extends ForwardingStream {

    public final ConnectionPool pool;
    public final Connection connection;
    public boolean closed;

    /**
     * Constructs a new PooledStream.
     * @param delegate the backing stream
     * @param pool the pool that this stream belongs to
     * @param connection the connection that this stream belongs to
     */
    public PooledStream(ByteStream delegate, ConnectionPool pool, Connection connection) {
        super(delegate);
        this.pool = pool;
        this.connection = connection;
    }

    @Override
    public final void close() throws IOException {
        // The delegate is closed on every call. Only the first close changes the connection's
        // stream count.
        try {
            super.close();
        } finally {
            if (!this.closed) {
                this.closed = true;
                ConnectionPool pool = this.pool;
                Connection connection = this.connection;
                // The count is changed under the pool's lock. The connection is released only when its
                // last stream closes and it takes no new streams.
                synchronized (pool) {
                    --connection.openStreams;
                    if (connection.openStreams == 0) {
                        if (connection.noNewStreams) {
                            pool.releaseConnection(connection);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
    }
}
