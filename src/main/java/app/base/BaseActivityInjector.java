package app.base;

/** The component of AboutActivity, which has no injected members. */
public interface BaseActivityInjector {
}
