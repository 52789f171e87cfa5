/*
 * Serializable base holding a name, a label and a list of items, all fixed at construction. The
 * given list is kept as the same object, not copied.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class ListedRecord implements Serializable {
    public final List items;
    public final String label;
    public final String name;

    public ListedRecord(String name, String label, ArrayList items) {
        this.name = name;
        this.label = label;
        this.items = items;
    }
}
