/*
 * Marks one article as read and hands it to the articles DAO, as the body of a coroutine. invoke
 * uses create to build a fresh copy bound to the caller's continuation and runs its invokeSuspend,
 * which changes the held entity and then passes it to ArticlesEntityKt.save.
 */
package app.coroutine;

import com.fentevan.health.db.SQLDatabase;
import com.fentevan.health.db.entity.ArticlesEntity;
import com.fentevan.health.db.entity.ArticlesEntityKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleMarkRead extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticlesEntity entity;

    public ArticleMarkRead(ArticlesEntity articlesEntity, Continuation continuation) {
        // The arity of 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.entity = articlesEntity;
    }

    /**
     * Each launch gets its own instance sharing the same entity reference, so running it twice
     * saves the same object twice.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArticleMarkRead(this.entity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ArticleMarkRead) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is marked or saved in
        // that case.
        ResultKt.throwOnFailure(obj);
        ArticlesEntity articlesEntity = this.entity;
        // The flag is set on the caller's own object before saving, so any holder of that
        // reference sees read set to 1 even if the save fails.
        articlesEntity.setRead(1);
        // Saves through the articles DAO of the shared SQLDatabase.
        ArticlesEntityKt.save(SQLDatabase.getInstance().articlesDao(), articlesEntity);
        return Unit.INSTANCE;
    }
}
