/*
 * Adapts one stored Function1 to several call shapes chosen by an integer kind: kind 0 passes the
 * function and a SQLite statement to RoomRawQuery.bindStatement and returns that result, kinds 1
 * to 3 pass a List to the function and return Unit, and every other kind unboxes an Integer and
 * passes it on re-boxed.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import com.fentevan.health.ui.view.MeasureAttrView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CallbackFunction implements Function1 {
    public final Function1 function;
    public final int kind;

    public CallbackFunction(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // Only this case returns the callee's result rather than Unit.INSTANCE.
                return RoomRawQuery.bindStatement(this.function, (SQLiteStatement) obj);
            case 1:
                function1.invoke((List) obj);
                return Unit.INSTANCE;
            case 2:
                function1.invoke((List) obj);
                return Unit.INSTANCE;
            case 3:
                function1.invoke((List) obj);
                return Unit.INSTANCE;
            default:
                // Any kind above 3 or below 0 lands here; obj must be a non-null Integer or the
                // unboxing throws.
                int intValue = ((Integer) obj).intValue();
                Function1 callback = this.function;
                KProperty[] propertyArr = MeasureAttrView.delegatedProperties;
                callback.invoke(Integer.valueOf(intValue));
                return Unit.INSTANCE;
        }
    }
}
