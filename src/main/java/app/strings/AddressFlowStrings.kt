/*
 * Pairs the address-list strings with the address-confirmation strings, and both are required.
 */
package app.strings

data class AddressFlowStrings(
    val addressListStrings: AddressListStrings,
    val confirmAddressStrings: ConfirmAddressStrings
)
