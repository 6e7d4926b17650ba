/*
 * Builds a readable track name for a media format from its type, resolution or channel layout,
 * bitrate, language and role flags, using string resources for every fragment and separator.
 * getLabel first settles the track type, inferring it from codecs and fields when the MIME type
 * gives -1. It then combines the parts through joinLabels, which skips empty pieces. When every
 * piece is empty, it falls back to the language code or a generic name.
 */
package app.listeners;

import compat.VersionInfo;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

import media.MediaFormat;
import media.MimeUtil;

public final class TrackLabelFormatter implements LabelProvider {
    public final Resources resources;

    @Override
    public final String getLabel(MediaFormat format) {
        // -1 means the MIME type did not map to a type; below, 2 is treated as video and 1 as
        // audio.
        int trackType = MimeUtil.getTrackType(format.mimeType);
        int channelCount = format.channelCount;
        int height = format.height;
        int width = format.width;
        if (trackType == -1) {
            String audioMime = null;
            String codecs = format.codecs;
            String videoMime;
            findVideo:
            {
                if (codecs != null) {
                    String[] codecList;
                    if (TextUtils.isEmpty(codecs)) {
                        codecList = new String[0];
                    } else {
                        // Splits on commas with any surrounding spaces, and the -1 limit keeps
                        // trailing empty entries; for example "a , b" gives ["a", "b"].
                        codecList = codecs.trim().split("(\\s*,\\s*)", -1);
                    }
                    for (int i = 0; i < codecList.length; i++) {
                        videoMime = MimeUtil.fromCodec(codecList[i]);
                        if (videoMime != null && MimeUtil.isVideo(videoMime)) {
                            // Breaking out of the labelled block keeps videoMime; finishing the
                            // loop without a match falls through to the null assignment.
                            break findVideo;
                        }
                    }
                }
                videoMime = null;
            }
            if (videoMime != null) {
                trackType = 2;
            } else {
                if (codecs != null) {
                    String[] codecList;
                    if (TextUtils.isEmpty(codecs)) {
                        codecList = new String[0];
                    } else {
                        codecList = codecs.trim().split("(\\s*,\\s*)", -1);
                    }
                    for (int i = 0; i < codecList.length; i++) {
                        String mime = MimeUtil.fromCodec(codecList[i]);
                        if (mime != null && MimeUtil.isAudio(mime)) {
                            audioMime = mime;
                            break;
                        }
                    }
                }
                // Inference order is a video codec, then an audio codec, then any known width or
                // height, then any known channel count or sample rate; with none of these, the
                // type stays -1 and only the language label is used.
                if (audioMime != null) {
                    trackType = 1;
                } else if (width != -1 || height != -1) {
                    trackType = 2;
                } else if (channelCount != -1 || format.sampleRate != -1) {
                    trackType = 1;
                } else {
                    trackType = -1;
                }
            }
        }
        Resources resources = this.resources;
        int bitrate = format.bitrate;
        String label;
        if (trackType == 2) {
            String resolution = "";
            if (width != -1 && height != -1) {
                resolution = resources.getString(2131886290, Integer.valueOf(width), Integer.valueOf(height));
            }

            String bitrateLabel;
            if (bitrate != -1) {
                // The bitrate is divided by one million, so 2500000 is formatted as 2.5.
                bitrateLabel = resources.getString(2131886288, Float.valueOf(bitrate / 1000000.0f));
            } else {
                bitrateLabel = "";
            }

            label = joinLabels(buildRoleLabel(format), resolution, bitrateLabel);
        } else if (trackType == 1) {
            String channelLabel = "";
            // Zero or negative counts get no channel text; 1, 2, 6 or 7, and 8 each have their own
            // string, and every other count, such as 3 or 10, shares one.
            if (channelCount != -1 && channelCount >= 1) {
                int resId;
                if (channelCount == 1) {
                    resId = 2131886289;
                } else if (channelCount == 2) {
                    resId = 2131886300;
                } else if (channelCount == 6 || channelCount == 7) {
                    resId = 2131886302;
                } else if (channelCount == 8) {
                    resId = 2131886303;
                } else {
                    resId = 2131886301;
                }
                channelLabel = resources.getString(resId);
            }

            String bitrateLabel;
            if (bitrate != -1) {
                bitrateLabel = resources.getString(2131886288, Float.valueOf(bitrate / 1000000.0f));
            } else {
                bitrateLabel = "";
            }

            label = joinLabels(buildLanguageLabel(format), channelLabel, bitrateLabel);
        } else {
            label = buildLanguageLabel(format);
        }
        if (label.length() != 0) {
            return label;
        }
        // Nothing describes the track: fall back to the language or a generic name
        String language = format.language;
        return language != null && !language.trim().isEmpty()
                ? resources.getString(2131886305, language)
                : resources.getString(2131886304);
    }

    public final String buildLanguageLabel(MediaFormat format) {
        String languageName;
        String language = format.language;
        // "und" is the undetermined-language code and is handled like a missing language.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            languageName = "";
        } else {
            Locale forLanguageTag;
            int sdkInt = VersionInfo.SDK_INT;
            // Locale.forLanguageTag needs API 21; older versions build the locale from the raw
            // code.
            if (sdkInt >= 21) {
                forLanguageTag = Locale.forLanguageTag(language);
            } else {
                forLanguageTag = new Locale(language);
            }
            Locale defaultLocale;

            if (sdkInt >= 24) {
                defaultLocale = Locale.getDefault(Locale.Category.DISPLAY);
            } else {
                defaultLocale = Locale.getDefault();
            }

            String displayName = forLanguageTag.getDisplayName(defaultLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    // Upper-cases only the first code point using the display locale, so a name
                    // that starts in lower case gets a capital letter; offsetByCodePoints keeps a
                    // surrogate pair together.
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(defaultLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                }
            } else {
                displayName = "";
            }

            languageName = displayName;
        }
        String joinLabels = joinLabels(languageName, buildRoleLabel(format));
        // When neither language nor role yields text, the format's own label is used, or "" when
        // that is empty too.
        if (TextUtils.isEmpty(joinLabels)) {
            String str = format.label;
            if (!TextUtils.isEmpty(str)) {
                joinLabels = str;
            } else {
                joinLabels = "";
            }
        }
        return joinLabels;
    }

    public final String buildRoleLabel(MediaFormat format) {
        String str;
        Resources resources = this.resources;

        if ((format.roleFlags & 2) != 0) {
            str = resources.getString(2131886291);
        } else {
            str = "";
        }

        if ((format.roleFlags & 4) != 0) {
            str = joinLabels(str, resources.getString(2131886294));
        }

        if ((format.roleFlags & 8) != 0) {
            str = joinLabels(str, resources.getString(2131886293));
        }

        // 1088 is 64 | 1024, so either bit adds this string; each set flag is appended in this
        // fixed order.
        if ((format.roleFlags & 1088) != 0) {
            str = joinLabels(str, resources.getString(2131886292));
        }

        return str;
    }

    public final String joinLabels(String... strArr) {
        String str = "";
        for (String str2 : strArr) {
            // Parts must be non-null. Empty parts are skipped, the first non-empty part is taken
            // as is, and each later one is merged with the result through a two-argument format
            // string, so ("", "A", "B") gives format("A", "B").
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    Object[] objArr = new Object[2];
                    objArr[0] = str;
                    objArr[1] = str2;
                    str = resources.getString(2131886287, objArr);
                }
            }
        }
        return str;
    }

    public TrackLabelFormatter(Resources resources) {
        // Fails immediately on null resources.
        this.resources = Objects.requireNonNull(resources);
    }
}
