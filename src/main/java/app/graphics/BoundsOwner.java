package app.graphics;

/** What a BoundsHolder keeps bounds for; the holder reads nothing from it. */
public interface BoundsOwner {
}
