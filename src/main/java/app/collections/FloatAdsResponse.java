package app.collections;

/** The floating ad as the ad server sends it (JSON, read with Gson). */
public final class FloatAdsResponse {
    public String iconUrl;
    public String imageUrl;
    public String title;
    public String clickUrl;
    public int adCount;

    public int adCount() {
        return adCount;
    }
}
