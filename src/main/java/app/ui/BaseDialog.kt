package app.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyrivia.fluidmagic.R

abstract class BaseDialog<VB : ViewDataBinding>(context: Context) : Dialog(context, R.style.ThemeDialog) {

    lateinit var mBinding: VB

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // getLayoutId is called from init, before a subclass's own fields are initialised, so an
        // override must not read them.
        val layoutId = getLayoutId()
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), layoutId, null, false)
        setContentView(getBinding().root)
    }

    /**
     * Final: subclasses hook in through initViews, then setupData.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setupData()
    }

    fun getBinding() = mBinding

    protected abstract fun getLayoutId(): Int
    protected abstract fun initViews()
    protected abstract fun setupData()
}
