package pages

import androidx.fragment.app.Fragment

/** An onboarding page (bare: nothing in the app opens it yet). */
class ThirdPageFragment : Fragment()
