package config;

import android.content.Context;

import app.connection.AppContext;

/** What the app's event reporting starts with: the application context its uploads run in. */
public final class ReportConfig {
    public final Context context;

    private ReportConfig(Context context) {
        this.context = context;
    }

    public static ReportConfig create() {
        return new ReportConfig(AppContext.application());
    }
}
