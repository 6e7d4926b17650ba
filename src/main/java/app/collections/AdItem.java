package app.collections;

/** One app of the app-lite list as the ad server sends it (JSON, read with Gson). */
public final class AdItem {
    public String imageUrl;
    public String iconUrl;
    public String title;
    /** The app's store link. */
    public String filepath;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getFilepath() {
        return filepath;
    }
}
