package app.dispatch;

// Branches of DispatchRunnable that ran the libraries' own runnables (mode 1: Play Billing; 9: Glide; 10: a reference-queue
// cleaner in the form of Glide's active resources; 11-13: the
// Pangle SDK's executor and local video proxy; 18: Firebase Remote Config's realtime client), merged into it by R8,
// and modes 2 and 3, whose task types (app.msg.GlucoseMealStatus, GlucoseLevel) stand nowhere in this tree. No file here builds DispatchRunnable with
// these modes, so they stay here verbatim, off the build (excluded-sources.txt).

import android.util.Log;

import app.msg.GlucoseLevel;
import app.msg.GlucoseMealStatus;

import com.android.billingclient.api.e0_2;
import com.bytedance.sdk.component.ni.qE;
import com.bytedance.sdk.component.ni.xa_2;

import proxy.ClientConnection;
import queue.QueueWorker;
import queue.QueuedEvent;
import proxy.HttpProxyServer;
import proxy.LocalProxySelector;
import proxy.PingTask;
import proxy.ProxyLog;
import util.IoUtils;
import worker.TaskWrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.FutureTask;
import java.util.Date;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ads.manager.CallbackDispatcher;
import installid.InstallationIdProvider;
import realtime.BackoffMetadata;
import realtime.RealtimeClient;

final class DispatchRunnableLibraryCopies implements Runnable {
    public final Object target;

    DispatchRunnableLibraryCopies(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
    }

    // mode 1: Play Billing's own runnable
    final void mode1() {
        ((e0_2) this.target).a();
        return;
    }

    // mode 2: a task type that stands nowhere here
    final void mode2() {
        ((GlucoseMealStatus) this.target).execute();
        return;
    }

    // mode 3: the same
    final void mode3() {
        ((GlucoseLevel) this.target).execute();
        return;
    }

    // mode 9: Glide's own runnable
    final void mode9() {
        com.bumptech.glide.q_2 glideTarget = (com.bumptech.glide.q_2) this.target;
        glideTarget.v.d(glideTarget);
        return;
    }

    // mode 10: a library's reference-queue cleaner
    final void mode10() {
        // Mode 10 never returns normally. It processes
        // pending events one at a time; an
        // InterruptedException restores the thread's
        // interrupt flag and the loop carries on.
        QueueWorker queueWorker = (QueueWorker) this.target;
        queueWorker.getClass();
        while (true) {
            try {
                queueWorker.process((QueuedEvent) queueWorker.pending.remove());
            } catch (InterruptedException e4) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // mode 11: the Pangle SDK's video proxy's own runnable
    final void mode11() {
        ((ClientConnection) this.target).getClass();
        return;
    }

    // mode 12: the Pangle SDK's executor's own runnable
    final void mode12() {
        // Mode 12 passes a TaskWrapper around this same
        // runnable to xa_2.rdk.
        xa_2.rdk(new TaskWrapper(this));
        return;
    }

    // mode 13: the Pangle SDK's video proxy's own runnable
    final void mode13() {
        // Bind a local server socket, check that it answers a ping, then accept connections until stopped.
        HttpProxyServer httpProxyServer = (HttpProxyServer) this.target;
        // Port 0 lets the system pick a free port. The
        // backlog is 50, and the socket binds only to the
        // address resolved from getHost.
        try {
            InetAddress byName = InetAddress.getByName(HttpProxyServer.getHost());
            httpProxyServer.serverSocket = new ServerSocket(0, 50, byName);
        } catch (IOException e5) {
            // A bind failure is logged only when proxy logging
            // is enabled. The server then shuts down without
            // reaching the ping stage.
            if (ProxyLog.enabled) {
                Log.e("ProxyServer", "create ServerSocket error!  " + Log.getStackTraceString(e5));
            }
            Log.getStackTraceString(e5);
            httpProxyServer.shutdown();
            return;
        }
        httpProxyServer.port = httpProxyServer.serverSocket.getLocalPort();
        // getLocalPort returns -1 for an unbound socket, so
        // -1 is treated as a failed start.
        if (httpProxyServer.port == -1) {
            httpProxyServer.shutdown();
            return;
        }
        // This replaces the process-wide default
        // ProxySelector with one built from the local host
        // and the chosen port.
        ProxySelector.setDefault(new LocalProxySelector(HttpProxyServer.getHost(), httpProxyServer.port));
        PingTask pingTask = new PingTask(HttpProxyServer.getHost(), httpProxyServer.port);
        // The ping is submitted before the accept below,
        // because that accept blocks until some connection
        // arrives.
        FutureTask task = new qE<>(pingTask, 5, 1);
        xa_2.SX().submit(task);
        // The first accepted connection is treated as the
        // self-ping. A first line equal to Ping gets OK plus
        // a newline; anything else is closed unanswered. The
        // 2000 ms timeout bounds only the read, not the
        // accept.
        Socket socket = null;
        try {
            socket = httpProxyServer.serverSocket.accept();
            socket.setSoTimeout(2000);
            InputStream inputStream = socket.getInputStream();
            InputStreamReader reader = new InputStreamReader(inputStream);
            if ("Ping".equals(new BufferedReader(reader).readLine())) {
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write("OK\n".getBytes(IoUtils.charset));
                outputStream.flush();
            }
        } catch (IOException e6) {
            Log.getStackTraceString(e6);
        } finally {
            IoUtils.closeQuietly(socket);
        }
        // task.get blocks until the ping task finishes. A
        // false result, or any throwable (including
        // interruption or a null result failing to unbox),
        // shuts the server down.
        boolean pinged;
        try {
            if ((Boolean) task.get()) {
                pinged = true;
            } else {
                Log.e("ProxyServer", "Ping error");
                httpProxyServer.shutdown();
                pinged = false;
            }
        } catch (Throwable th4) {
            Log.getStackTraceString(th4);
            httpProxyServer.shutdown();
            pinged = false;
        }
        // compareAndSet from 0 to 1 lets only one run enter
        // the accept loop. If state has already left 0, the
        // loop is skipped and shutdown is not called here.
        if (pinged && httpProxyServer.state.compareAndSet(0, 1)) {
            int failures = 0;
            try {
                // The loop runs while state stays 1, and each
                // accepted client is closed at once. Accept failures
                // are counted in total, never reset: failures 1 to 3
                // continue and the 4th ends the loop.
                while (httpProxyServer.state.get() == 1) {
                    Socket clientSocket;
                    try {
                        clientSocket = httpProxyServer.serverSocket.accept();
                    } catch (IOException e7) {
                        Log.getStackTraceString(e7);
                        if (++failures <= 3) {
                            continue;
                        }
                        break;
                    }
                    IoUtils.closeQuietly(clientSocket);
                }
            } catch (Throwable th5) {
                Log.e("ProxyServer", "proxy server crashed!  ".concat(String.valueOf(Log.getStackTraceString(th5))));
            }
            // shutdown runs after every exit from the loop,
            // including a crash caught above.
            httpProxyServer.shutdown();
        }
        return;
    }

    // mode 18: Firebase Remote Config's realtime client's own runnable
    final void mode18() {
        // Mode 18 starts a realtime connection attempt.
        // canConnect and setConnecting run together under
        // the client's monitor, so two concurrent runs
        // cannot both start; only the run that saw
        // canConnect true continues.
        RealtimeClient realtimeClient = (RealtimeClient) this.target;
        boolean started = false;
        synchronized (realtimeClient) {
            boolean ready = realtimeClient.canConnect();
            started = ready;
            if (ready) {
                realtimeClient.setConnecting(true);
                started = ready;
            }
        }
        if (started) {
            BackoffMetadata backoff = ((RealtimeClient) this.target).metadataStore.getBackoff();
            long currentTimeMillis = ((RealtimeClient) this.target).clock.currentTimeMillis();
            RealtimeClient client = (RealtimeClient) this.target;
            // Inside a backoff window the attempt is deferred
            // through retryLater instead of connecting.
            // Date.before is strict, so a backoffEnd equal to
            // now counts as expired.
            if (new Date(currentTimeMillis).before(backoff.backoffEnd)) {
                client.retryLater();
                return;
            }
            InstallationIdProvider installationIdProvider = (InstallationIdProvider) client.installations;
            Task idTask = installationIdProvider.fetchId();
            Task tokenTask = installationIdProvider.fetchToken();
            // The id and the token are fetched in parallel.
            // whenAllComplete completes even if either fetch
            // fails, which is why both tasks are handed to the
            // continuation for it to inspect.
            Task whenAllComplete = Tasks.whenAllComplete(idTask, tokenTask);
            Task continueWithTask = whenAllComplete.continueWithTask(client.executor, new CallbackDispatcher(client, idTask, 19, tokenTask));
            // Wrapping the connection step in whenAllComplete
            // again means the final step runs on the client's
            // executor whether that step succeeded or failed.
            Tasks.whenAllComplete(continueWithTask).continueWith(client.executor, new androidx.health.platform.client.impl.ItemClickDispatch(9, client, continueWithTask));
            return;
        }
        return;
    }
}
