package bannerone

/** A collapsible platform banner; none is created in this version, so there is nothing to free. */
class CollapsibleBannerAdLoader {
    fun onDestroy() {}
}
