package app.network;

/**
 * Where the in-house ad server lives. A setting, so that runs and tests can point the ad client at
 * a local server; nothing in the app calls an outside address on its own.
 */
public final class AdServerSettings {
    public static volatile String baseUrl = System.getProperty("ads.server.url", "https://ads.example/");

    private AdServerSettings() {
    }
}
