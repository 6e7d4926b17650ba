/*
 * Enumerates selectable backgrounds, each tying a drawable id and a name string id to a pro flag.
 * Declaration order sets ordinal and values() order, so moving entries changes any index-based
 * listing.
 */
package com.obrinex.androidbase.type.theme

// resource: drawable resource id, nameType: string resource id
enum class BackgroundType(val resource: Int, val nameType: Int, val isPro: Boolean) {

    /**
     * The first five entries have isPro false.
     */
    TYPE_DF(2131230886, 2131886089, false),
    TYPE_SEA_DEEP(2131231450, 2131886559, false),
    TYPE_FIRE_WORK(2131231158, 2131886316, false),
    TYPE_SANTORINI(2131231449, 2131886556, false),
    TYPE_METAVERSE_CITY(2131231386, 2131886404, false),

    /**
     * From here to the end, every entry has isPro true.
     */
    TYPE_PUMPKIN_SCARECROW(2131231446, 2131886522, true),
    TYPE_SUNWARMED_DATE_PALMS(2131231452, 2131886588, true),
    TYPE_TWILIGHT_ZONE(2131231459, 2131886614, true),
    TYPE_ASTRONAUT(2131230883, 2131886143, true),
    TYPE_HALLOWEEN(2131231162, 2131886331, true),
    TYPE_XMAS_PARTY(2131231463, 2131886709, true),
    TYPE_VALENTINE_NEON(2131231461, 2131886699, true)

}
