package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A content frame whose work is posted to it (ContentViewAction); bare: no layout uses it yet. */
class ContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
