package app.config

/** Size of the floating icon ad: x is its side in percent of the smaller screen side. */
class PrimaryConfig(val x: Float)

/** Size of the floating image ad: x is its width in percent of the smaller screen side. */
class SecondaryConfig(val x: Float)

/** Which kind of floating ad the server should send. */
class FallbackConfig(val source: String)
