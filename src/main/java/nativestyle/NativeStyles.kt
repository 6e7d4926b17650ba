/*
 * Three size steps each for ad text and media, and two ad layouts.
 */
package nativestyle

enum class AdTextSize { SIZE_1, SIZE_2, SIZE_3 }

enum class AdMediaSize { SIZE_1, SIZE_2, SIZE_3 }

enum class AdLayoutStyle { ICON_HEADLINE, MEDIA }
