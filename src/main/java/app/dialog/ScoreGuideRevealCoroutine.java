/*
 * Coroutine body that reveals the interactive part of a ScoreGuideDialog. It makes the hand image
 * visible, starts the dialog's pulse animator and enables the OK text, in that order. invoke binds
 * a fresh copy to the completion through create and runs invokeSuspend once with Unit, and the
 * body never suspends.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentevan.health.databinding.DialogScoreGuideBinding;
import com.fentevan.health.ui.dialog.ScoreGuideDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScoreGuideRevealCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ScoreGuideDialog dialog;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScoreGuideRevealCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScoreGuideDialog dialog = this.dialog;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // binding is read afresh for each step, and a null binding or a null view skips only
            // that step instead of failing.
            DialogScoreGuideBinding binding = dialog.binding;
            if (binding != null) {
                AppCompatImageView ivHand = binding.ivHand;
                if (ivHand != null) {
                    com.bumptech.glide.CommonUtils.setVisible(ivHand, true);
                }
            }
            int state = ScoreGuideDialog.defaultScore;
            // If getPulseAnimator or start throws, the catch below swallows it and the OK text
            // stays disabled, because enabling comes after this call.
            dialog.getPulseAnimator().start();
            DialogScoreGuideBinding currentBinding = dialog.binding;
            if (currentBinding != null) {
                TextView tvOk = currentBinding.tvOk;
                if (tvOk != null) {
                    tvOk.setEnabled(true);
                }
            }
        } catch (Exception ignored) {}
        return Unit.INSTANCE;
    }

    public ScoreGuideRevealCoroutine(ScoreGuideDialog dialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ScoreGuideRevealCoroutine(dialog, continuation);
    }
}
