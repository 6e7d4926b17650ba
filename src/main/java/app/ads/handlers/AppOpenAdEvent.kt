package app.ads.handlers

/** The sticky EventBus event that starts an app-open ad screen. */
class AppOpenAdEvent
