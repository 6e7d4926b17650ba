package app.api;

/**
 * Where the currency client connects. The app uses the service's address; a test or a local run
 * sets another (for example a server on 127.0.0.1) before the currency screen builds its client.
 */
public final class CurrencyApiSettings {
    public static volatile String baseUrl = System.getProperty("currency.server.url", "https://rates.example");

    private CurrencyApiSettings() {
    }
}
