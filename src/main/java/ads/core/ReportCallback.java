/*
 * Turns an upload result into a success or failure call on the owning reporter. A response counts
 * as success only when its JSON body has code 0. A transport failure, a missing or unparsable
 * body, or any other code is reported as failure.
 */
package ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalvator.ads.admanager.log.AdLog;

import java.io.IOException;
import java.util.Collection;

import report.event.EventReportService;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import analytics.ReportSender;

/**
 * Shared HTTP callback. Kind 0 reports uploads to an EventReportService. Any other kind reports
 * to a ReportSender, with the target used as a Context.
 */
public final class ReportCallback implements Callback {
    /**
     * Selects the branch in both callbacks; only 0 is handled separately.
     */
    public final int kind;
    /**
     * Used only by the non-zero kind, as the ReportSender.
     */
    public final Object sender;
    public final Object target;
    /**
     * The uploaded batch, handed back so the service can act on those entries; the non-zero kind
     * only reads its size for logging, as a JsonArray.
     */
    public final Iterable items;

    @Override // http.Callback
    public final void onFailure(Call call, IOException iOException) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdLog.d("report", "上报失败: " + iOException.toString());
                ((EventReportService) target).onUploadFailure((Collection) this.items, iOException);
                return;
            default:
                if (com.bumptech.glide.CommonUtils.logEnabled) {
                    Log.e("BaseEvent", "onResponse onFailure： " + iOException.getMessage());
                }
                ((ReportSender) this.sender).reportFailure((Context) target, iOException.getMessage(), false);
                return;
        }
    }

    @Override // http.Callback
    public final void onResponse(Call call, Response response) {
        ResponseBody responseBody = response.body();
        int kind = this.kind;
        Object target = this.target;
        Iterable items = this.items;
        switch (kind) {
            case 0:
                if (responseBody != null) {
                    try {
                        String content = responseBody.string();
                        // The body is read once; a non-JSON body or a missing code throws and
                        // lands in the catch below.
                        int code = new JSONObject(content).getInt("code");
                        if (code == 0) {
                            AdLog.d("report", "上报成功");
                            ((EventReportService) target).onUploadSuccess((Collection) items);
                            return;
                        }
                        AdLog.d("report", "上报失败，code：" + code + "json:" + content);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                // Reached on a null body, a non-zero code or a parse error, each reported with a
                // plain Exception.
                AdLog.d("report", "上报失败，异常");
                ((EventReportService) target).onUploadFailure((Collection) items, new Exception());
                return;
            default:
                Object sender = this.sender;
                try {
                    // A null body throws here and is handled by the catch as a failure.
                    String content = responseBody.string();
                    int code = new JSONObject(content).getInt("code");
                    TextUtils.isEmpty("onResponse content = " + content);
                    // Code 0 releases the sender for this context; any other code is reported as a
                    // ResponeError failure.
                    if (code == 0) {
                        ((ReportSender) sender).release((Context) target);
                    } else {
                        ((ReportSender) sender).reportFailure((Context) target, "ResponeError", false);
                    }
                    if (com.bumptech.glide.CommonUtils.logEnabled) {
                        StringBuilder sb = new StringBuilder("onResponse ");
                        sb.append(code == 0 ? "success" : "Failure");
                        sb.append(":");
                        sb.append(((com.google.gson.JsonArray) items).size());
                        Log.e("BaseEvent", sb.toString());
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    ((ReportSender) sender).reportFailure((Context) target, "ResponeError", false);
                    if (com.bumptech.glide.CommonUtils.logEnabled) {
                        Log.e("BaseEvent", "onResponse onFailure By catch");
                    }
                    return;
                }
        }
    }

    /**
     * Argument order differs from field order: kind comes last here.
     */
    public ReportCallback(Object sender, Object target, Iterable iterable, int kind) {
        this.kind = kind;
        this.sender = sender;
        this.target = target;
        this.items = iterable;
    }
}
