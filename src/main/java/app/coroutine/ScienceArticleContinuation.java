/*
 * Resumption state for ScienceViewModel.fetchArticleContent. Alongside the label and the last
 * result, it carries an article entity and an Outcome across suspensions, and it calls the method
 * again with itself on resume.
 */
package app.coroutine;

import com.fentevan.health.db.entity.ArticlesContentEntity;
import com.fentevan.health.ui.viewmodel.ScienceViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.Outcome;

public final class ScienceArticleContinuation extends ContinuationImpl {
    public ArticlesContentEntity article;
    public Outcome flow;
    public int label;
    public Object result;
    public final ScienceViewModel viewModel;

    public ScienceArticleContinuation(ScienceViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so the method continues from this object's label.
        this.label |= Integer.MIN_VALUE;
        return ScienceViewModel.fetchArticleContent(null, this.viewModel, this);
    }
}
