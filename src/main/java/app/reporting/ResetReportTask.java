/*
 * Task that sets the DispatchHolder's primary to null in the background and then delivers a null
 * result.
 */
package app.reporting;

import app.core2.DispatchHolder;

public final class ResetReportTask extends ReportTask {
    public ResetReportTask(DispatchHolder callback) {
        super(callback);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        this.callback.setPrimary(null);
        return null;
    }
}
