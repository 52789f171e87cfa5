package common;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import appcontext.AppContextHolder;
import debug.DebugUtils;

/** Helpers of the event reporter: the upload gate and the parse of a stored event. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Events are uploaded only while the device has a network connection. */
    public static boolean isUploadAllowed() {
        return DebugUtils.isNetworkConnected(AppContextHolder.getInstance().getContext());
    }

    /** A stored event is the JSON text of one event. */
    public static JsonElement parseJson(String json) {
        return JsonParser.parseString(json);
    }
}
