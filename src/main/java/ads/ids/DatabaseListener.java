/*
 * Listener told of database creation with its connection, and of read-only changes.
 */
package ads.ids;

import androidx.room.BoundValueCallback;

public interface DatabaseListener {
    void onCreate(BoundValueCallback connection);
    void onReadOnlyChanged(boolean readOnly);
}
