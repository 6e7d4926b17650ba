/*
 * Gson fills the public fields from an offline ad's JSON, and each accessor only returns one of
 * them. A field missing from the JSON therefore reads as null, or 0 for price.
 */
package app.collections;

/**
 * The content of an offline (cached) ad as the ad server sends it (JSON, read with Gson). The
 * store link is read as googlePlayLink, gpLink(), getLink() and getUrl().
 */
public final class AdContent {
    public String title;
    public String description;
    public String iconUrl;
    public String imageUrl;
    public String buttonText;
    public String background;
    public String preview;
    /**
     * gpLink, getLink and getUrl all return this one field, so renaming or retyping it touches all
     * three.
     */
    public String googlePlayLink;
    public String callToAction;
    public String advertiser;
    public String action;
    /**
     * The price is a primitive double, so an absent price reads as 0 rather than null.
     */
    public double price;

    public String title() {
        return title;
    }

    public String description() {
        return description;
    }

    public String iconUrl() {
        return iconUrl;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public String buttonText() {
        return buttonText;
    }

    public String callToAction() {
        return callToAction;
    }

    public String advertiser() {
        return advertiser;
    }

    public String action() {
        return action;
    }

    public double price() {
        return price;
    }

    public String gpLink() {
        return googlePlayLink;
    }

    public String getLink() {
        return googlePlayLink;
    }

    public String getUrl() {
        return googlePlayLink;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getButtonText() {
        return buttonText;
    }
}
