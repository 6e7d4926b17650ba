package interstitialads

/** The sticky EventBus event of a rewarded interstitial ad. */
class EcoRewardInterstitialAds
