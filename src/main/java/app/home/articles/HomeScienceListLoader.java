/*
 * Coroutine body that appends science entries to a home list and hands it to
 * HomeModel.refreshList. create passes the same three captured references to a new instance, and
 * invoke runs invokeSuspend with Unit. invokeSuspend finishes without suspending and changes
 * dataList in place, so the caller's list gains the new rows.
 */
package app.home.articles;

import com.fentevan.health.model.DataType;
import com.fentevan.health.model.ScienceBean;
import com.fentevan.health.viewmodel.HomeModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeScienceListLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final ArrayList scienceList;
    public final ArrayList dataList;
    public final HomeModel homeModel;

    public HomeScienceListLoader(ArrayList scienceList, ArrayList dataList, HomeModel homeModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scienceList = scienceList;
        this.dataList = dataList;
        this.homeModel = homeModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HomeScienceListLoader(this.scienceList, this.dataList, this.homeModel, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((HomeScienceListLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Collecting into a local list makes a null scienceList and an empty one behave the same:
        // both leave items empty.
        ArrayList items = new ArrayList();
        ArrayList source = this.scienceList;
        if (!(source == null || source.isEmpty())) {
            items.addAll(source);
        }
        // The science section gets a title row only when it has entries.
        if (!items.isEmpty()) {
            this.dataList.add(new ScienceBean(DataType.Data_Science_Title));
            this.dataList.addAll(items);
        }
        // refreshList runs even when no rows were added. Example: a dataList of 5 items plus 3
        // science entries reaches here with 5 + 1 title + 3 = 9 items; a null scienceList leaves
        // it at 5.
        this.homeModel.refreshList(this.dataList, 10);
        return Unit.INSTANCE;
    }
}
