/*
 * Builds the language list from two parallel arrays, pairing each name and ISO code with the flag
 * at the same index, all unselected. It starts a native ad load while a blur overlay shows. Row
 * picks and the done button both go through LanguageCallback, with kinds 0 and 1. SwitchFunction 2
 * is handed to the ad load. isApplied and isClickEnabled live in the companion, so every instance
 * shares them.
 */
package com.cyrivia.fluidmagic.ui.component.language

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads2.AdManager
import app.datastore.SwitchFunction
import app.hobbies.HiltActivityBase
import app.language.ui.LanguageAdapter
import app.language.ui.LanguageModel
import app.language.ui.LanguageCallback
import app.ui.binding.AbstractMainBinding
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.setting.SettingActivity
import languagepicker.LanguageInjector

/**
 * Lists the languages: a pick marks its row (LanguageCallback 0), done saves it and goes on (LanguageCallback 1). The rows take
 * clicks once the native ad's load has ended (SwitchFunction 2 runs LanguageActivityTask).
 */
class LanguageActivity : HiltActivityBase<AbstractMainBinding>(1), LanguageInjector {

    companion object {
        @JvmStatic
        var isApplied = false

        /**
         * Reset to false in every initView, so a new instance starts with row clicks off.
         */
        @JvmStatic
        var isClickEnabled = false

        /**
         * Order must match FLAGS: index i of each array describes the same language, e.g. 7 is
         * Arabic with ic_arabic.
         */
        private val LANGUAGES = arrayOf(
            "English" to "en", "Hindi" to "hi", "Spanish" to "es", "French" to "fr", "Portuguese" to "pt",
            "Korean" to "ko", "Filipino" to "fil", "Arabic" to "ar", "German" to "de", "Indonesian" to "in",
            "Italian" to "it", "Japanese" to "ja", "Polish" to "pl", "Turkish" to "tr", "Vietnamese" to "vi",
            "Chinese" to "zh"
        )
        /**
         * Both arrays hold sixteen entries; a shorter FLAGS would throw
         * ArrayIndexOutOfBoundsException in initView.
         */
        private val FLAGS = intArrayOf(
            R.drawable.ic_english, R.drawable.ic_hindi, R.drawable.ic_spanish, R.drawable.ic_france,
            R.drawable.ic_portugal, R.drawable.ic_korean, R.drawable.ic_filipino, R.drawable.ic_arabic,
            R.drawable.ic_german, R.drawable.ic_indonesian, R.drawable.ic_italian, R.drawable.ic_japanese,
            R.drawable.ic_polish, R.drawable.ic_turkish, R.drawable.ic_vietnamese, R.drawable.ic_china
        )
    }

    /**
     * Set in initView; null before that.
     */
    var adapter: LanguageAdapter? = null
    var selectedLanguage: LanguageModel? = null

    /** The caller tag (key_tracking_screen_from) of the screen that opens this one to change the language later. */
    val screenName: String = SettingActivity::class.java.simpleName

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun initView() {
        isClickEnabled = false
        adapter = LanguageAdapter(this, LanguageCallback(this, 0)).apply {
            LANGUAGES.forEachIndexed { i, (name, iso) -> items.add(LanguageModel(name, iso, false, FLAGS[i])) }
        }
        binding.rclLanguage.layoutManager = LinearLayoutManager(this)
        binding.rclLanguage.adapter = adapter
        binding.blurLoadingAds.visibility = View.VISIBLE
        AdManager.loadNativeAd(
            R.string.fluid_native_language_id_1_1, this, binding.myTemplate, SwitchFunction(this, 2),
            AdManager.reloadEnabled
        )
    }

    override fun setupListeners() {
        val done = LanguageCallback(this, 1)
        // One LanguageCallback instance, created above, serves every tap of the done button.
        binding.ivDone.setOnClickListener { v: View? -> done.invoke(v) }
    }
}
