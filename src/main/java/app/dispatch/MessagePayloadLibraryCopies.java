package app.dispatch;

// Branches of MessagePayload that were the libraries' own classes (the Pangle SDK's file download callback and
// its local video proxy's task hook, ZXing's UPC-A writer, Crashlytics' uncaught-exception handler, datatransport's
// platform-service provider and its runtime component's builder), merged into it by R8. No file here builds MessagePayload in these roles, so they
// stay here verbatim, off the build (excluded-sources.txt).

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.component.rdk.BUe.CN;
import com.bytedance.sdk.component.rdk.BUe.FK;
import com.bytedance.sdk.component.rdk.BUe.SX;
import com.bytedance.sdk.component.rdk.BUe.rdk_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;

import loader.FileDownloadTask;
import proxy.HttpProxyServer;

// MessagePayload implements handlers.TaskHandler, SX, barcode.Writer2, inject.InstanceSource
final class MessagePayloadLibraryCopies {
    public int kind;
    public Object target;

    MessagePayloadLibraryCopies(int kind) {
        switch (kind) {
            case 16:
                this.target = new ean.EanEncoder(0);
                break;
        }
    }

    @Override
    public final void BUe(rdk_2 call, IOException e) {
        ((FileDownloadTask)target).successful = false;
        ((FileDownloadTask)target).totalLength = -1L;
    }

    public final void onAfterExecute(proxy.ProxyTask task) {
        if (proxy.ProxyConfig.debug) {
            "afterExecute, ProxyTask: ".concat(String.valueOf(task));
        }
        int key = task.getKey();
        // activeTasks is locked because other threads add and remove tasks under the same key. A
        // key with no set means there is nothing to remove.
        synchronized (((HttpProxyServer)target).activeTasks) {
            Set set = (Set)((HttpProxyServer)target).activeTasks.get(key);
            if (set != null) {
                set.remove(task);
            }
        }
    }

    @Override
    public final bitmatrix.BitGrid encode(String str, barcode.Format format, int width, int height, Map map) {
        if (format == barcode.Format.UPC_A) {
            // UPC-A is encoded as EAN-13 with a leading "0", e.g. "012345678905" becomes
            // "0012345678905".
            return ((ean.EanEncoder)target).encode("0".concat(String.valueOf(str)), barcode.Format.EAN_13, width, height, map);
        } else {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
    }

    @Override
    public final void BUe(rdk_2 call, FK fk) {
        if (fk == null) {
            ((FileDownloadTask)target).successful = false;
            FileDownloadTask task = (FileDownloadTask)target;
            task.totalLength = -1L;
            return;
        }
        InputStream stream = null;
        CN body = null;
        try {
            ((FileDownloadTask)target).successful = fk.Vqm();
            if (!((FileDownloadTask)target).successful) {
                ((FileDownloadTask)target).successful = false;
                FileDownloadTask task = (FileDownloadTask)target;
                task.totalLength = -1L;
            } else {
                body = fk.xa();
                if (((FileDownloadTask)target).successful && body != null) {
                    ((FileDownloadTask)target).totalLength = body.BUe() + ((FileDownloadTask)target).startOffset;
                    stream = body.SX();
                }

                if (stream != null) {
                    byte[] buffer = new byte[8192];
                    long writeOffset = ((FileDownloadTask)target).startOffset;
                    long readTotal = 0;
                    int i = 0;
                    while (true) {
                        // Each read fills only the rest of the 8192-byte buffer from index i, so
                        // reads never overflow it.
                        int read = stream.read(buffer, i, 8192 - i);
                        if (read == -1) {
                            break;
                        }
                        int i2 = i + read;
                        readTotal += read;
                        // Buffered bytes are written when the running total reaches a multiple of
                        // 8192 or all expected bytes have arrived, e.g. a 10000-byte body is
                        // written at 8192 and again at 10000.
                        boolean flush = readTotal % 8192 == 0 || readTotal == ((FileDownloadTask)target).totalLength - ((FileDownloadTask)target).startOffset;
                        long total = ((FileDownloadTask)target).totalLength;
                        long offset = ((FileDownloadTask)target).startOffset;
                        ((FileDownloadTask)target).progressListener.IGP();
                        ((FileDownloadTask)target).progressListener.pr();
                        if (flush) {
                            synchronized (((FileDownloadTask)target).writeLock) {
                                RandomAccessFile randomAccessFile = ((FileDownloadTask)target).randomAccessFile;
                                int intValue = Long.valueOf(writeOffset).intValue();
                                ((FileDownloadTask)target).progressListener.IGP();
                                try {
                                    randomAccessFile.seek(intValue);
                                    randomAccessFile.write(buffer, 0, i2);
                                } catch (Throwable e) {
                                    throw e;
                                }
                                // The next write goes right after these bytes, and the buffer
                                // starts empty again.
                                writeOffset += (long) i2;
                                i2 = 0;
                            }
                        }
                        i = i2;
                    }
                    ((FileDownloadTask)target).progressListener.pr();
                }
            }
        } catch (Throwable e) {
            ((FileDownloadTask)target).successful = false;
            FileDownloadTask task = (FileDownloadTask)target;
            task.totalLength = -1L;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
                if (body != null) {
                    body.close();
                }
                fk.close();
                if (((FileDownloadTask)target).successful) {
                    long length = ((FileDownloadTask)target).cacheFile.length();
                    long expected = ((FileDownloadTask)target).totalLength;
                    // The download is finished only when the cache file's size equals the expected
                    // total. A short file is left unfinished.
                    if (length == expected) {
                        FileDownloadTask.finishDownload((FileDownloadTask)target);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    public final void reportUncaughtException(loader.SettingsSource settings, Thread thread, Throwable th) {
        app.crash2.CrashController controller = (app.crash2.CrashController) target;
        // Holding the controller's monitor makes crashes from several threads get handled one
        // after another. The crashing thread blocks until the background task ends or TaskAwaiter
        // gives up.
        synchronized (controller) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);

            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.backgroundWorker.submitTask(new app.crash2.UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settings));

            try {
                Utils.awaitEvenIfOnMainThread(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public final Object get() {
        Context context = (Context) ((platform.ContextModule) target).contextHolder.target;
        if (context == null) {
            // A null Context is refused, because a null may not be returned here.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new platform.PlatformService(context);
    }

    public final app.metrics.encoding.TelemetryComponent createContextHelper() {
        Context context = (Context)this.target;
        // There is no default Context, so one must have been supplied as the target.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        return new app.metrics.encoding.TelemetryComponent(context);
    }
}
