/*
 * Part of the stand-in for the app's API and news servers (not the real servers): the content
 * endpoints. Lists and details come from the data set in data.json; quiz scores, horoscope of the
 * day, chat answers and news pages are computed from the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

final class Content {
    /** News items per page; the token of a page is the offset of the next one. */
    static final int NEWS_PAGE = 10;
    static final int RECIPE_PAGE = 10;

    private Content() {
    }

    static void register(ApiServer s) {
        JsonObject d = s.data();
        s.route("/api/content/dreamAnalysisList", (session, req) -> list(summaries(array(d, "dreams"), "content")));
        s.route("/api/content/dreamAnalysisDetail", (session, req) ->
                ApiServer.obj("dream_analysis", ApiServer.byId(array(d, "dreams"), ApiServer.num(req, "id", -1))));
        s.route("/api/sys/articlesList", (session, req) -> list(summaries(array(d, "articles"), null)));
        s.route("/api/sys/articlesDetail", (session, req) ->
                ApiServer.obj("articles", ApiServer.byId(array(d, "articles"), ApiServer.num(req, "id", -1))));
        s.route("/api/sys/recipeList", (session, req) -> {
            int page = (int) Math.max(1, ApiServer.num(req, "page_no", 1));
            JsonArray all = array(d, "recipes");
            JsonObject out = list(slice(all, (page - 1) * RECIPE_PAGE, RECIPE_PAGE));
            out.addProperty("next_page_no", page * RECIPE_PAGE < all.size() ? page + 1 : 0);
            return out;
        });
        s.route("/api/sys/getSoundEffectList", (session, req) ->
                list(ApiServer.where(array(d, "sounds"), "category_id", ApiServer.num(req, "category_id", -1))));
        s.route("/api/sys/breatheSoundList", (session, req) -> ApiServer.obj("breathe_sound_list", array(d, "breathe_sounds")));
        s.route("/api/sys/guideList", (session, req) ->
                list(ApiServer.where(array(d, "guides"), "type", ApiServer.num(req, "type", -1))));
        s.route("/api/sys/guideDetail", (session, req) ->
                ApiServer.obj("guide", ApiServer.byId(array(d, "guides"), ApiServer.num(req, "id", -1))));
        s.route("/api/healthTest/moduleList", (session, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : array(d, "quiz_modules")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("question_count", m.getAsJsonArray("questions").size());
                m.remove("questions");
                m.remove("results");
                out.add(m);
            }
            return list(out);
        });
        s.route("/api/healthTest/questionList", (session, req) ->
                list(module(d, req).getAsJsonArray("questions")));
        s.route("/api/healthTest/answerQuestion", (session, req) -> ApiServer.obj("result", score(module(d, req), req)));
        s.route("/api/content/horoscope", (session, req) -> ApiServer.obj("info", horoscope(d, req)));
        s.route("/api/torviMex/faqList", (session, req) -> list(array(d, "torvimex_faq")));
        s.route("/api/torviMex/doAsk", (session, req) -> answer(d, req));
        s.route("/api/torviMex/feedback", (session, req) -> {
            s.addFeedback(session.user, "torvimex", req);
            return new JsonObject();
        });
        s.route("/api/story/storyList", (session, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : array(d, "stories")) {
                JsonObject story = e.getAsJsonObject().deepCopy();
                story.addProperty("chapter_count", story.getAsJsonArray("chapters").size());
                story.remove("chapters");
                out.add(story);
            }
            return list(out);
        });
        s.route("/api/story/chapterList", (session, req) ->
                list(ApiServer.byId(array(d, "stories"), ApiServer.num(req, "story_id", -1)).getAsJsonArray("chapters")));

        s.route("/api/news/newsInfo", (session, req) -> {
            long id = ApiServer.num(req, "news_id", -1);
            JsonArray found = ApiServer.where(array(d, "news"), "news_id", id);
            if (found.size() == 0) throw new ApiServer.ApiError(404, "no news " + id);
            return ApiServer.obj("news_info", found.get(0));
        });
        s.route("/api/news/searchNewsInfo", (session, req) -> {
            JsonArray hits = new JsonArray();
            String word = ApiServer.lower(ApiServer.str(req, "key_word", ""));
            long category = ApiServer.num(req, "top_category_id", -1);
            for (JsonElement e : array(d, "news")) {
                JsonObject n = e.getAsJsonObject();
                boolean inCategory = category < 0 || ApiServer.num(n, "top_category_id", -2) == category;
                boolean matches = word.isEmpty() || ApiServer.lower(ApiServer.str(n, "title", "")).contains(word)
                        || ApiServer.lower(ApiServer.str(n, "content", "")).contains(word);
                if (inCategory && matches) hits.add(n);
            }
            return newsPage(hits, req);
        });
        s.route("/api/news/recommendNews", (session, req) -> {
            long category = ApiServer.num(req, "category_id", -1);
            long top = ApiServer.num(req, "top_category_id", -1);
            JsonArray hits = new JsonArray();
            for (JsonElement e : array(d, "news")) {
                JsonObject n = e.getAsJsonObject();
                if ((category < 0 || ApiServer.str(n, "category_id", "").equals(String.valueOf(category)))
                        && (top < 0 || ApiServer.num(n, "top_category_id", -2) == top)) hits.add(n);
            }
            return newsPage(newestFirst(hits), req);
        });
        s.route("/api/news/newsInfoList", (session, req) -> {
            // type 1 is the health feed: the news of category 13 and its subcategories; any other
            // type is the latest news of every category.
            boolean health = ApiServer.num(req, "type", -1) == 1;
            JsonArray hits = new JsonArray();
            for (JsonElement e : newestFirst(array(d, "news"))) {
                if (!health || ApiServer.str(e.getAsJsonObject(), "category_id", "").startsWith("13")) hits.add(e);
            }
            return newsPage(hits, req);
        });
        s.route("/api/news/forPush", (session, req) -> {
            JsonArray withImage = new JsonArray();
            for (JsonElement e : newestFirst(array(d, "news"))) {
                if (!ApiServer.str(e.getAsJsonObject(), "img_url", "").isEmpty()) withImage.add(e);
            }
            return newsPage(withImage, req);
        });
    }

    static JsonArray array(JsonObject d, String key) {
        return ApiServer.array(d, key);
    }

    private static JsonObject list(JsonArray items) {
        return ApiServer.obj("list", items);
    }

    /** The list view of items: each without its long field. */
    private static JsonArray summaries(JsonArray items, String longField) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (longField != null) o.remove(longField);
            out.add(o);
        }
        return out;
    }

    private static JsonArray slice(JsonArray items, int from, int count) {
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(items.size(), from + count); i++) out.add(items.get(i));
        return out;
    }

    private static JsonArray newestFirst(JsonArray items) {
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>(items.asList());
        sorted.sort((a, b) -> Long.compare(ApiServer.num(b.getAsJsonObject(), "publish_time", 0),
                ApiServer.num(a.getAsJsonObject(), "publish_time", 0)));
        JsonArray out = new JsonArray();
        sorted.forEach(out::add);
        return out;
    }

    /** One page of news after the offset in token; the next token is empty after the last page. */
    private static JsonObject newsPage(JsonArray items, JsonObject req) {
        int from = 0;
        try {
            from = Integer.parseInt(ApiServer.str(req, "token", "0"));
        } catch (NumberFormatException ignored) {
            // a token this server did not hand out starts at the first page
        }
        JsonObject out = list(slice(items, from, NEWS_PAGE));
        out.addProperty("token", from + NEWS_PAGE < items.size() ? String.valueOf(from + NEWS_PAGE) : "");
        return out;
    }

    private static JsonObject module(JsonObject d, JsonObject req) {
        return ApiServer.byId(array(d, "quiz_modules"), ApiServer.num(req, "module_id", -1));
    }

    /**
     * Adds up the points of the chosen options and returns the result band the score falls in.
     * A question the answers leave out counts its first option.
     */
    private static JsonObject score(JsonObject module, JsonObject req) {
        int score = 0;
        for (JsonElement q : module.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            long chosen = 1;
            for (JsonElement a : ApiServer.array(req, "list")) {
                if (ApiServer.num(a.getAsJsonObject(), "id", -1) == question.get("id").getAsLong()) {
                    chosen = ApiServer.num(a.getAsJsonObject(), "idx", 1);
                }
            }
            for (JsonElement o : question.getAsJsonArray("list")) {
                if (o.getAsJsonObject().get("idx").getAsLong() == chosen) {
                    score += (int) ApiServer.num(o.getAsJsonObject(), "points", 0);
                }
            }
        }
        JsonObject band = null;
        for (JsonElement r : module.getAsJsonArray("results")) {
            if (score >= r.getAsJsonObject().get("min_score").getAsInt()) band = r.getAsJsonObject();
        }
        if (band == null) throw new ApiServer.ApiError(500, "no result band for score " + score);
        JsonObject result = band.deepCopy();
        result.remove("min_score");
        result.addProperty("score", String.valueOf(score));
        return result;
    }

    /** The sign's reading for today: the readings rotate day by day, offset by the sign. */
    private static JsonObject horoscope(JsonObject d, JsonObject req) {
        JsonArray signs = array(d, "horoscope_signs");
        JsonArray readings = array(d, "horoscope_readings");
        int sign = (int) ApiServer.num(req, "constellation", -1);
        if (sign < 1 || sign > signs.size()) throw new ApiServer.ApiError(400, "unknown constellation " + sign);
        int day = (int) LocalDate.now().toEpochDay();
        JsonObject info = new JsonObject();
        info.addProperty("content", signs.get(sign - 1).getAsString() + ": "
                + readings.get(Math.floorMod(day + sign, readings.size())).getAsString());
        info.addProperty("source", d.get("horoscope_source").getAsString());
        return info;
    }

    /**
     * Answers a chat question with the answer of the FAQ entry that shares the most words with
     * it, or says it has none. context carries the conversation on.
     */
    private static JsonObject answer(JsonObject d, JsonObject req) {
        String ask = ApiServer.str(req, "ask_content", "");
        if (ask.trim().isEmpty()) throw new ApiServer.ApiError(400, "ask_content is empty");
        Set<String> words = words(ask);
        JsonObject best = null;
        int bestHits = 0;
        for (JsonElement e : array(d, "torvimex_faq")) {
            Set<String> faq = words(ApiServer.str(e.getAsJsonObject(), "content", ""));
            faq.retainAll(words);
            if (faq.size() > bestHits) {
                bestHits = faq.size();
                best = e.getAsJsonObject();
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("answer", best != null ? best.get("answer").getAsString() : d.get("torvimex_no_answer").getAsString());
        String context = ApiServer.str(req, "context", "");
        out.addProperty("context", (context.isEmpty() ? "" : context + "\n") + ask);
        out.addProperty("timestamp", System.currentTimeMillis());
        return out;
    }

    private static Set<String> words(String text) {
        Set<String> out = new HashSet<>();
        for (String w : ApiServer.lower(text).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() > 3) out.add(w);
        }
        return out;
    }
}
