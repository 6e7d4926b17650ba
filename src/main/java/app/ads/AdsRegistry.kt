package app.ads

/** The native ad units whose loaded ad has been taken for showing. */
object AdsRegistry {
    private val marked = HashMap<String, Boolean>()

    @JvmStatic
    fun mark(adUnitId: String, shown: Boolean) {
        marked[adUnitId] = shown
    }
}
