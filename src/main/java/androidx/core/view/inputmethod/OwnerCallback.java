package androidx.core.view.inputmethod;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity;

import app.subscribe.SelectedItemScroller;

/**
 * The app's own callback under AndroidX's package, bound to its owner and a kind. Kind 8
 * leads a FallbackCounter back to its StepCountManager; kind 13 is the subscription list's click
 * target and kind 0 a data component's factory.
 */
public final class OwnerCallback implements OnItemChildClickListener {
    public final Object owner;
    public final int kind;

    public OwnerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The music player's state callback (true while a track is loaded, false once stopped). None
     * of the app's owners above acts on it; the player only calls it when one was set.
     */
    public final void onActiveChanged(boolean active) {
    }

    /** Kind 13: the tapped plan is selected; the highlight and the subscribe button follow it. */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (kind != 13) {
            throw new IllegalStateException("OwnerCallback kind " + kind + " takes no item click");
        }
        SubscribeActivity activity = (SubscribeActivity) owner;
        activity.setCurrentIndex(position);
        new SelectedItemScroller(activity, 1).run();
    }
}
