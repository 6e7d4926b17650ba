package managers;

/**
 * Keeps the creation extras of an injected activity until it is destroyed (the bases clear it).
 */
public final class ComponentHolder {
    public Object extras;
    public Object activity;

    public boolean needsExtras() {
        return extras == null && activity == null;
    }

    public boolean isInvalid() {
        return needsExtras();
    }

    public boolean isActivityAvailable() {
        return needsExtras();
    }
}
