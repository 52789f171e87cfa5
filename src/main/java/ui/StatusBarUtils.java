package ui;

import com.google.gson.Gson;

/** The Gson instance the ad layer and its stores share. */
public final class StatusBarUtils {
    public static Gson gson;

    private StatusBarUtils() {
    }

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static Gson getInstance() {
        return getGson();
    }
}
