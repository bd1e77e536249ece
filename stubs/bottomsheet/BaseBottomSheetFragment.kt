// Stand-in for the consent SDK's base of its bottom-sheet screens (lansano): a material
// BottomSheetDialogFragment whose screens build their view from the inflater and container alone.
package bottomsheet

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    /** The sheet's dialog while it exists. */
    val currentDialog: Dialog?
        get() = dialog

    val baseDialog: Dialog?
        get() = dialog

    /** The sheet's theme; call before the dialog is created. */
    fun setStyle(theme: Int) = setStyle(STYLE_NORMAL, theme)

    fun applyTheme(theme: Int) = setStyle(theme)

    fun setDialogStyle(theme: Int) = setStyle(theme)

    fun requireResources(): Resources = resources

    /** Set when the configuration changed while the sheet was shown (its layout is redone then). */
    var isOrientationChanged = false

    fun hostActivity(): FragmentActivity? = activity

    fun hostContext(): Context? = context

    fun requireHostContext(): Context = requireContext()

    fun hostResources(): Resources = resources

    /** The screen's setup before its view exists: the sheet keeps the style set on it, nothing else to do here. */
    fun prepareFragment() {}

    /** A button of a screen on the sheet was used (its action code); the sheets that host screens act on it. */
    open fun handleButtonAction(action: Int) {}

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)
}
