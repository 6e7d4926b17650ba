package historyui

/** The sticky EventBus event of a rewarded ad. */
class EcoRewardedAds
