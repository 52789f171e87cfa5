package provider;

import android.content.Context;

/** What MultiAdAdapter's provider role hands out: the component built on the application context. */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
