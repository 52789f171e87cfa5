/*
 * Puts a dream's text into a TextView and splits it into one list item per displayed line.
 * invokeSuspend sets the text, reads the view's Layout, slices the view's text by each line's
 * start and end offsets and appends a DataTypeItem of type Data for every slice to the caller's
 * list, which it then returns as the coroutine result.
 */
package app.coroutine;

import android.text.Layout;
import android.widget.TextView;

import app.torvimex.chat.DataTypeItem;
import com.fentevan.health.model.DataType;
import com.fentevan.health.network.entity.resp.DreamDetail;
import com.fentevan.health.ui.viewmodel.DreamModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DreamTextPaginator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List lines;
    public final DreamDetail detail;
    public final TextView view;

    public final DreamModel model;

    public DreamTextPaginator(DreamModel dreamModel, DreamDetail detail, TextView view, List lines, Continuation continuation) {
        super(2, continuation);
        this.model = dreamModel;
        this.detail = detail;
        this.view = view;
        this.lines = lines;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DreamTextPaginator(this.model, this.detail, this.view, this.lines, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DreamTextPaginator) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        String content = detail.getContent();
        model.getClass();
        // setText must come before getLayout so the line offsets read below describe this content
        // and not older text.
        view.setText(content);
        // One item per rendered line when the view is laid out, otherwise the whole text as one item
        Layout layout = view.getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            // A lineCount of 0 adds nothing, leaving the list as it was.
            for (int i = 0; i < lineCount; i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                // Slices the view's text rather than content, so the offsets line up with what the
                // Layout measured.
                String line = view.getText().subSequence(lineStart, lineEnd).toString();
                lines.add(new DataTypeItem(DataType.Data, null, null, StringsKt.replace(line, "\n", "", false)));
            }
        } else {
            lines.add(new DataTypeItem(DataType.Data, null, null, content));
        }
        // Items are appended, never cleared, so entries already in the list stay in front of the
        // new ones.
        return lines;
    }
}
