/*
 * Handles a click on one option row of PurposeOptionsAdapter. It writes the choice into the
 * adapter's data handler and mirrors it in the option's status field. An optionType of 0 treats
 * the row as a radio button in a single-choice group; any other value treats it as an independent
 * check box. The position used is the one captured when the row was bound.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.View

class OptionClickListener(
    val holder: SelectionViewHolder,
    val adapter: PurposeOptionsAdapter,
    val position: Int,
    val optionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (optionType) {
            // Single selection (radio button)
            0 -> {
                holder.radioButton.isChecked = true
                // Recording the selection makes onBindViewHolder check radio rows from
                // selectedPosition instead of stored consent during the refresh below.
                adapter.selectedPosition = position
                // Update value store
                adapter.dataHandler.apply {
                    updateConsent(
                        adapter.options[position].purposeId,
                        adapter.options[position].optionId,
                        true
                    )
                    val itemCount = adapter.options.size
                    // Every other option gets consent false and is marked OPT_OUT, so only one
                    // option stays opted in. For example, with three options and a click on index
                    // 1, indices 0 and 2 are set to false.
                    for (otherPurposes in 0 until itemCount) {
                        if (otherPurposes != position) {
                            updateConsent(
                                adapter.options[otherPurposes].purposeId,
                                adapter.options[otherPurposes].optionId,
                                false
                            )
                            adapter.options[otherPurposes].status = "OPT_OUT"
                        }
                    }
                }
                // Update the object
                adapter.options[position].status = "OPT_IN"
                // Refresh items
                adapter.notifyDataSetChanged()
            }
            // Multi selection (check box)
            else -> {
                // Update value store
                adapter.dataHandler.apply {
                    // When onClick runs, the check box has already toggled, so isChecked is the
                    // new state. Only this row is updated, and no refresh is requested.
                    if (holder.checkBox.isChecked) {
                        updateConsent(
                            adapter.options[position].purposeId,
                            adapter.options[position].optionId,
                            true
                        )
                        // Update the object
                        adapter.options[position].status = "OPT_IN"
                    } else {
                        updateConsent(
                            adapter.options[position].purposeId,
                            adapter.options[position].optionId,
                            false
                        )
                        adapter.options[position].status = "OPT_OUT"
                    }
                }
            }
        }
    }
}
