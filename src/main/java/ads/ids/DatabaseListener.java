package ads.ids;

import androidx.room.c_2;

/**
 * Callbacks for when the database is created and when its read-only flag changes.
 */
public interface DatabaseListener {
    void onCreate(c_2 connection);
    void onReadOnlyChanged(boolean readOnly);
}
