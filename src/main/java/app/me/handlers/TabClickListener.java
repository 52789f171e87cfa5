/*
 * Click listener that switches the realtime info container to a fixed page. Both variants make the
 * same call, moving navHostContainer to the stored position with the second argument set to true.
 */
package app.me.handlers;

import android.view.View;

import com.fentevan.health.databinding.FragmentRealtimeInfoBinding;

public final class TabClickListener implements View.OnClickListener {

    public final int variant;

    public final FragmentRealtimeInfoBinding binding;

    public final int position;

    /**
     * The arguments arrive as binding, page position, then variant, in a different order from the
     * fields they fill.
     */
    public TabClickListener(FragmentRealtimeInfoBinding fragmentRealtimeInfoBinding, int i, int i2) {
        this.variant = i2;
        this.binding = fragmentRealtimeInfoBinding;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        int i2 = this.position;
        FragmentRealtimeInfoBinding fragmentRealtimeInfoBinding = this.binding;
        switch (i) {
            case 0:
                fragmentRealtimeInfoBinding.navHostContainer.setCurrentItem(i2, true);
                return;
            default:
                fragmentRealtimeInfoBinding.navHostContainer.setCurrentItem(i2, true);
                return;
        }
    }
}
