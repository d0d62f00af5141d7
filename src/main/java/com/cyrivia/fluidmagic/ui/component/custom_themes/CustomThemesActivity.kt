/*
 * Lists the user's saved presets in a two-column grid through PresetAdapter. The list reloads on
 * each onResume, so a preset saved elsewhere appears on return. When the list is empty the toolbar
 * shows and the lower add button turns INVISIBLE, keeping its space. Either add button stores the
 * next intent and shows an ad through AdAnalytics.
 */
package com.cyrivia.fluidmagic.ui.component.custom_themes

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdAnalytics
import app.presets.PresetsViewModel
import app.ui.BaseActivity
import app.ui.binding.PresetScreenBinding
import app.wallpaper.adapter.PresetAdapter
import com.cyrivia.fluidmagic.R
import com.cyrivia.fluidmagic.ui.component.wallpaper.custom.CustomWallpaperActivity
import extensions.setOnSingleClickListener
import jalrinia.PresetActionLambda

/**
 * The presets the user saved (Fluids_Custom), two a row; one opens in the live view, the add
 * buttons start a new custom wallpaper, both after an interstitial.
 */
class CustomThemesActivity : BaseActivity<PresetScreenBinding>() {
    lateinit var mPresetAdapter: PresetAdapter

    override fun getLayoutId() = R.layout.activity_custom_themes

    override fun initView() {
        // The selected row comes from key_name_effect, read once here; the adapter keeps that name
        // until its setSelected is called.
        mPresetAdapter = PresetAdapter(this, prefs.getString("key_name_effect", "") ?: "", PresetActionLambda(this, 2))
        binding.rcvMainPreset.layoutManager = GridLayoutManager(this, 2)
        binding.rcvMainPreset.adapter = mPresetAdapter
    }

    override fun setupListeners() {
        binding.imvBack.setOnSingleClickListener { finish() }
        binding.ivAdd.setOnSingleClickListener { openCustomWallpaper() }
        binding.toolbarBinding.ivAdd.setOnSingleClickListener { openCustomWallpaper() }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume rather than only in initView, so presets saved while away show up
        // on return.
        val presets = PresetsViewModel.readSavedPresets(this)
        binding.toolbarBinding.root.visibility = if (presets.isEmpty()) View.VISIBLE else View.GONE
        binding.ivAdd.visibility = if (presets.isEmpty()) View.INVISIBLE else View.VISIBLE
        mPresetAdapter.setPresets(presets)
    }

    private fun openCustomWallpaper() {
        // Stored in a field rather than started here; only the AdAnalytics call below follows it.
        nextIntent = Intent(this, CustomWallpaperActivity::class.java)
            .putExtra("key_tracking_screen_from", "CustomThemesActivity")
        finishAfterLaunch = false
        AdAnalytics.showAd(this, this)
    }
}
