/*
 * Routes a View click to one of several behaviours chosen by the integer kind. Each branch casts
 * owner and item to the types it expects, so a mismatched pairing throws ClassCastException when
 * the click happens. Depending on the kind, a branch forwards an item id to an adapter callback,
 * keeps a radio group to one selection, opens a policy link, or submits typed text. Other branches
 * apply a bulk consent change to the SDK and then refresh a view model, or show a details fragment
 * built from an adapter's or handler's SDK and configuration.
 */
package com.lansano.otpublishers.headless.Internal.syncnotif

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.datastore.preferences.protobuf.DetailsFragmentFactory
import androidx.fragment.app.FragmentActivity

import actions.ActionHandler

import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.google.android.gms.internal.measurement.ClickGuard
import com.lansano.otpublishers.headless.Internal.OTInternalUtils
import com.lansano.otpublishers.headless.UI.DataModels.ListItem
import com.lansano.otpublishers.headless.UI.UIProperty.VendorDetailsProperty
import com.lansano.otpublishers.headless.UI.adapter.ListItemAdapter
import com.lansano.otpublishers.headless.UI.adapter.RadioItemViewHolder
import com.lansano.otpublishers.headless.UI.adapter.RadioListAdapter
import com.lansano.otpublishers.headless.UI.adapter.SelectableItemAdapter
import com.lansano.otpublishers.headless.UI.adapter.ToggleItemAdapter
import com.lansano.otpublishers.headless.UI.adapter.VendorAdapter
import com.lansano.otpublishers.headless.UI.fragment.IabIllustrationFragment
import com.lansano.otpublishers.headless.UI.fragment.SdkListFragment
import com.lansano.otpublishers.headless.UI.fragment.VendorsDetailsFragment
import com.lansano.otpublishers.headless.UI.fragment.VendorsListFragment
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.ParentStatusHandler
import com.lansano.otpublishers.headless.databinding.SdkListBinding
import com.lansano.otpublishers.headless.databinding.VendorsListBinding

import livedata.requireLiveDataValue

import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance handles one kind of click, and kind must match the owner and item types its branch
 * casts to. Any kind outside 0 to 10 is treated as a code submission.
 */
class ClickListener(
    private val kind: Int,
    private val owner: Any,
    private val item: Any
) : View.OnClickListener {
    override fun onClick(it: View) {
        // [kind] selects the listener; [owner] and [item] are the values it was created with
      when (kind) {
          0 -> {
              // The action runs on every click; handled only records that a click has happened.
              val controller = owner as ClickGuard
              (item as ActionHandler).onAction(3)
              if (!controller.handled) controller.handled = true
          }
          1 -> {
              // Same steps as kind 0.
              val controller = owner as ClickGuard
              (item as ActionHandler).onAction(3)
              if (!controller.handled) controller.handled = true
          }
          2 -> {
              val adapter = owner as VendorAdapter
              val vendor = item as JSONObject
              // A new fragment is built on each click and is given the adapter's configuration and
              // SDK plus the clicked vendor JSON.
              val vendorDetailsFragment = IabIllustrationFragment()

              val args = Bundle().apply {
                  putString(
                      "string",
                      "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                  )
              }

              vendorDetailsFragment.apply {
                  arguments = args
                  otConfiguration = adapter.otConfiguration
                  vendorJson = vendor
                  otPublishersHeadlessSDK = adapter.otPublishersHeadlessSDK
              }

              if (!vendorDetailsFragment.isAdded) {
                  (adapter.context as FragmentActivity)
                      .supportFragmentManager.let {
                          // The transaction first removes this fragment, then show uses it with
                          // the OT_IAB_ILLUSTRATION_DETAILS_TAG tag. adapter.context must be a
                          // FragmentActivity, or the cast throws.
                          vendorDetailsFragment.show(
                              it.beginTransaction().remove(vendorDetailsFragment),
                              "OT_IAB_ILLUSTRATION_DETAILS_TAG"
                          )
                      }
              }
          }
          3 -> {
              val radioAdapter = owner as RadioListAdapter
              val radioViewHolder = item as RadioItemViewHolder
              // checkedButton holds the one checked button in the list, and null means nothing is
              // checked yet. Unchecking it before checking the clicked button keeps at most one
              // button selected.
              val previousChecked = radioAdapter.checkedButton
              if (previousChecked != null) previousChecked.setChecked(false)

              radioViewHolder.radioButton.setChecked(true)
              radioAdapter.checkedButton = radioViewHolder.radioButton
          }
          4 -> {
              val adapter = owner as ListItemAdapter
              val listItem = item as ListItem
              // Only the item id reaches the adapter's callback; kinds 5 and 6 do the same for
              // their adapters.
              adapter.onItemClick.invoke(listItem.id)
          }
          5 -> {
              val adapter = owner as SelectableItemAdapter
              val listItem = item as ListItem
              adapter.onItemClick.invoke(listItem.id)
          }
          6 -> {
              val adapter = owner as ToggleItemAdapter
              val listItem = item as ListItem
              adapter.onItemClick.invoke(listItem.id)
          }
          7 -> {
              val detailsFragment = owner as VendorsDetailsFragment
              val vendorDetailsProperty = item as VendorDetailsProperty
              // policyLink.url is cast to String, so a null or non-string url throws before the
              // link opens.
              OTInternalUtils.openLink(
                  detailsFragment.requireContext(),
                  vendorDetailsProperty.policyLink.url as String
              )
          }
          8 -> {
              val sdkListFragment = owner as SdkListFragment
              // The all-consent switch decides whether every listed SDK is opted in or out.
              val isChecked = (item as SdkListBinding).allConsentSwitch.isChecked
              with(sdkListFragment.viewModel) {

                  // Both collections are rebuilt from the current sdkList, so the bulk change
                  // covers exactly the listed SDKs.
                  selectedSdkIds.clear()
                  sdkGroupMap.clear()

                  requireLiveDataValue(sdkList).forEach { sdk ->
                      selectedSdkIds.add(sdk.id)
                      sdkListHelper.getGroupId(sdk.id)?.let {
                          // Each group id found maps to selectedSdkIds itself, the same collection
                          // that this loop is still filling.
                          sdkGroupMap[it] = selectedSdkIds
                      }
                  }

                  val headlessSdk = otPublishersHeadlessSDK
                  // Without an SDK instance the consent update is skipped, but updateSdkList still
                  // runs.
                  if (null != headlessSdk) {
                      val optInGroupIds = JSONArray()
                      selectedSdkIds.forEach { optInGroupIds.put(it) }
                      headlessSdk.run { updateAllSDKConsentStatus(optInGroupIds, isChecked) }
                  }
                  updateSdkList()
              }
          }
          9 -> {
              val vendorsListFragment = owner as VendorsListFragment
              val isChecked = (item as VendorsListBinding).allConsentSwitch.isChecked

              with(vendorsListFragment.viewModel) {
                  // The current vendorMode value, cast to String, tells the SDK which vendor set
                  // to update. A null SDK skips the update, yet refreshVendors still runs.
                  otPublishersHeadlessSDK?.updateAllVendorsConsentLocal(
                          requireLiveDataValue(vendorMode) as String,
                          isChecked)
                  refreshVendors()
              }
          }
          10 -> {
              val handler = owner as ParentStatusHandler
              val data = item as JSONObject
              val fragment = DetailsFragmentFactory.create(
                  handler.fragmentConfig,
                  data,
                  handler.fragmentTheme
              )

              fragment.otPublishersHeadlessSDK = handler.otPublishersHeadlessSDK

              if (!fragment.isAdded) {
                  // A context that isn't a FragmentActivity gives null here, and no fragment is
                  // shown.
                  val activityHost = (handler.context as? FragmentActivity) ?: null
                  activityHost?.let {
                      fragment.show(
                          it.supportFragmentManager.beginTransaction().remove(fragment),
                              "OT_IAB_ILLUSTRATION_DETAILS_TAG")
                  }
              }
          }
          else -> {
              val activity = owner as DeveloperActivationActivity
              // The typed text is passed to submitCode as a plain string on each click.
              activity.submitCode((item as EditText).getText().toString())
          }
      }
    }
}
