package ads.listapp

import android.content.Context

/*
 * ListAppAds' settings under the names the other version's AboutFragment uses: its id, its
 * surface, button and text colours, and pushInto, which loads the list.
 */
var ListAppAds.id: String
    get() = adId
    set(value) { adId = value }

var ListAppAds.bgColor: String
    get() = primaryColor
    set(value) { primaryColor = value }

var ListAppAds.bgBtnAdsColor: String
    get() = buttonColor
    set(value) { buttonColor = value }

var ListAppAds.strokeBtnColor: String
    get() = borderColor
    set(value) { borderColor = value }

fun ListAppAds.setContainerSurfaceColor(color: String) { backgroundColor = color }

fun ListAppAds.setBtnAdsBgColor(color: String) { buttonColor = color }

fun ListAppAds.setContainerTextColor(color: String) { textColor = color }

fun ListAppAds.setBtnAdsTextColor(color: String) { buttonTextColor = color }

fun ListAppAds.setHeaderTextColor(color: String) { titleColor = color }

fun ListAppAds.pushInto(context: Context) = load(context)
