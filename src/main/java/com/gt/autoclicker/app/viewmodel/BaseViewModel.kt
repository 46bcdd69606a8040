/*
 * An empty ViewModel base for the app's view models to extend.
 */
package com.gt.autoclicker.app.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
