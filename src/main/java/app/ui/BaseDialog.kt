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
    }

    /**
     * Final: the layout is inflated here, once a subclass's own fields (which getLayoutId may read) are set;
     * subclasses hook in through initViews, then setupData.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), getLayoutId(), null, false)
        setContentView(getBinding().root)
        initViews()
        setupData()
    }

    fun getBinding() = mBinding

    protected abstract fun getLayoutId(): Int
    protected abstract fun initViews()
    protected abstract fun setupData()
}
