/*
 * AsyncTask base that holds a DispatchHolder for its subclasses and, on completion, passes control
 * to an optional ReportTaskQueue. onPostExecute casts the result to String and calls
 * deliverResult, which subclasses extend.
 */
package app.reporting;

import android.os.AsyncTask;

import app.core2.DispatchHolder;

public abstract class ReportTask extends AsyncTask {
    public final DispatchHolder callback;
    public ReportTaskQueue messageHandle;

    public ReportTask(DispatchHolder callback) {
        this.callback = callback;
    }

    public void deliverResult(String result) {
        ReportTaskQueue handle = this.messageHandle;
        // A task without a queue handle finishes with no further step.
        if (handle != null) {
            handle.x = null;
            handle.a();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
