/*
 * Coroutine body that puts a captured story list into the story details activity's play adapter.
 * invoke goes through create to get a copy bound to the supplied continuation, then runs it
 * straight away with Unit. Nothing suspends, so the work is done in one call.
 */
package com.fentevan.health.ui.story;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoryListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final StoryDetailsActivity activity;

    public StoryListCoroutine(List list, StoryDetailsActivity storyDetailsActivity, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.activity = storyDetailsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured list and activity into the new instance; the list is passed by
        // reference.
        return new StoryListCoroutine(this.list, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoryListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.list;
        // A null list leaves the adapter's current contents alone, but an empty list still goes to
        // setList and replaces them.
        if (list != null) {
            int i = StoryDetailsActivity.DEFAULT_INDEX;
            this.activity.getPlayAdapter().setList(list);
        }
        return Unit.INSTANCE;
    }
}
