package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the dialogs: inflates the layout given to the constructor and keeps its binding until
 * the view is destroyed.
 */
abstract class BaseBindingDialogFragment<VB : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {

    /** The time picker's Hilt base copy calls the constructors of base.BaseBindingFragment; a dialog's layout is always bound. */
    constructor() : this(0)
    constructor(layoutId: Int, @Suppress("UNUSED_PARAMETER") useDataBinding: Boolean) : this(layoutId)

    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
