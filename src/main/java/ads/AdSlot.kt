package ads

/* The other version's ad slot is this version's banner view. */
typealias AdSlot = app.banner.BannerAdView
