// Stand-in for the consent SDK's (lansano) screen launcher: shows one of its fragments in the host
// activity under a tag (dialogs as dialogs, others over the activity's content).
package app.fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentLauncher {
    @JvmStatic
    fun show(activity: FragmentActivity, fragment: Fragment, tag: String) {
        val fragments = activity.supportFragmentManager
        if (fragment is DialogFragment) {
            fragment.show(fragments, tag)
        } else {
            fragments.beginTransaction().add(android.R.id.content, fragment, tag).commitAllowingStateLoss()
        }
    }
}
