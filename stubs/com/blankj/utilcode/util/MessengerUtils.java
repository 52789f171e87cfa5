package com.blankj.utilcode.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for AndroidUtilCode's MessengerUtils (not the real library): only the server service's
 * members that the app's message handler calls. n holds the client messengers by the id they
 * registered with; a sends a message on to every one of them.
 */
public final class MessengerUtils {
    public static class ServerService extends Service {
        public final ConcurrentHashMap<Integer, Messenger> n = new ConcurrentHashMap<>();

        public void a(Message msg) {
            for (Messenger client : n.values()) {
                try {
                    client.send(Message.obtain(msg));
                } catch (RemoteException ignored) {
                    // A client whose process died misses the message.
                }
            }
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
