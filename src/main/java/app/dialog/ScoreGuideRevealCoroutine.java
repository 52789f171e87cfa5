package app.dialog;

import android.animation.AnimatorSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentevan.health.databinding.DialogScoreGuideBinding;
import com.fentevan.health.ui.dialog.ScoreGuideDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScoreGuideRevealCoroutine extends zg.i implements Function2 {
    public final ScoreGuideDialog dialog;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScoreGuideRevealCoroutine) create((qh.d0_2) scope, (xg.a_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScoreGuideDialog dialog = this.dialog;
        yg.a_2 coroutineSingletons = yg.a_2.COROUTINE_SUSPENDED;
        tg.q_2.b(result);
        // Any Exception here is swallowed, so tvOk stays disabled if an earlier step throws.
        try {
            // The binding is null-checked on each read; a null binding skips only that step.
            DialogScoreGuideBinding binding = (DialogScoreGuideBinding) dialog.binding;
            if (binding != null) {
                AppCompatImageView ivHand = binding.ivHand;
                if (ivHand != null) {
                    com.bumptech.glide.b.z(ivHand, true);
                }
            }
            int state = ScoreGuideDialog.STATE;
            ((AnimatorSet) dialog.pulseAnimator.getValue()).start();
            // Enabling OK comes after the pulse animator starts, so it is enabled only once the
            // animation start succeeds.
            DialogScoreGuideBinding currentBinding = (DialogScoreGuideBinding) dialog.binding;
            if (currentBinding != null) {
                TextView tvOk = currentBinding.tvOk;
                if (tvOk != null) {
                    tvOk.setEnabled(true);
                }
            }
        } catch (Exception ignored) {}
        return Unit.a;
    }

    public ScoreGuideRevealCoroutine(ScoreGuideDialog dialog, xg.a_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final xg.a_2 create(Object value, xg.a_2 continuation) {
        return new ScoreGuideRevealCoroutine(dialog, continuation);
    }
}
