/*
 * Shows a saved background image in this image view: at construction it reads the background
 * setting and, unless that names the default type, passes the last file listed in the app's
 * background_theme folder to R1_2.h.
 */
package com.obrinex.androidbase.custom_view.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obrinex.androidbase.type.theme.BackgroundType
import com.google.android.gms.internal.measurement.R1_2
import extensions.getTagName
import settings.ThemeSettings
import strings.StringStore
import java.io.File

class BackgroundThemeView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    init {
        applyBackgroundTheme()
    }

    fun applyBackgroundTheme() {
        val nameTheme: String = ThemeSettings.background.get()
            ?: StringStore.getString(BackgroundType.TYPE_DF.nameType)
        if (nameTheme == getTagName(BackgroundType.TYPE_DF.nameType)) return
        // The file is null when the folder is missing or empty.
        R1_2.h(this, File(context.filesDir, "background_theme").listFiles()?.lastOrNull())
    }

}
