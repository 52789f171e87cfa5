/*
 * LiveData observer that hands every value it receives, unchanged, to a stored Function1 callback.
 * The kind given at construction selects one switch branch. Each branch may first read a static
 * field of a screen or service class, then calls the callback once with the same value, so what
 * reaches the callback never depends on kind. LoadNewsCoroutine builds one with kind 0 to feed the
 * news adapter.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.fentevan.health.player.PlayerService;
import com.fentevan.health.ui.activity.torvimex.TorviMexChatActivity;
import com.fentevan.health.ui.activity.torvimex.TorviMexFaqActivity;
import com.fentevan.health.ui.activity.torvimex.TorviMexHistoryActivity;
import com.fentevan.health.ui.activity.torvimex.TorviMexHomeActivity;
import com.fentevan.health.ui.activity.bloodglucose.BloodGlucoseHistoryActivity;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Observer type, so onChanged takes Object and no type check happens before the
 * callback sees the value.
 */
public final class ForwardingObserver implements Observer {
    /**
     * Set once and never changed. Any int is accepted, and values outside 0 to 28 take the default
     * branch.
     */
    public final int kind;
    /**
     * Called on the thread LiveData dispatches on, which is the main thread. Its return value is
     * ignored, and anything it throws propagates out of onChanged.
     */
    public final Function1 callback;

    /**
     * No validation is done: kind is stored as given and callback is not checked, so a null
     * callback fails only at the first change, with a NullPointerException.
     */
    public ForwardingObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Runs once per LiveData change while the observer is active. A null value is passed to the
     * callback as null, and every branch calls it exactly once.
     */
    @Override
    public final void onChanged(Object value) {
        // Kind 0 reads nothing extra. Kinds 1–4 read PlayerService, 5–19 TorviMexChatActivity,
        // 20–21 TorviMexFaqActivity, 22–24 TorviMexHistoryActivity and 25–28 TorviMexHomeActivity.
        // Any other kind, negatives included, reads BloodGlucoseHistoryActivity.
        switch (kind) {
            // This is the branch LoadNewsCoroutine uses: no static field is read, and the value
            // goes straight to the callback.
            case 0: {
                callback.invoke(value);
                return;
            }
            case 1: {
                // Branches 1 to 4 are identical, so choosing any one of these kinds over another
                // changes nothing this method does.
                int marker = PlayerService.initMarker;
                callback.invoke(value);
                return;
            }
            case 2: {
                int marker = PlayerService.initMarker;
                callback.invoke(value);
                return;
            }
            case 3: {
                int marker = PlayerService.initMarker;
                callback.invoke(value);
                return;
            }
            case 4: {
                int marker = PlayerService.initMarker;
                callback.invoke(value);
                return;
            }
            case 5: {
                // Kinds 5 to 19 all read the same field, so any kind in this range behaves exactly
                // like its neighbours.
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 6: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 7: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 8: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 9: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 10: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 11: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 12: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 13: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 14: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 15: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 16: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 17: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 18: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 19: {
                int marker = TorviMexChatActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 20: {
                int marker = TorviMexFaqActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 21: {
                int marker = TorviMexFaqActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 22: {
                int marker = TorviMexHistoryActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 23: {
                int marker = TorviMexHistoryActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 24: {
                int marker = TorviMexHistoryActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 25: {
                int marker = TorviMexHomeActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 26: {
                int marker = TorviMexHomeActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 27: {
                int marker = TorviMexHomeActivity.initMarker;
                callback.invoke(value);
                return;
            }
            case 28: {
                int marker = TorviMexHomeActivity.initMarker;
                callback.invoke(value);
                return;
            }
            // Unlike the numbered cases, this branch has no return, but it is the last in the
            // switch, so control leaves the method after the callback. For example, kind 29 or -1
            // lands here.
            default: {
                int marker = BloodGlucoseHistoryActivity.DEFAULT_VALUE;
                callback.invoke(value);
            }
        }
    }
}
