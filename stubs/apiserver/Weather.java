/*
 * Part of the stand-in for the app's news server (not the real server): weather and city
 * lookup. No weather service can be had here, so the weather is worked out from the place and
 * the date: a climate curve by latitude and season, a day/night swing, sunrise and sunset from
 * the sun's declination, and a sky that changes from day to day with the place. Temperatures go
 * out in Fahrenheit, as the app reads them.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

final class Weather {
    private static final String[][] SKIES = {
            {"800", "Clear", "clear sky"},
            {"801", "Clouds", "few clouds"},
            {"802", "Clouds", "scattered clouds"},
            {"804", "Clouds", "overcast clouds"},
            {"500", "Rain", "light rain"},
            {"501", "Rain", "moderate rain"},
    };

    private Weather() {
    }

    static void register(ApiServer s) {
        s.route("/api/weather/current", (session, req) -> {
            Place p = place(req);
            JsonObject out = new JsonObject();
            out.add("current", at(p, now()));
            out.addProperty("timezone", p.offset);
            return out;
        });
        s.route("/api/weather/detail", (session, req) -> {
            Place p = place(req);
            long now = now();
            JsonArray today = new JsonArray();
            for (int i = 0; i < 8; i++) today.add(at(p, now + i * 3 * 3600L));
            JsonArray next = new JsonArray();
            long localMidnight = Math.floorDiv(now + p.offset, 86400L) * 86400L - p.offset;
            for (int i = 1; i <= 5; i++) next.add(at(p, localMidnight + i * 86400L + 12 * 3600L));
            JsonObject detail = new JsonObject();
            detail.addProperty("timezone", p.offset);
            detail.add("current", at(p, now));
            detail.add("today_list", today);
            detail.add("next_list", next);
            return ApiServer.obj("detail", detail);
        });
        s.route("/api/city/location", (session, req) -> {
            String country = ApiServer.str(session.base, "country", "");
            JsonObject cities = s.data().getAsJsonObject("cities");
            if (!cities.has(country)) throw new ApiServer.ApiError(404, "no city known for country '" + country + "'");
            return ApiServer.obj("city", cities.get(country));
        });
    }

    static final class Place {
        final double lat;
        final double lon;
        final int offset;

        Place(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
            this.offset = (int) Math.round(lon / 15) * 3600;
        }
    }

    private static Place place(JsonObject req) {
        if (!req.has("lat") || !req.has("lon")) throw new ApiServer.ApiError(400, "lat and lon are required");
        double lat = req.get("lat").getAsDouble();
        double lon = req.get("lon").getAsDouble();
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new ApiServer.ApiError(400, "no such place");
        return new Place(lat, lon);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Mean temperature of the day in °C: warmer towards the equator and in the local summer. */
    private static double dailyMean(Place p, LocalDate day) {
        double peak = p.lat >= 0 ? 200 : 17;
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - peak) / 365.25);
        return 28 - 0.3 * Math.abs(p.lat) + 0.2 * Math.abs(p.lat) * season;
    }

    private static double celsius(Place p, long time) {
        LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(time + p.offset), ZoneOffset.UTC);
        double hour = Math.floorMod(time + p.offset, 86400L) / 3600.0;
        return dailyMean(p, day) + 4 * Math.cos(2 * Math.PI * (hour - 15) / 24);
    }

    private static float fahrenheit(double c) {
        return (float) (Math.round((c * 9 / 5 + 32) * 10) / 10.0);
    }

    /** The same place and day always get the same sky. */
    private static int skyIndex(Place p, LocalDate day) {
        long h = Math.round(p.lat) * 31 + Math.round(p.lon) * 17 + day.toEpochDay() * 13;
        return (int) Math.floorMod(h * 2654435761L >>> 7, (long) SKIES.length);
    }

    private static JsonObject at(Place p, long time) {
        LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(time + p.offset), ZoneOffset.UTC);
        int sky = skyIndex(p, day);
        JsonObject weather = new JsonObject();
        weather.addProperty("id", Integer.parseInt(SKIES[sky][0]));
        weather.addProperty("main", SKIES[sky][1]);
        weather.addProperty("description", SKIES[sky][2]);

        JsonObject main = new JsonObject();
        main.addProperty("temp", fahrenheit(celsius(p, time)));
        main.addProperty("temp_min", fahrenheit(dailyMean(p, day) - 4));
        main.addProperty("temp_max", fahrenheit(dailyMean(p, day) + 4));
        main.addProperty("humidity", 40 + sky * 9);
        main.addProperty("aqi", sky >= 4 ? 1 : 2);

        JsonObject wind = new JsonObject();
        wind.addProperty("speed", 1.5f + sky);
        wind.addProperty("deg", (float) Math.floorMod(Math.round(p.lon * 7 + day.toEpochDay() * 29), 360L));

        JsonObject out = new JsonObject();
        out.add("weather", weather);
        out.add("main", main);
        out.add("wind", wind);
        out.add("sys", sun(p, day));
        out.addProperty("dt", time);
        return out;
    }

    /** Sunrise and sunset (epoch seconds) from the sun's declination; polar day or night clamps. */
    private static JsonObject sun(Place p, LocalDate day) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + day.getDayOfYear()) / 365.0);
        double cosW = -Math.tan(Math.toRadians(p.lat)) * Math.tan(decl);
        double halfDayHours = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosW)))) / 15;
        double noonUtcHours = 12 - p.lon / 15;
        long midnight = day.toEpochDay() * 86400L;
        JsonObject sys = new JsonObject();
        sys.addProperty("sunrise", midnight + Math.round((noonUtcHours - halfDayHours) * 3600));
        sys.addProperty("sunset", midnight + Math.round((noonUtcHours + halfDayHours) * 3600));
        return sys;
    }
}
