/*
 * Action handler bound to a notice-time adapter, the notice edit activity and a row position. All
 * three are final and set once, and the constructor takes position last.
 */
package app.onboarding;

import app.ui.callbacks.ActionHandler;

import com.fentevan.health.ui.activity.NoticeSetEditActivity;
import com.fentevan.health.ui.adapter.NoticeTimeAdapter;

public final class NoticeTimeListener implements ActionHandler {
    public final int position;
    public final NoticeTimeAdapter adapter;
    public final NoticeSetEditActivity activity;

    public NoticeTimeListener(NoticeTimeAdapter adapter, NoticeSetEditActivity activity, int position) {
        this.position = position;
        this.adapter = adapter;
        this.activity = activity;
    }
}
