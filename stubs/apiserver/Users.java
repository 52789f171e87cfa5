/*
 * Part of the stand-in for the app's API server (not the real server): accounts, login, VIP
 * power, goods, health-record upload and sync, FCM token, attribution, deep links, version check
 * and feedback.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class Users {
    /** Records handed back per sync call; more = 1 tells the app to ask again. */
    static final int SYNC_PAGE = 50;

    private Users() {
    }

    static void register(ApiServer s) {
        s.route("/api/enter/init", (session, req) -> auth(s.login(session, 0, null)));
        s.route("/api/user/thirdLogin", (session, req) -> {
            String account = ApiServer.str(req, "account_id", "");
            if (account.isEmpty() || ApiServer.str(req, "access_token", "").isEmpty()) {
                throw new ApiServer.ApiError(401, "account_id and access_token are required");
            }
            return auth(s.login(session, (int) ApiServer.num(req, "type", 1), account));
        });
        s.route("/api/user/logout", (session, req) -> {
            s.logout(s.requireUser(session));
            return null;
        });
        s.route("/api/user/fcmToken", (session, req) -> {
            JsonObject user = s.requireUser(session);
            user.addProperty("fcm_token", ApiServer.str(req, "token", ""));
            user.addProperty("update_fcm_token", 0);
            JsonObject out = new JsonObject();
            out.addProperty("user_id", user.get("id").getAsString());
            return out;
        });
        s.route("/api/user/updateAfInfo", (session, req) -> {
            JsonObject user = s.requireUser(session);
            for (Map.Entry<String, JsonElement> e : req.entrySet()) user.add(e.getKey(), e.getValue());
            return null;
        });
        s.route("/api/pay/getUserPower", (session, req) ->
                ApiServer.obj("user_power", power(s.requireUser(session))));
        s.route("/api/pay/queryPayGoods", (session, req) ->
                ApiServer.obj("list", ApiServer.array(s.data(), "goods")));
        s.route("/api/user/uploadData", (session, req) -> {
            List<JsonObject> stored = s.records(s.requireUser(session));
            for (String list : new String[]{"bp_list", "bs_list", "hr_list"}) {
                for (JsonElement e : ApiServer.array(req, list)) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("list", list);
                    // A record the app sent before (same cid) is replaced by its newer state.
                    stored.removeIf(r -> r.get("list").getAsString().equals(list)
                            && ApiServer.num(r, "cid", -1) == ApiServer.num(item, "cid", -2));
                    item.addProperty("sid", s.nextSequence());
                    stored.add(item);
                }
            }
            return null;
        });
        s.route("/api/user/syncData", (session, req) -> sync(s.records(s.requireUser(session)), ApiServer.num(req, "sequence", 0)));
        s.route("/api/sys/deepLink", (session, req) -> {
            String link = ApiServer.lower(ApiServer.str(req, "deep_link", ""));
            int page = -1;
            for (Map.Entry<String, JsonElement> e : s.data().getAsJsonObject("deep_link_pages").entrySet()) {
                if (link.contains(e.getKey())) page = e.getValue().getAsInt();
            }
            JsonObject out = new JsonObject();
            out.addProperty("page_id", page);
            return out;
        });
        s.route("/api/sys/checkVersion", (session, req) -> {
            JsonObject latest = s.data().getAsJsonObject("latest_version");
            long current = ApiServer.num(session.base, "app_version", 0);
            boolean newer = latest.get("app_version").getAsLong() > current;
            JsonObject out = new JsonObject();
            out.addProperty("update", newer ? 1 : 0);
            out.add("info", newer ? latest : null);
            return out;
        });
        s.route("/api/sys/feedback", (session, req) -> {
            if (ApiServer.str(req, "content", "").trim().isEmpty()) throw new ApiServer.ApiError(400, "content is empty");
            s.addFeedback(session.user, "app", req);
            JsonObject out = new JsonObject();
            out.addProperty("result", "received");
            return out;
        });
    }

    private static JsonObject power(JsonObject user) {
        JsonObject power = user.getAsJsonObject("power");
        long expire = power.get("vip_expire_time").getAsLong();
        power.addProperty("vip_left_second", Math.max(0, expire - System.currentTimeMillis() / 1000));
        return power;
    }

    private static JsonObject auth(JsonObject user) {
        JsonObject u = new JsonObject();
        for (String key : new String[]{"id", "account_type", "user_type", "join_time", "last_time", "is_new_user", "update_fcm_token"}) {
            u.add(key, user.get(key));
        }
        JsonObject out = new JsonObject();
        out.add("user", u);
        out.add("user_power", power(user));
        out.add("token", user.get("token"));
        return out;
    }

    /** The records stored after sequence, oldest first, a page at a time. */
    private static JsonObject sync(List<JsonObject> stored, long sequence) {
        JsonObject content = new JsonObject();
        content.add("bp_list", new JsonArray());
        content.add("bs_list", new JsonArray());
        content.add("hr_list", new JsonArray());
        long max = sequence;
        int count = 0;
        boolean more = false;
        List<JsonObject> sorted = new java.util.ArrayList<>(stored);
        sorted.sort((a, b) -> Long.compare(a.get("sid").getAsLong(), b.get("sid").getAsLong()));
        for (JsonObject r : sorted) {
            long sid = r.get("sid").getAsLong();
            if (sid <= sequence) continue;
            if (count == SYNC_PAGE) {
                more = true;
                break;
            }
            JsonObject item = r.deepCopy();
            item.remove("list");
            content.getAsJsonArray(r.get("list").getAsString()).add(item);
            max = sid;
            count++;
        }
        JsonObject out = new JsonObject();
        out.add("sync_data", content);
        out.addProperty("max_sequence", max);
        out.addProperty("more", more ? 1 : 0);
        return out;
    }
}
