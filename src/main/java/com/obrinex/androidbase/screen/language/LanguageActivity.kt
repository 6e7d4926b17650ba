package com.obrinex.androidbase.screen.language

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/** The drawer's language choice: a tap applies that language to the app and goes back. */
class LanguageActivity : AppCompatActivity() {
    /** The languages the app's resources provide: res/ holds only the default values/, in English. */
    private val languageTags = listOf("en")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        val names = languageTags.map { Locale.forLanguageTag(it).let { locale -> locale.getDisplayName(locale) } }
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
        list.setOnItemClickListener { _, _, position, _ ->
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTags[position]))
            finish()
        }
        setContentView(list)
    }
}
