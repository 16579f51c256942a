/*
 * Shows a list of app languages, marks one entry as recommended from the device locale and one as
 * selected from the saved preference, and stores the tapped choice. onCreate sets up the toolbar
 * and adapter, and initLanguageList builds and flags the entries before handing them to the
 * adapter. onItemClick writes the language code, plus any country code, to MainPrefs and closes
 * with RESULT_OK. The saved value is two letters, or four when a country is appended, such as
 * "ptBR".
 */
package com.melmerix.odaru.voicetouchlock.settings.language

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewIds
import app.settings.language.LanguageAdapter
import app.settings.language.LanguageItem
import app.base.prefs.MainPrefs
import androidx.recyclerview.widget.DividerItemDecoration
import com.melmerix.odaru.voicetouchlock.R
import dagger.android.support.DaggerAppCompatActivity
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class LanguageActivity : DaggerAppCompatActivity(), LanguageAdapter.OnLanguageClickListener {

  private lateinit var adapter: LanguageAdapter

  @Inject
  lateinit var mainPref: MainPrefs

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_language)
    setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setHomeButtonEnabled(true)
    }

    adapter = LanguageAdapter(this)
    initLanguageList()
    findViewById<RecyclerView>(ViewIds.rv_language).apply {
      // vertical divider between the language rows
      addItemDecoration(DividerItemDecoration(this@LanguageActivity, 1))
    }
  }

  /**
   * Any menu item, including the Up button, closes the screen with RESULT_CANCELED.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    setResult(Activity.RESULT_CANCELED)
    finish()
    return super.onOptionsItemSelected(item)
  }

  private fun initLanguageList() {
    findViewById<RecyclerView>(ViewIds.rv_language).apply {
      adapter = this@LanguageActivity.adapter
    }

    // The language is the first two characters of the locale string, and the country is characters
    // 3 to 5: "pt_BR" gives "pt" and "BR". For a plain "en" the country substring throws, so the
    // country falls back to empty.
    val deviceLang = Locale.getDefault().toString().substring(0, 2)
    val deviceCountry = try { Locale.getDefault().toString().substring(3, 5) } catch (e: Exception) { "" }
    val langHelper = createLanguages(deviceLang, deviceCountry)
    var curCountry = ""
    // Ensures that one entry is recommended: for "pt_PT", neither Portuguese entry matches, so
    // English at index 0 is flagged instead.
    if (!langHelper.any { it.isRecommended }) {
      langHelper[0].isRecommended = true
    }

    // With no saved choice, the device values are used, so "zh_TW" becomes "zhTW".
    var lang = mainPref.language
    if (lang.isEmpty()) {
      lang = deviceLang + deviceCountry
    }
    val curLang = lang.substring(0, 2)
    // Only a four-character value carries a country: "ptBR" gives "BR", while "en" leaves it
    // empty.
    if (lang.length == 4) {
      curCountry = lang.substring(2, 4)
    }

    Timber.d("curLan $curLang curCo $curCountry")
    langHelper.forEach {
      Timber.d("item lan ${it.locale} co ${it.localeCode}")
      // An entry with a country is selected only when both its language and its country match.
      if (it.localeCode.isNotEmpty()) {
        it.isSelected = it.locale == curLang && it.localeCode == curCountry
      } else {
        // A language-only entry is selected when its language matches and no other entry matches
        // both language and country. For "zhTW", only Traditional Chinese is selected; for "zhCN",
        // Simplified Chinese is selected because no entry has CN.
        var hasCurr = false
        if (it.locale == curLang) {
          Timber.d("item.locale == curLan")
          langHelper.forEach { other ->
            if (other.locale == curLang && other.localeCode == curCountry && other != it) hasCurr = true
          }
          if (!hasCurr) it.isSelected = true
        }
      }
    }

    // The list is submitted only after every recommended and selected flag has been set.
    adapter.submitList(langHelper)
  }

  /**
   * The base Portuguese and Chinese entries are recommended only when the device has no country,
   * and their country variants only for BR or TW.
   */
  private fun createLanguages(deviceLang: String, deviceCountry: String): MutableList<LanguageItem> {
    return mutableListOf(
        LanguageItem("English", "English", deviceLang == "en", "en"),
        LanguageItem("Русский", "Russian", deviceLang == "ru", "ru"),
        LanguageItem("Українська", "Ukrainian", deviceLang == "uk", "uk"),
        LanguageItem("Português", "Portuguese", deviceLang == "pt" && deviceCountry.isEmpty(), "pt"),
        LanguageItem("Português (Brasil)", "Portuguese (Brazil)", deviceLang == "pt" && deviceCountry == "BR", "pt", "BR"),
        LanguageItem("Español", "Spanish", deviceLang == "es", "es"),
        LanguageItem("Deutsch", "German", deviceLang == "de", "de"),
        LanguageItem("Française", "French", deviceLang == "fr", "fr"),
        LanguageItem("Bahasa Indonesia", "Indonesian", deviceLang == "in", "in"),
        LanguageItem("Italiano", "Italian", deviceLang == "it", "it"),
        LanguageItem("한국어", "Korean", deviceLang == "ko", "ko"),
        LanguageItem("Polski", "Polish", deviceLang == "pl", "pl"),
        LanguageItem("Türkçe", "Turkish", deviceLang == "tr", "tr"),
        LanguageItem("Tiếng việt", "Vietnamese", deviceLang == "vi", "vi"),
        LanguageItem("简体中文", "Chinese (Simplified)", deviceLang == "zh" && deviceCountry.isEmpty(), "zh"),
        LanguageItem("繁體中文", "Chinese (Traditional)", deviceLang == "zh" && deviceCountry == "TW", "zh", "TW")
    )
  }

  override fun onItemClick(position: Int, item: LanguageItem) {
    // Stores the language followed by the country, for example "pt" plus "BR" gives "ptBR".
    mainPref.language = item.locale + if (item.localeCode.isNullOrEmpty()) "" else item.localeCode
    setResult(Activity.RESULT_OK)
    finish()
  }
}
