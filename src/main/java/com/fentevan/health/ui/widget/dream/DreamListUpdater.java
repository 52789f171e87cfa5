/*
 * The body of a Kotlin suspend lambda that fills a DreamView's two-column grid with a list, or
 * hides the view when the list is empty. invoke builds a fresh copy through create and runs
 * invokeSuspend at once with Unit. The body never suspends, so all the view work happens in that
 * one call, on whatever thread invokes it. The first run on a given RecyclerView installs the
 * layout manager, spacing decoration, optional header and adapter. Every run then hands the items
 * to the adapter and reports the outcome through the optional callback.
 */
package com.fentevan.health.ui.widget.dream;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevan.health.databinding.LayoutDreamBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.DisplayExtensionsKt;

public final class DreamListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean showHeader;
    public final DreamView dreamView;
    public final ArrayList items;
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast here and is not stored.
        return ((DreamListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke always passes Unit, so this check
        // passes.
        ResultKt.throwOnFailure(result);
        if (items.size() > 0) {
            dreamView.setVisibility(View.VISIBLE);
            // A missing layout manager marks the first run, so setup and the header happen once
            // per RecyclerView. showHeader therefore has no effect on later runs.
            if (dreamView.getBinding().rvData.getLayoutManager() == null) {
                dreamView.getBinding().rvData.setLayoutManager(new GridLayoutManager(dreamView.getContext(), 2, RecyclerView.VERTICAL, false));
                LayoutDreamBinding dreamBinding = dreamView.getBinding();
                // Guards against stacking a second decoration.
                if (dreamBinding.rvData.getItemDecorationCount() <= 0) {
                    int startEnd = DisplayExtensionsKt.viewDpToPx(dreamView, 16);
                    int center = DisplayExtensionsKt.viewDpToPx(dreamView, 12);
                    // Integer half of the centre gap, so a 25 px gap gives 12.
                    int half = center / 2;
                    DreamView$addItemDecoration$1 decoration = new DreamView$addItemDecoration$1(startEnd, half, center);
                    dreamBinding.rvData.addItemDecoration(decoration);
                }
                if (showHeader) {
                    View headerView = new View(dreamView.getContext());
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, DisplayExtensionsKt.viewDpToPx(dreamView, 150));
                    headerView.setLayoutParams(layoutParams);
                    DreamView.adapterOf(dreamView).addHeaderView(headerView);
                }
                dreamView.getBinding().rvData.setAdapter(DreamView.adapterOf(dreamView));
            }
            DreamView.adapterOf(dreamView).D(items);
            // The callback is optional; TRUE reports that the list is shown.
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        } else {
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            dreamView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public DreamListUpdater(final ArrayList arrayList, final DreamView view, final boolean showHeader, final Function1 function, Continuation continuation) {
        super(2, continuation);
        items = arrayList;
        dreamView = view;
        this.showHeader = showHeader;
        callback = function;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call gets its own instance carrying the same captured values.
        return new DreamListUpdater(items, dreamView, showHeader, callback, completion);
    }
}
