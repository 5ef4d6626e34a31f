// Stand-in for the app's content server: the HTTP API behind network.ApiClient / api.ApiService and
// network.TipServiceFactory (horoscopes, tarot cards, fortune cookies, tips, compatibility), whose
// address and data are not in the tree. It answers the five calls on loopback from its own data
// file, stubs/contentserver/content.json (read at start, relative to the project root), using each
// request's fields. Start it with ContentServer.start(8089), the port of res/values/config.xml.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * POST endpoints, each with a JSON body, each answering JSON:
 * <ul>
 * <li>api/horoscopes {sign, period (day/week/month/year), date dd.MM.yyyy, lang, count}:
 * {result, horoscopes[{id, date, general, love, money, health, career, period}]}, count entries
 * from the date, one day / week / month / year apart;</li>
 * <li>api/taros {lang, count}: {result, taros[{id, name, image, description}]};</li>
 * <li>api/cookies {lang, count}: {result, cookies[{id, text}]};</li>
 * <li>api/tips {lang, count}: {result, tips[{id, text}]};</li>
 * <li>api/compatibility {first_sign, second_sign, lang}: {status, html}.</li>
 * </ul>
 * A language without data is answered in English. Ids are stable: a horoscope's id comes from its
 * sign, period, date and language; cards, cookies and tips are items k = today's epoch day ..
 * + count - 1 of an endless series cycling through the language's list, with id = language id *
 * 1000000 + k, so a repeated call on the same day gives the same ids and each new day one new item.
 */
public final class ContentServer {

    public static final String DATA_FILE = "stubs/contentserver/content.json";

    private static final List<String> PERIODS = Arrays.asList("day", "week", "month", "year");
    private static final String[] CATEGORIES = {"general", "love", "money", "health", "career"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.uuuu");

    private static HttpServer server;

    private static JsonObject data;

    private ContentServer() {
    }

    /**
     * Starts the server on 127.0.0.1:port; a second call while it runs does nothing.
     */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", ContentServer::handle);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "content-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        server = http;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try {
            JsonObject request;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = new Gson().fromJson(reader, JsonObject.class);
            }
            if (!"POST".equals(exchange.getRequestMethod()) || request == null) {
                throw new IllegalArgumentException("a POST with a JSON body is expected");
            }
            String path = exchange.getRequestURI().getPath();
            switch (path) {
                case "/api/horoscopes":
                    answer = horoscopes(request);
                    break;
                case "/api/taros":
                    answer = series(request, "taros");
                    break;
                case "/api/cookies":
                    answer = series(request, "cookies");
                    break;
                case "/api/tips":
                    answer = series(request, "tips");
                    break;
                case "/api/compatibility":
                    answer = compatibility(request);
                    break;
                default:
                    code = 404;
                    answer = error("result", "no such call: " + path);
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = error(exchange.getRequestURI().getPath().endsWith("compatibility") ? "status" : "result", String.valueOf(e.getMessage()));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject error(String statusField, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty(statusField, "error");
        answer.addProperty("message", message);
        return answer;
    }

    /** The asked language's data, or the fallback language's when there is none. */
    private static JsonObject language(JsonObject request) {
        JsonObject languages = data.getAsJsonObject("languages");
        String lang = string(request, "lang");
        if (!languages.has(lang)) {
            lang = data.get("fallback").getAsString();
        }
        return languages.getAsJsonObject(lang);
    }

    private static String string(JsonObject request, String field) {
        JsonElement value = request.get(field);
        if (value == null || value.isJsonNull()) {
            throw new IllegalArgumentException("missing field " + field);
        }
        return value.getAsString();
    }

    private static int count(JsonObject request) {
        int count = request.has("count") ? request.get("count").getAsInt() : 0;
        if (count < 1 || count > 100) {
            throw new IllegalArgumentException("count must be 1..100");
        }
        return count;
    }

    private static int sign(JsonObject request, String field) {
        String sign = string(request, field);
        for (int i = 0; i < data.getAsJsonArray("signs").size(); i++) {
            if (data.getAsJsonArray("signs").get(i).getAsString().equals(sign)) {
                return i;
            }
        }
        throw new IllegalArgumentException("unknown sign " + sign);
    }

    /** Picks one of a list by a stable hash of the given keys. */
    private static String pick(JsonArray list, Object... keys) {
        int hash = Arrays.hashCode(keys) * 0x9E3779B9;
        return list.get(Math.floorMod(hash ^ (hash >>> 16), list.size())).getAsString();
    }

    private static JsonObject horoscopes(JsonObject request) {
        int sign = sign(request, "sign");
        String period = string(request, "period");
        int periodIndex = PERIODS.indexOf(period);
        if (periodIndex < 0) {
            throw new IllegalArgumentException("unknown period " + period);
        }
        LocalDate from = LocalDate.parse(string(request, "date"), DATE);
        int count = count(request);
        JsonObject lang = language(request);
        String signName = lang.getAsJsonArray("signs").get(sign).getAsString();
        JsonArray horoscopes = new JsonArray();
        for (int i = 0; i < count; i++) {
            LocalDate day = period.equals("day") ? from.plusDays(i)
                    : period.equals("week") ? from.plusWeeks(i)
                    : period.equals("month") ? from.plusMonths(i)
                    : from.plusYears(i);
            String date = day.format(DATE);
            String title = lang.getAsJsonObject("periods").get(period).getAsString()
                    .replace("{sign}", signName).replace("{date}", date);
            JsonObject item = new JsonObject();
            item.addProperty("id", ((day.toEpochDay() * 4 + periodIndex) * 12 + sign) * 16 + lang.get("id").getAsInt());
            item.addProperty("date", date);
            for (String category : CATEGORIES) {
                String text = pick(lang.getAsJsonObject("horoscope").getAsJsonArray(category), sign, period, date, category);
                item.addProperty(category, "<b>" + title + "</b><br>" + text);
            }
            item.addProperty("period", period);
            horoscopes.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "successful");
        answer.add("horoscopes", horoscopes);
        return answer;
    }

    /** Cards, cookies or tips: items k = today's epoch day .. + count - 1 of the language's series. */
    private static JsonObject series(JsonObject request, String kind) {
        int count = count(request);
        JsonObject lang = language(request);
        JsonArray pool = lang.getAsJsonArray(kind);
        long first = LocalDate.now().toEpochDay();
        JsonArray items = new JsonArray();
        for (long k = first; k < first + count; k++) {
            int index = (int) (k % pool.size());
            JsonObject item = new JsonObject();
            item.addProperty("id", lang.get("id").getAsLong() * 1000000L + k);
            if (kind.equals("taros")) {
                JsonObject card = pool.get(index).getAsJsonObject();
                item.addProperty("name", card.get("name").getAsString());
                // The card's number in the deck, which picks its picture.
                item.addProperty("image", index);
                item.addProperty("description", card.get("description").getAsString());
            } else {
                item.addProperty("text", pool.get(index).getAsString());
            }
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "successful");
        answer.add(kind, items);
        return answer;
    }

    /**
     * The score of two signs: same element 90+, partner elements (fire-air, earth-water) 75+,
     * others 50+, with a few points that depend on the pair; the order of the signs does not count.
     */
    private static JsonObject compatibility(JsonObject request) {
        int first = sign(request, "first_sign");
        int second = sign(request, "second_sign");
        JsonObject lang = language(request);
        JsonArray elements = data.getAsJsonArray("elements");
        String firstElement = elements.get(first).getAsString();
        String secondElement = elements.get(second).getAsString();
        int base;
        if (firstElement.equals(secondElement)) {
            base = 90;
        } else if ((firstElement + secondElement).matches("fireair|airfire|earthwater|waterearth")) {
            base = 75;
        } else {
            base = 50;
        }
        int percent = base + (first * second + first + second) % 9;
        JsonArray signs = lang.getAsJsonArray("signs");
        JsonObject texts = lang.getAsJsonObject("compatibility");
        String text = "";
        for (JsonElement level : texts.getAsJsonArray("levels")) {
            if (percent >= level.getAsJsonObject().get("min").getAsInt()) {
                text = level.getAsJsonObject().get("text").getAsString();
                break;
            }
        }
        String title = texts.get("title").getAsString()
                .replace("{first}", signs.get(first).getAsString())
                .replace("{second}", signs.get(second).getAsString())
                .replace("{percent}", String.valueOf(percent));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "successful");
        answer.addProperty("html", "<h3>" + title + "</h3><p>" + text + "</p>");
        return answer;
    }
}
