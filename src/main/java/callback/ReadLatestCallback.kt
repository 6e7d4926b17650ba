package callback

/** Hears the list-app ad's "latest apps" request; does nothing by default. */
open class ReadLatestCallback {
    open fun onReadLatest() {}
}
