/*
 * Runnable posted by the TV preference center: kind 0 sets headerView's importantForAccessibility
 * to 1, and other kinds focus the list row at lastFocusedPosition.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

class ViewFocusRunnable(val fragment: TvPreferenceCenterFragment, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.headerView!!.setImportantForAccessibility(1)
            else -> {
                val recyclerView = fragment.recyclerView!!
                val layoutManager = recyclerView.layoutManager!!
                // If that row is not laid out, the runnable returns without focusing it or sending
                // accessibility event 8.
                val lastSelectedView = layoutManager.findViewByPosition(fragment.lastFocusedPosition) ?: return
                lastSelectedView.requestFocus()
                lastSelectedView.sendAccessibilityEvent(8)
            }
        }
    }
}
