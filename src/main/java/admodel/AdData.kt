package admodel

/** What a loaded ad hands to AdListener.onAdLoaded; no listener in this version reads from it. */
class AdData
