package app.config

/** Size of the floating icon ad: x is its side in percent of the smaller screen side. */
class PrimaryConfig(val x: Float)

/** Size of the floating image ad: x is its width in percent of the smaller screen side. */
class SecondaryConfig(val x: Float)

/**
 * Which kind of floating ad the server should send (source), and which view shows it (also called
 * FenmeNixStyle): an icon, an image with a title, or a bitmap.
 */
enum class FallbackConfig(val source: String) {
    ICON("icon"),
    IMAGE_TITLE("image_title"),
    BITMAP("bitmap")
}
