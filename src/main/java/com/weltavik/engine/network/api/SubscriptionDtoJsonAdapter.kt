/*
 * Converts SubscriptionDto to and from a JSON object using Moshi's streaming reader and writer.
 * The constructor asks the given Moshi for one adapter per field type, so that Moshi must already
 * know how to handle Date, LocalDate and the nested address, eligibility, contract, discount and
 * add-on types. fromJson walks the object's keys in any order and uses each key's index in options
 * to store its value in a local variable. It then builds the DTO once the object is closed,
 * failing for required fields that were null or absent. toJson writes every field back in
 * declaration order under the same key names.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate
import java.util.Date

/**
 * All delegate adapters are looked up once, when an instance is created, and reused on every read
 * and write.
 */
class SubscriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDto>() {

  /**
   * Key order here defines the indexes that selectName returns in fromJson: "id" is 0, "pin" is 10
   * and "switchStatus" is 23. Inserting or reordering a name means renumbering every branch of the
   * when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "accountId", "title", "firstName", "middleName", "lastName", "mobileNumber", "dateOfBirth", "address",
      "email", "pin", "subscriptionStatus", "subscriptionType", "upgradeEligibility", "segmentName", "contract",
      "billingStartDate", "isNumberChangePending", "isEsimPending", "isDisconnected", "isPendingDisconnection",
      "discounts", "loyaltyAddOns", "switchStatus",
  )

  /**
   * Shared by all five required string fields; the third argument only labels the field in Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Same String lookup as stringAdapter; only the declared Kotlin type differs, which lets a JSON
   * null pass through for the optional string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Moshi has no built-in handler for Date, so the Moshi passed in needs one registered or this
   * lookup throws while the adapter is being built; the LocalDate lookup below has the same
   * requirement.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "dateOfBirth")

  private val nullableAddressAdapter: JsonAdapter<AddressDto?> =
      moshi.adapter(AddressDto::class.java, emptySet(), "address")

  private val nullableUpgradeEligibilityAdapter: JsonAdapter<UpgradeEligibilityDto?> =
      moshi.adapter(UpgradeEligibilityDto::class.java, emptySet(), "upgradeEligibility")

  private val nullableContractAdapter: JsonAdapter<ContractDto?> =
      moshi.adapter(ContractDto::class.java, emptySet(), "contract")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "billingStartDate")

  /**
   * Boolean::class.java is the primitive boolean type in Kotlin, used here for the three required
   * flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isNumberChangePending")

  /**
   * javaObjectType asks for the boxed Boolean so isPendingDisconnection can be read and written as
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPendingDisconnection")

  /**
   * Types.newParameterizedType builds List<DiscountDto> as a runtime type so Moshi picks the
   * element adapter for DiscountDto; loyaltyAddOns below is resolved the same way.
   */
  private val nullableDiscountsAdapter: JsonAdapter<List<DiscountDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DiscountDto::class.java), emptySet(), "discounts")

  private val nullableLoyaltyAddOnsAdapter: JsonAdapter<List<LoyaltyAddonDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyAddonDto::class.java), emptySet(),
          "loyaltyAddOns")

  /**
   * Reads exactly one JSON object; the reader must be positioned at its opening brace or
   * beginObject throws.
   */
  override fun fromJson(reader: JsonReader): SubscriptionDto {
    reader.beginObject()
    // Every field starts as null, the required strings and flags included, so a key that never
    // appeared can be told apart from one that did until the final constructor call.
    var id: String? = null
    var accountId: String? = null
    var title: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var mobileNumber: String? = null
    var dateOfBirth: Date? = null
    var address: AddressDto? = null
    var email: String? = null
    var pin: String? = null
    var subscriptionStatus: String? = null
    var subscriptionType: String? = null
    var upgradeEligibility: UpgradeEligibilityDto? = null
    var segmentName: String? = null
    var contract: ContractDto? = null
    var billingStartDate: LocalDate? = null
    var isNumberChangePending: Boolean? = null
    var isEsimPending: Boolean? = null
    var isDisconnected: Boolean? = null
    var isPendingDisconnection: Boolean? = null
    var discounts: List<DiscountDto>? = null
    var loyaltyAddOns: List<LoyaltyAddonDto>? = null
    var switchStatus: String? = null
    // Keys may come in any order. If a key repeats, the later value replaces the earlier one, and
    // a later null for a required key throws even after an earlier valid value.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there, so an
      // unknown "nickname" key falls to the -1 branch.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A present key holding JSON null is rejected here through unexpectedNull; this is
          // separate from the missing-key error thrown after the loop.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          accountId = stringAdapter.fromJson(reader)
          if (accountId == null) {
            throw Util.unexpectedNull("accountId", "accountId", reader)
          }
        }
        // Optional fields take whatever the adapter returns, null included, with no check.
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> middleName = nullableStringAdapter.fromJson(reader)
        5 -> lastName = nullableStringAdapter.fromJson(reader)
        6 -> {
          mobileNumber = stringAdapter.fromJson(reader)
          if (mobileNumber == null) {
            throw Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
          }
        }
        7 -> dateOfBirth = nullableDateAdapter.fromJson(reader)
        8 -> address = nullableAddressAdapter.fromJson(reader)
        9 -> email = nullableStringAdapter.fromJson(reader)
        10 -> pin = nullableStringAdapter.fromJson(reader)
        11 -> {
          subscriptionStatus = stringAdapter.fromJson(reader)
          if (subscriptionStatus == null) {
            throw Util.unexpectedNull("subscriptionStatus", "subscriptionStatus", reader)
          }
        }
        12 -> {
          subscriptionType = stringAdapter.fromJson(reader)
          if (subscriptionType == null) {
            throw Util.unexpectedNull("subscriptionType", "subscriptionType", reader)
          }
        }
        13 -> upgradeEligibility = nullableUpgradeEligibilityAdapter.fromJson(reader)
        14 -> segmentName = nullableStringAdapter.fromJson(reader)
        15 -> contract = nullableContractAdapter.fromJson(reader)
        16 -> billingStartDate = nullableLocalDateAdapter.fromJson(reader)
        17 -> {
          isNumberChangePending = booleanAdapter.fromJson(reader)
          if (isNumberChangePending == null) {
            throw Util.unexpectedNull("isNumberChangePending", "isNumberChangePending", reader)
          }
        }
        18 -> {
          isEsimPending = booleanAdapter.fromJson(reader)
          if (isEsimPending == null) {
            throw Util.unexpectedNull("isEsimPending", "isEsimPending", reader)
          }
        }
        19 -> {
          isDisconnected = booleanAdapter.fromJson(reader)
          if (isDisconnected == null) {
            throw Util.unexpectedNull("isDisconnected", "isDisconnected", reader)
          }
        }
        // Unlike the three required flags above, a null or absent isPendingDisconnection stays
        // null instead of being rejected.
        20 -> isPendingDisconnection = nullableBooleanAdapter.fromJson(reader)
        21 -> discounts = nullableDiscountsAdapter.fromJson(reader)
        22 -> loyaltyAddOns = nullableLoyaltyAddOnsAdapter.fromJson(reader)
        23 -> switchStatus = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Both the name and its value must be skipped to keep the reader aligned on the next
          // key, and the value may be a whole nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the DTO is built, so a missing-property error is raised only
    // after the whole object, unknown keys included, has been consumed.
    reader.endObject()
    // Each required field that never appeared throws through missingProperty, checked in argument
    // order. With both id and mobileNumber absent, the error names id. Optional fields default to
    // null.
    return SubscriptionDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        title = title,
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
        dateOfBirth = dateOfBirth,
        address = address,
        email = email,
        pin = pin,
        subscriptionStatus = subscriptionStatus ?: throw Util.missingProperty("subscriptionStatus",
            "subscriptionStatus", reader),
        subscriptionType = subscriptionType ?: throw Util.missingProperty("subscriptionType", "subscriptionType",
            reader),
        upgradeEligibility = upgradeEligibility,
        segmentName = segmentName,
        contract = contract,
        billingStartDate = billingStartDate,
        isNumberChangePending = isNumberChangePending ?: throw Util.missingProperty("isNumberChangePending",
            "isNumberChangePending", reader),
        isEsimPending = isEsimPending ?: throw Util.missingProperty("isEsimPending", "isEsimPending", reader),
        isDisconnected = isDisconnected ?: throw Util.missingProperty("isDisconnected", "isDisconnected", reader),
        isPendingDisconnection = isPendingDisconnection,
        discounts = discounts,
        loyaltyAddOns = loyaltyAddOns,
        switchStatus = switchStatus,
    )
  }

  /**
   * Writes every property under the same names fromJson reads, in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
    // A null DTO is refused instead of written as JSON null; callers needing that wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values go through the nullable adapters, and whether their key then appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("mobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("dateOfBirth")
    nullableDateAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("pin")
    nullableStringAdapter.toJson(writer, value_.pin)
    writer.name("subscriptionStatus")
    stringAdapter.toJson(writer, value_.subscriptionStatus)
    writer.name("subscriptionType")
    stringAdapter.toJson(writer, value_.subscriptionType)
    writer.name("upgradeEligibility")
    nullableUpgradeEligibilityAdapter.toJson(writer, value_.upgradeEligibility)
    writer.name("segmentName")
    nullableStringAdapter.toJson(writer, value_.segmentName)
    writer.name("contract")
    nullableContractAdapter.toJson(writer, value_.contract)
    writer.name("billingStartDate")
    nullableLocalDateAdapter.toJson(writer, value_.billingStartDate)
    writer.name("isNumberChangePending")
    booleanAdapter.toJson(writer, value_.isNumberChangePending)
    writer.name("isEsimPending")
    booleanAdapter.toJson(writer, value_.isEsimPending)
    writer.name("isDisconnected")
    booleanAdapter.toJson(writer, value_.isDisconnected)
    writer.name("isPendingDisconnection")
    nullableBooleanAdapter.toJson(writer, value_.isPendingDisconnection)
    writer.name("discounts")
    nullableDiscountsAdapter.toJson(writer, value_.discounts)
    writer.name("loyaltyAddOns")
    nullableLoyaltyAddOnsAdapter.toJson(writer, value_.loyaltyAddOns)
    writer.name("switchStatus")
    nullableStringAdapter.toJson(writer, value_.switchStatus)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 15 for "SubscriptionDto" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionDto").append(')')
    }
}
