/*
 * Stand-in for the exchange-rate web service of the currency screen (app.api.CurrencyApi, whose
 * address is app.api.CurrencyApiSettings.baseUrl), which can't be had: a small HTTP server on
 * 127.0.0.1 that serves the rates of its rates file (stubs/ratesservice/rates.txt, read on each
 * request).
 *   POST api/login, form fields email and password: {"access_token":"<a token it issues>"}.
 *   GET api/currencies, api/cryptos, api/metals with "Authorization: Bearer <token>": 401 for a
 *   missing or unknown token; else {"rates":{KEY:units per USD},"base_currency":"USD",
 *   "last_update_at":"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"}, the time the rates file was last changed.
 */
package ratesservice;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class RatesServer {
    /** The rates file that ships with the server (relative to the project folder). */
    public static final Path RATES_FILE = Paths.get("stubs", "ratesservice", "rates.txt");

    private final Path ratesFile;
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    /** A server on 127.0.0.1 at port (0: a free port); start() starts it. */
    public RatesServer(Path ratesFile, int port) throws IOException {
        this.ratesFile = ratesFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/login", this::login);
        server.createContext("/api/currencies", exchange -> rates(exchange, "currencies"));
        server.createContext("/api/cryptos", exchange -> rates(exchange, "cryptos"));
        server.createContext("/api/metals", exchange -> rates(exchange, "metals"));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the client. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void login(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, null);
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (form.getOrDefault("email", "").isEmpty() || form.getOrDefault("password", "").isEmpty()) {
            send(exchange, 401, Map.of("error", "email and password are required"));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        send(exchange, 200, Map.of("access_token", token));
    }

    private void rates(HttpExchange exchange, String group) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, null);
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7).trim())) {
            send(exchange, 401, Map.of("error", "missing or unknown token"));
            return;
        }
        Map<String, BigDecimal> rates = new LinkedHashMap<>();
        String section = null;
        for (String line : Files.readAllLines(ratesFile, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[") && line.endsWith("]")) {
                section = line.substring(1, line.length() - 1).trim();
            } else if (group.equals(section)) {
                int eq = line.lastIndexOf('=');
                rates.put(line.substring(0, eq).trim(), new BigDecimal(line.substring(eq + 1).trim()));
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("rates", rates);
        answer.put("base_currency", "USD");
        answer.put("last_update_at", format.format(new Date(Files.getLastModifiedTime(ratesFile).toMillis())));
        send(exchange, 200, answer);
    }

    private static void send(HttpExchange exchange, int code, Object json) throws IOException {
        byte[] body = json == null ? new byte[0] : new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
