/*
 * Holds one subscription as it is read from or written to JSON, and the annotation tells Moshi to
 * use the matching SubscriptionDtoJsonAdapter for it. Eight properties are non-null and must
 * appear in every payload: five strings and three flags. All others may be absent or null.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.Date

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
  val id: String,
  val accountId: String,
  val title: String?,
  val firstName: String?,
  val middleName: String?,
  val lastName: String?,
  val mobileNumber: String,
  val dateOfBirth: Date?,
  val address: AddressDto?,
  val email: String?,
  val pin: String?,
  val subscriptionStatus: String,
  val subscriptionType: String,
  val upgradeEligibility: UpgradeEligibilityDto?,
  val segmentName: String?,
  val contract: ContractDto?,
  val billingStartDate: LocalDate?,
  val isNumberChangePending: Boolean,
  val isEsimPending: Boolean,
  val isDisconnected: Boolean,
  val isPendingDisconnection: Boolean?,
  val discounts: List<DiscountDto>?,
  val loyaltyAddOns: List<LoyaltyAddonDto>?,
  val switchStatus: String?,
)
