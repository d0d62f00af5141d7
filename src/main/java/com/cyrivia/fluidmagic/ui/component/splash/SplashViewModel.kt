/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.cyrivia.fluidmagic.ui.component.splash

import app.ui.BaseViewModel

class SplashViewModel : BaseViewModel()
