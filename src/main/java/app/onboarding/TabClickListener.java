/*
 * Click listener that moves a pager to a fixed page, or reports the page to a callback, depending
 * on kind. Kinds 0 to 3 cast target to a specific view binding and call setCurrentItem with smooth
 * scrolling. Any other kind treats target as a one-argument function.
 */
package app.onboarding;

import android.view.View;

import com.fentevan.health.databinding.ActivityTrackerBinding;
import com.fentevan.health.databinding.FragmentAidsBinding;
import com.fentevan.health.databinding.FragmentSleepMusicBinding;
import com.fentevan.health.databinding.FragmentTrackerBinding;

import kotlin.jvm.functions.Function1;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Arguments arrive as target, position, kind; target must match kind, or the click throws
     * ClassCastException.
     */
    public TabClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FragmentTrackerBinding binding;
        ActivityTrackerBinding binding2;
        FragmentSleepMusicBinding binding3;
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        switch (kind) {
            case 0:
                binding2 = (ActivityTrackerBinding)target;
                // Kinds 0 and 2 use a field named pager, while kinds 1 and 3 use viewPager.
                binding2.pager.setCurrentItem(position, true);
                return;
            case 1:
                binding3 = (FragmentSleepMusicBinding)target;
                binding3.viewPager.setCurrentItem(position, true);
                return;
            case 2:
                FragmentAidsBinding binding4 = (FragmentAidsBinding)target;
                binding4.pager.setCurrentItem(position, true);
                return;
            case 3:
                binding = (FragmentTrackerBinding)target;
                binding.viewPager.setCurrentItem(position, true);
                return;
            default:
                // For example, kind 4 with position 2 calls the function with Integer 2.
                Function1 function1 = (Function1)target;
                function1.invoke(Integer.valueOf(position));
                return;
        }
    }
}
