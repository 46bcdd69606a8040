package com.gt.autoclicker.app.ui

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.LanguageManager.Companion as Languages
import app.ui.dialog.DialogEntryPoint
import com.gt.autoclicker.ui.main.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the main activity: sets the layout given to the constructor as its content and keeps the
 * binding; as the activity's Hilt base it serves the component its fragments are injected from.
 */
abstract class BaseActivity<VB : ViewDataBinding>(@LayoutRes val layoutRes: Int) : AppCompatActivity(),
    GeneratedComponentManager<Any> {

    lateinit var binding: VB

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The strings follow the stored language. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Languages.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as DialogEntryPoint).injectMainActivity(this as MainActivity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
