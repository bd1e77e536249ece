/*
 * Turns a click on one of a consent-details row's switches into a call to
 * ParentStatusHandler.updateParentStatus. The action value picks which ConsentDetailsHolder switch
 * is read. The row's JSON supplies the parent and group ids, and a flag marks whether the change
 * was to legitimate interest. JSON errors are logged rather than thrown.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.view.View
import com.lansano.otpublishers.headless.Internal.Helper.CommonHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Listener used to keep sub group & parent related action in sync
 *
 * @param action indicates the type of action [Int] that needs to be performed.
 * @param holder current view holder.
 * @param handler listener for notifying parent status.
 * @param json represents current set of data.
 */
internal class ParentToggleListener(
    private val action: Int,
    private val holder: ConsentDetailsHolder,
    private val handler: ParentStatusHandler,
    private val json: JSONObject
) : View.OnClickListener {
    /**
     * A SwitchCompat toggles itself before its click listener runs, so isChecked here is already
     * the new state the user chose.
     */
    override fun onClick(view: View) {
        // 0: legitimate interest toggle, 1: consent toggle, otherwise: non-IAB consent toggle
        when (action) {
            // Only this branch passes true as the last argument, marking the change as legitimate
            // interest rather than consent.
            0 -> {
                try {
                    // getString throws JSONException when "parent" is absent, so the handler is
                    // skipped entirely. optString falls back to an empty group id.
                    handler.updateParentStatus(
                        json.getString(
                            "parent"
                        ),
                        json.optString(
                            "groupId", ""
                        ),
                        holder.legIntToggle.isChecked,
                        true
                    )
                } catch (e: JSONException) {
                    // The exception is caught and logged, so a bad row leaves the switch toggled
                    // visually while the parent status stays unchanged.
                    CommonHelper.logError(
                        "Error while updating parent status ",
                        e.message,
                        "OTPCDetailsAdapter"
                    )
                }

            }
            1 -> {
                try {
                    handler.updateParentStatus(
                        json.getString(
                            "parent"
                        ),
                        json.optString(
                            "groupId", ""
                        ),
                        holder.consentToggle.isChecked,
                        false
                    )
                } catch (e: JSONException) {
                    CommonHelper.logError(
                        "Error while setting parent status ",
                        e.message,
                        "OTPCDetailsAdapter"
                    )
                }
            }
            else -> {
                // Any action other than 0 or 1, for example 2, lands here and reads the non-IAB
                // consent switch.
                try {
                    handler.updateParentStatus(
                        json.getString(
                            "parent"
                        ),
                        json.optString(
                            "groupId", ""
                        ),
                        holder.consentToggleNonIab.isChecked,
                        false
                    )
                } catch (e: JSONException) {
                    CommonHelper.logError(
                        "Error while setting parent status ",
                        e.message,
                        "OTPCDetailsAdapter"
                    )
                }
            }
        }
    }

}
