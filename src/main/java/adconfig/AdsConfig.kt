package adconfig

import app.config.SessionIntervals

/** Ad rules read from Remote Config. */
object AdsConfig {
    /** Sessions in which "Advanced" first shows an interstitial (same format as the other session lists). */
    val interAdvanceSessions: List<Int>
        get() = SessionIntervals.convertToLIst(SessionIntervals.getRemoteConfig().getString("sessions_show_inter_advance"))
}
