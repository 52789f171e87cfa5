package app.msg;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's one Gson: entities go to JSON for extras, prefs and caches, and come back from it.
 */
public final class JsonParser {
    public static final JsonParser instance = new JsonParser();

    private final Gson gson = new Gson();

    public static JsonParser getInstance() {
        return instance;
    }

    public static JsonParser get() {
        return instance;
    }

    public static JsonParser instance() {
        return instance;
    }

    public static Gson getGson() {
        return instance.gson;
    }

    public static Gson gson() {
        return instance.gson;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
