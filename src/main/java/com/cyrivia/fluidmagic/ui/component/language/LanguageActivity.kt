package com.cyrivia.fluidmagic.ui.component.language

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.fluidmagic.R

/** The language screen the first launch opens; bare so far (its list and choice are filled in elsewhere). */
class LanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
    }
}
