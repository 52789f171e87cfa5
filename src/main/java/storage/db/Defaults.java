/*
 * Holds one shared HttpTask constructed with a null argument.
 */
package storage.db;

import app.http.HttpTask;

public abstract class Defaults {
    public static final HttpTask NULL_INSTANCE = new HttpTask((Object) null);
}
