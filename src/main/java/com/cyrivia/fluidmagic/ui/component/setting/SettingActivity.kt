/*
 * Runs the settings screen. initView sets the version label and looks up the stored language code
 * in a fixed list of languages, showing the matching name. setupViews connects each button to a
 * handler that calls into BaseActivity or opens the language screen. The language label and the
 * language screen share the "keyLang" entry in the preferences file named after the package, which
 * must be written there for the label to follow the user's choice.
 */
package com.cyrivia.fluidmagic.ui.component.setting

import android.content.Intent
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import app.language.ui.LanguageModel
import app.ui.BaseActivity
import app.ui.binding.SettingsScreenBindingBase
import extensions.setOnSingleClickListener

class SettingActivity : BaseActivity<SettingsScreenBindingBase>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        // A layout whose binding is not SettingsScreenBindingBase
        // throws ClassCastException here.
        with(binding) {
            // A fixed string is shown here; it does not follow the app's real version.
            tvVersion.text = "26.0"
            // language
            val listLanguage = arrayListOf(
                LanguageModel(
                    languageName = "English",
                    isoLanguage = "en",
                    false,
                    languageResId = R.drawable.ic_english
                ),
                LanguageModel(
                    languageName = "Hindi",
                    isoLanguage = "hi",
                    false,
                    languageResId = R.drawable.ic_hindi
                ),
                LanguageModel(
                    languageName = "Spanish",
                    isoLanguage = "es",
                    false,
                    languageResId = R.drawable.ic_spanish
                ),
                LanguageModel(
                    languageName = "French",
                    isoLanguage = "fr",
                    false,
                    languageResId = R.drawable.ic_france
                ),
                LanguageModel(
                    languageName = "Portuguese",
                    isoLanguage = "pt",
                    false,
                    languageResId = R.drawable.ic_portugal
                ),
                LanguageModel(
                    languageName = "Korean",
                    isoLanguage = "ko",
                    false,
                    languageResId = R.drawable.ic_korean
                ),
                LanguageModel(
                    languageName = "Filipino",
                    isoLanguage = "fil",
                    false,
                    languageResId = R.drawable.ic_filipino
                ),
                LanguageModel(
                    languageName = "Arabic",
                    isoLanguage = "ar",
                    false,
                    languageResId = R.drawable.ic_arabic
                ),
                LanguageModel(
                    languageName = "German",
                    isoLanguage = "de",
                    false,
                    languageResId = R.drawable.ic_german
                ),
                LanguageModel(
                    languageName = "Indonesian",
                    isoLanguage = "in",
                    false,
                    languageResId = R.drawable.ic_indonesian
                ),
                LanguageModel(
                    languageName = "Italian",
                    isoLanguage = "it",
                    false,
                    languageResId = R.drawable.ic_italian
                ),
                LanguageModel(
                    languageName = "Japanese",
                    isoLanguage = "ja",
                    false,
                    languageResId = R.drawable.ic_japanese
                ),
                LanguageModel(
                    languageName = "Polish",
                    isoLanguage = "pl",
                    false,
                    languageResId = R.drawable.ic_polish
                ),
                LanguageModel(
                    languageName = "Turkish",
                    isoLanguage = "tr",
                    false,
                    languageResId = R.drawable.ic_turkish
                ),
                LanguageModel(
                    languageName = "Vietnamese",
                    isoLanguage = "vi",
                    false,
                    languageResId = R.drawable.ic_vietnamese
                ),
                LanguageModel(
                    languageName = "Chinese",
                    isoLanguage = "zh",
                    false,
                    languageResId = R.drawable.ic_china
                )
            )
            // This opens the preferences file named after the package, in private mode. Any code
            // that saves the language choice must write to this same file under "keyLang", or the
            // label will not change.
            val sharedPref = this@SettingActivity.getSharedPreferences(
                this@SettingActivity.packageName,
                MODE_PRIVATE
            )
            // If "keyLang" is missing, the default "en" is used, so a fresh install shows
            // "English". toString turns a null result into the text "null", which matches no
            // entry.
            val savedLanguageCode: String = sharedPref.getString("keyLang", "en").toString()
            // This is an exact, case-sensitive match on the ISO code among the sixteen entries
            // above. For example, a stored "in" finds Indonesian, but a stored "id" finds nothing.
            // Only the name is used here, not the drawable or the unnamed false argument.
            val selected = listLanguage.find { it.isoLanguage == savedLanguageCode }
            // When nothing matches, tvLanguage keeps the text it has from the layout.
            if (selected != null) {
                tvLanguage.text = selected.languageName
            }
        }
    }


    /**
     * This only registers listeners; nothing runs until a view is tapped. Each handler is one
     * line, so a tap's whole effect lives in the BaseActivity call it reaches.
     */
    override fun setupViews() {
        with(binding) {
            imvBackSettings.setOnSingleClickListener {
                onBtnBackClick()
            }
            btnLanguage.setOnSingleClickListener {
                onBtnLanguageClick()
            }
            btnShare.setOnSingleClickListener {
                onBtnShareClick()
            }
            btnRateUs.setOnSingleClickListener {
                onBtnRateUsClick()
            }
            // The pro icon and the remove-ads text open the same premium flow.
            ivPro.setOnSingleClickListener {
                onBtnPremiumClick()
            }
            tvRemoveAds.setOnSingleClickListener {
                onBtnPremiumClick()
            }
        }
    }

    /**
     * Back does not call finish here. Leaving the screen depends entirely on what checkAdNative
     * does.
     */
    private fun onBtnBackClick() {
        checkAdNative()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onBtnRateUsClick() {
        dialogRateUs()
    }

    private fun onBtnShareClick() {
        shareApp()
    }

    private fun onBtnLanguageClick() {
        // Tagged with this screen's name, so the language screen comes back to Themes after the pick.
        val intent = Intent(this, LanguageActivity::class.java)
            .putExtra("key_tracking_screen_from", this::class.java.simpleName)
        // This activity is not finished, so it stays on the back stack beneath the language
        // screen.
        this.startActivity(intent)
    }

    private fun onBtnPremiumClick() {
        // The activity itself is passed as the context for the premium flow.
        powerUpNow(this)
    }
}
