/*
 * Serializable base for a record of four strings set at construction plus a mutable duration. The
 * getters map onto the fields crosswise: getId returns name, getTitle returns extra, and getUrl
 * returns value.
 */
package app.model;

import java.io.Serializable;

import mj.ConstructorMarker;

public abstract class RecordWithExtras implements Serializable {
    public final String extra;
    public final String label;
    public final String name;
    public final String value;
    /** Length in seconds, where the source gives one. */
    public int duration;

    public RecordWithExtras(String name, String label, String value, String extra, ConstructorMarker marker) {
        this.name = name;
        this.label = label;
        this.value = value;
        this.extra = extra;
    }

    public String getId() {
        return name;
    }

    public String getTitle() {
        return extra;
    }

    public String getUrl() {
        return value;
    }
}
