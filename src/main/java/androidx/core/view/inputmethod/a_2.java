package androidx.core.view.inputmethod;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fentevan.health.ui.activity.subscribe.SubscribeActivity;

import app.subscribe.SelectedItemScroller;

/**
 * The app's own a_2 under AndroidX's package: a callback bound to its owner u and a kind. Kind 8
 * leads a FallbackCounter back to its StepCountManager; kind 13 is the subscription list's click
 * target and kind 0 a data component's factory.
 */
public final class a_2 implements OnItemChildClickListener {
    public final Object u;
    public final int kind;

    public a_2(Object u, int kind) {
        this.u = u;
        this.kind = kind;
    }

    /**
     * The music player's state callback (true while a track is loaded, false once stopped). None
     * of the app's owners above acts on it; the player only calls it when one was set.
     */
    public final void d(boolean active) {
    }

    /** Kind 13: the tapped plan is selected; the highlight and the subscribe button follow it. */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (kind != 13) {
            throw new IllegalStateException("a_2 kind " + kind + " takes no item click");
        }
        SubscribeActivity activity = (SubscribeActivity) u;
        activity.setCurrentIndex(position);
        new SelectedItemScroller(activity, 1).run();
    }
}
