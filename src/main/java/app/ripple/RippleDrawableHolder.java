package app.ripple;

/** Holds a {@link RippleSpec} that can be read and replaced. */
public interface RippleDrawableHolder {
    /**
     * Returns the spec currently held, which setRippleDrawable can replace.
     */
    RippleSpec getRippleDrawable();

    void setRippleDrawable(RippleSpec spec);
}
