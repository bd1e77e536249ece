/*
 * RecyclerView adapter that lists a purpose's selectable options, drawing each as a check box
 * ("CHECKBOXES") or a radio button ("BUTTONS") according to optionType. onBindViewHolder reads
 * each row's initial checked state from UcPurposesDataHandler. The OptionClickListener attached to
 * each row writes clicks back to that handler and to the shared options list. After a radio click,
 * selectedPosition overrides stored consent, and the listener's full refresh redraws the group.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weltavik.R

import com.lansano.otpublishers.headless.Internal.Helper.UcPurposesDataHandler
import com.lansano.otpublishers.headless.UI.DataModels.PurposeOptionData
import com.lansano.otpublishers.headless.UI.OTDialogCallback

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ParseException2
import androidx.recyclerview.widget.RecyclerView.Adapter as SelectionManager

class PurposeOptionsAdapter(
    val options: ArrayList<PurposeOptionData>,
    val optionType: String?,
    val dataHandler: UcPurposesDataHandler,
    val enabled: Boolean,
) : SelectionManager<ParseException2>(), OTDialogCallback {

    val prefOptionType = "customPrefOptionType"

    /**
     * -1 means no radio option has been clicked yet, so radio rows show stored consent; otherwise
     * only the row at this index is checked.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParseException2 {
        // Every row uses the same layout and a SelectionViewHolder, whatever the viewType;
        // onBindViewHolder relies on this when it casts the holder.
        return SelectionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ot_uc_purposes_options_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ParseException2, position: Int) {
        val selectionHolder = holder as SelectionViewHolder
        // The item is looked up by bindingAdapterPosition, and the same value is passed to the
        // click listeners as the row index.
        val currentModelItem = options[holder.bindingAdapterPosition]

        // Set enabled
        selectionHolder.checkBox.isEnabled = enabled
        // The enabled flag is applied to both widgets, whichever one is shown, so when it is false
        // neither widget reacts to clicks.
        selectionHolder.radioButton.isEnabled = enabled
        if (prefOptionType == "customPrefOptionType") {

            when (optionType) {
                "CHECKBOXES" -> {
                    // Set visibility
                    selectionHolder.radioButton.visibility = View.GONE
                    selectionHolder.checkBox.visibility = View.VISIBLE
                    // Set the values to holder
                    selectionHolder.checkBox.text = currentModelItem.optionName

                    // Checked only when the stored consent is 1
                    val consentStatus: Boolean =
                        if (currentModelItem.optionId != null)
                            // Consent counts as given only if optionId, purposeId and topicId are
                            // all non-null and the handler returns 1. A null id makes the let
                            // chain yield null, which is not 1, so the box stays unchecked.
                            currentModelItem.purposeId?.let { purposeId ->
                                currentModelItem.topicId?.let { topicId ->
                                    dataHandler.getConsentStatus(
                                        currentModelItem.optionId!!,
                                        purposeId,
                                        topicId
                                    )
                                }
                            } == 1
                        else false
                    selectionHolder.checkBox.isChecked = consentStatus

                    // Multi selection click listener
                    selectionHolder.checkBox.setOnClickListener(
                        OptionClickListener(
                            selectionHolder,
                            this,
                            holder.bindingAdapterPosition,
                            1
                        )
                    )
                }

                "BUTTONS" -> {
                    // Set the values to holder
                    selectionHolder.radioButton.text = currentModelItem.optionName
                    selectionHolder.radioButton.tag = holder.bindingAdapterPosition

                    // Set visibility
                    selectionHolder.checkBox.visibility = View.GONE
                    selectionHolder.radioButton.visibility = View.VISIBLE
                    // Set checked
                    if (selectedPosition == -1) {
                        // Before any click, the radio mirrors stored consent in the same way as
                        // the check box above. After a click, only the row whose position equals
                        // selectedPosition is checked; for example, selectedPosition 2 checks row
                        // 2 and unchecks all others.
                        val consentStatus: Boolean =
                            if (currentModelItem.optionId != null)
                                currentModelItem.purposeId?.let { purposeId ->
                                    currentModelItem.topicId?.let { topicId ->
                                        dataHandler.getConsentStatus(
                                            currentModelItem.optionId!!,
                                            purposeId,
                                            topicId
                                        )
                                    }
                                } == 1
                            else false
                        selectionHolder.radioButton.isChecked = consentStatus
                    } else
                        selectionHolder.radioButton.isChecked =
                            holder.bindingAdapterPosition == selectedPosition
                }
            }

            // Single selection click listener
            selectionHolder.radioButton.setOnClickListener(
                OptionClickListener(
                    selectionHolder,
                    this,
                    holder.bindingAdapterPosition,
                    0
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // The row count follows the options list, which OptionClickListener also changes in place.
        return options.size
    }

    override fun onDismissAction(position: Int) {
        throw NullPointerException()
    }
}
