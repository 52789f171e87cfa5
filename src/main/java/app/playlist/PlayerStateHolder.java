package app.playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.ListedRecord;
import app.model.RecordWithExtras;
import app.playback.PlayMode;

/**
 * The player's playlist: the source (a ListedRecord) and where playback stands in it.
 * currentIndex is the index in the source's list; position is the place in the play order, which
 * is the list itself or, in RANDOM mode, a shuffle of it.
 */
public final class PlayerStateHolder {
    public Object source;
    public RecordWithExtras selected;
    public int currentIndex;
    public int position;
    private PlayMode playMode;
    private final List<Integer> order = new ArrayList<>();
    private Object orderSource;
    private PlayMode orderMode;

    /** mode is a PlayMode ordinal: 1 starts in LIST_CYCLE. */
    public PlayerStateHolder(int mode) {
        this.playMode = PlayMode.values()[mode];
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    /** A new mode keeps the current track and reorders the rest around it. */
    public void setPlayMode(PlayMode mode) {
        this.playMode = mode;
        order();
    }

    /** The source's tracks in list order; empty before a source is set. */
    public List<RecordWithExtras> getPlayOrder() {
        ListedRecord list = (ListedRecord) source;
        return list == null ? Collections.emptyList() : (List<RecordWithExtras>) list.items;
    }

    /** The track at the current position of the play order, or null. */
    public RecordWithExtras getCurrent() {
        List<Integer> order = order();
        if (position < 0 || position >= order.size()) {
            return null;
        }
        return getPlayOrder().get(order.get(position));
    }

    /** -1 is the current track; an index outside the list gives null. */
    public RecordWithExtras getItem(int i) {
        if (i == -1) {
            return getCurrent();
        }
        List<RecordWithExtras> items = getPlayOrder();
        return i >= 0 && i < items.size() ? items.get(i) : null;
    }

    public void setCurrentIndex(int i) {
        this.currentIndex = i;
        this.position = Math.max(0, order().indexOf(i));
    }

    /** The order is remade when the source, its size or the mode changes. */
    private List<Integer> order() {
        int size = getPlayOrder().size();
        if (orderSource != source || orderMode != playMode || order.size() != size) {
            order.clear();
            for (int i = 0; i < size; i++) {
                order.add(i);
            }
            if (playMode == PlayMode.RANDOM) {
                Collections.shuffle(order);
            }
            orderSource = source;
            orderMode = playMode;
            position = Math.max(0, order.indexOf(currentIndex));
        }
        return order;
    }
}
