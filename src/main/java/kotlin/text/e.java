/*
 * Presents the group values held in n as a list of strings. getSize is one more than
 * n.a.groupCount(), so index 0 is counted as a group, and get reads one group at a time. The
 * search methods reject non-String elements before handing off to the superclass.
 */
package kotlin.text;

// Group values of a match; a group that did not take part reads as an empty string.
public final class e extends ug.d {
    public final g_2 n;

    public e(g_2 result) {
        super();
        n = result;
    }

    @Override
    public final boolean contains(Object element) {
        // Any non-String, null included, gives false without calling the superclass.
        if (!(element instanceof String)) {
            return false;
        }
        return super.contains((String) element);
    }

    @Override
    public final Object get(int index) {
        String group = n.a.group(index);
        return group == null ? "" : group;
    }

    @Override
    public final int getSize() {
        return n.a.groupCount() + 1;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.indexOf((String) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) element);
    }
}
