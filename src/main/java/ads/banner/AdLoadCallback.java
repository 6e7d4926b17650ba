/*
 * Base callback whose hooks do nothing by default, so subclasses override only the outcomes they
 * need.
 */
package ads.banner;

public abstract class AdLoadCallback {
    public void onError(String str) {
    }

    public void onLoaded(BannerAdLoader bannerAdLoader) {
    }
}
