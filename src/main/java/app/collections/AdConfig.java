package app.collections;

/**
 * One in-house ad as the ad server sends it (JSON, read with Gson): the HTML page and how long it
 * shows. The Kotlin callers read the same fields both as properties and as calls.
 */
public final class AdConfig {
    public String html;
    public int countdownSeconds;
    public boolean autoClose;
    public String aboutAdsUrl;
    public String backgroundColor;
    public String policyInfo;
    public int maxCount;

    public String html() {
        return html;
    }

    public String backgroundColor() {
        return backgroundColor;
    }

    public int maxCount() {
        return maxCount;
    }
}
