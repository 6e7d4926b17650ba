/*
 * Stand-in for the app's in-house ("Eco") ad server, which the app reaches through
 * app.network.AdRequestFactory at app.network.AdServerSettings.baseUrl. A plain HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver, a free port) answering from the ad data it holds: one
 * placeholder image, an HTML page per ad calling the bridge ("android") that the app's WebViews
 * expose, an offline ad, a list of apps and a floating ad. The start command and the tests start it.
 */
package adserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class AdServer {
    private static final Pattern AD_PATH = Pattern.compile("/ads/([^/]+)(?:/(offline|list-app|app-lite|float))?");

    /** One app the server advertises. */
    private static final class App {
        final String title, description, packageName;

        App(String title, String description, String packageName) {
            this.title = title;
            this.description = description;
            this.packageName = packageName;
        }

        String link() {
            return "market://details?id=" + packageName;
        }
    }

    private final List<App> apps = new ArrayList<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Gson gson = new Gson();
    private final byte[] image;
    private HttpServer server;
    private String baseUrl;

    public AdServer() {
        apps.add(new App("Eco Notes", "Quick notes, lists and reminders.", "com.eco.notes"));
        apps.add(new App("Eco Weather", "Today's weather at a glance.", "com.eco.weather"));
        apps.add(new App("Eco Scanner", "Scan documents to PDF.", "com.eco.scanner"));
        image = placeholderImage();
    }

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL (ending in "/"). */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            if (path.equals("/login") && method.equals("POST")) {
                if (query.getOrDefault("package_name", "").isEmpty()) {
                    send(exchange, 400, "application/json", "{\"error\":\"package_name missing\"}");
                    return;
                }
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                sendJson(exchange, Map.of("accessToken", token));
                return;
            }
            if (path.equals("/image.png") && method.equals("GET")) {
                send(exchange, 200, "image/png", image);
                return;
            }
            if (path.equals("/about-ads") && method.equals("GET")) {
                send(exchange, 200, "text/html", "<html><body><h3>About these ads</h3>"
                        + "<p>The app's maker shows these ads for its own apps. They use no personal data.</p></body></html>");
                return;
            }
            Matcher ad = AD_PATH.matcher(path);
            if (!method.equals("GET") || !ad.matches()) {
                send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
                send(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
                return;
            }
            String id = ad.group(1);
            String kind = ad.group(2) == null ? "" : ad.group(2);
            switch (kind) {
                case "":
                    sendJson(exchange, adConfig(id, bannerPage(id)));
                    return;
                case "offline":
                    sendJson(exchange, offlineAd(apps.get(0)));
                    return;
                case "list-app":
                    sendJson(exchange, adConfig(id, listPage(query)));
                    return;
                case "app-lite":
                    sendJson(exchange, appLite(query));
                    return;
                default:
                    sendJson(exchange, floatAd(query));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    /** An ad as app.collections.AdConfig reads it. */
    private Map<String, Object> adConfig(String id, String html) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("html", html);
        config.put("maxCount", 30);
        config.put("countdownSeconds", 5);
        config.put("autoClose", false);
        config.put("aboutAdsUrl", baseUrl + "about-ads");
        config.put("backgroundColor", "#FFFFFF");
        config.put("policyInfo", "This ad (" + id + ") is shown by the app's maker to advertise its other apps.");
        return config;
    }

    /** An ad as app.collections.AdContent reads it. */
    private Map<String, Object> offlineAd(App app) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("title", app.title);
        content.put("description", app.description);
        content.put("iconUrl", baseUrl + "image.png");
        content.put("imageUrl", baseUrl + "image.png");
        content.put("buttonText", "Install");
        content.put("googlePlayLink", app.link());
        content.put("callToAction", "Install");
        content.put("advertiser", "Eco");
        content.put("action", "install");
        return content;
    }

    private List<Map<String, Object>> appLite(Map<String, String> query) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (App app : apps.subList(0, Math.min(apps.size(), intOf(query.get("max_items"), apps.size())))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("imageUrl", baseUrl + "image.png");
            item.put("iconUrl", baseUrl + "image.png");
            item.put("title", app.title);
            item.put("filepath", app.link());
            items.add(item);
        }
        return items;
    }

    private Map<String, Object> floatAd(Map<String, String> query) {
        App app = apps.get(1);
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("iconUrl", baseUrl + "image.png");
        ad.put("imageUrl", baseUrl + "image.png");
        ad.put("title", app.title);
        ad.put("clickUrl", app.link());
        ad.put("adCount", apps.size());
        return ad;
    }

    /** One app's page, with the buttons the app's WebView bridge answers. */
    private String bannerPage(String id) {
        App app = apps.get(Math.floorMod(id.hashCode(), apps.size()));
        return "<html><body style=\"margin:0;font-family:sans-serif\">"
                + "<img src=\"" + baseUrl + "image.png\" width=\"48\" height=\"48\">"
                + "<b>" + app.title + "</b> " + app.description
                + " <button onclick=\"android.onInstallButtonClick('" + app.link() + "')\">Install</button>"
                + " <a onclick=\"android.aboutAds()\">About ads</a>"
                + " <a onclick=\"android.removeAds()\">Remove ads</a>"
                + " <a onclick=\"android.onCloseButtonClick()\">&#x2715;</a>"
                + "</body></html>";
    }

    /** The list of apps, in the colours the request names. */
    private String listPage(Map<String, String> query) {
        StringBuilder html = new StringBuilder("<html><body style=\"background:")
                .append(query.getOrDefault("background_color", "#FFFFFF")).append(";color:")
                .append(query.getOrDefault("title_color", "#000000")).append("\">");
        int max = intOf(query.get("max_items"), apps.size());
        for (App app : apps.subList(0, Math.min(max, apps.size()))) {
            html.append("<div><img src=\"").append(baseUrl).append("image.png\" width=\"48\" height=\"48\"><b>")
                    .append(app.title).append("</b> <span style=\"color:")
                    .append(query.getOrDefault("secondary_text_color", "#666666")).append("\">")
                    .append(app.description).append("</span> <button style=\"background:")
                    .append(query.getOrDefault("button_color", "#0085FF")).append(";color:")
                    .append(query.getOrDefault("button_text_color", "#FFFFFF"))
                    .append("\" onclick=\"android.onInstallButtonClick('").append(app.link())
                    .append("')\">Install</button></div>");
        }
        return html.append("<a onclick=\"android.aboutAds()\">About ads</a></body></html>").toString();
    }

    private static int intOf(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A plain solid square. */
    private static byte[] placeholderImage() {
        BufferedImage square = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) square.setRGB(x, y, 0x0085FF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(square, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json", gson.toJson(body));
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
