// Stand-in for the consent SDK's base of its TV screens hosted in a fragment (lansano): a Fragment
// whose screens build their view from the inflater and container alone.
package format

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)
}
