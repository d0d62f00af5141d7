/*
 * A title-less dialog with a transparent background whose mode picks the layout. Mode 1 shows a
 * cancelable success view and plays its Lottie animation, and any other value shows a
 * non-cancelable loading view. For mode 1, onCreate also paints the success text with a two-color
 * gradient.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.cyrivia.fluidmagic.R

class StatusDialog(context: BaseActivity<*>, val mode: Int) : Dialog(context, R.style.ThemeDialog) {

    init {
        // Non-cancelable is the default, and only mode 1 turns cancelling back on.
        setCancelable(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        when (mode) {
            1 -> {
                setCancelable(true)
                setContentView(R.layout.dialog_show_success)
                window?.setBackgroundDrawableResource(android.R.color.transparent)

                val lottieAnimationView: LottieAnimationView = findViewById<LottieAnimationView>(R.id.animation_view)!!
                lottieAnimationView.playAnimation()
            }

            else -> {
                setContentView(R.layout.dialog_show_loading)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {

            1 -> {
                super.onCreate(savedInstanceState)
                // The gradient's length is the width of the string text_title_onboarding_1
                // measured with this view's paint. For example, a width of 300 px blends #EE0979
                // at x 0 into #FF6A00 at x 300, and CLAMP holds the end colors beyond that range.
                val widthRed = findViewById<TextView>(R.id.text_set_success)!!.getPaint()
                    .measureText(context?.getString(R.string.text_title_onboarding_1))
                val textShaderRed = LinearGradient(
                    0f, 0f, widthRed, 20f, intArrayOf(
                        Color.parseColor("#EE0979"),
                        Color.parseColor("#FF6A00")
                    ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
                )

                findViewById<TextView>(R.id.text_set_success)!!.getPaint().setShader(textShaderRed)
            }


            else -> super.onCreate(savedInstanceState)

        }
    }

}
