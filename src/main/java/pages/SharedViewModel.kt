package pages

import androidx.lifecycle.ViewModel

/** The view model the onboarding pages share through their activity. */
class SharedViewModel : ViewModel()
