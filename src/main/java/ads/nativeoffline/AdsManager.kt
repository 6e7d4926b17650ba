package ads.nativeoffline

/** Holder of the application's native ad loader; nothing sets one in this version. */
class AdsManager
