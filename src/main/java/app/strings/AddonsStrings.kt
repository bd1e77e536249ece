/*
 * Holds the text bundles for the add-on screens in one value. Each property carries the strings
 * for one screen or step: the add-on lists, purchase confirmation and success, roaming checks and
 * the NordaFen screens. No property has a default, so a caller must supply every bundle when it
 * builds an instance.
 */
package app.strings

/**
 * As a data class, it compares, hashes and copies across all properties. copy(...) can replace one
 * screen's strings and keep the rest.
 */
data class AddonsStrings(
    // View Addons Screen
    val viewAddonsScreen: ViewAddonsScreenStrings,
    // View Minutes Addons
    val minutesAddonsScreen: MinutesAddonsScreenStrings,
    val dataAddonsScreen: DataAddonsScreenStrings,
    // View Roaming Addons
    val viewRoamingAddonsScreen: ViewRoamingAddonsStrings,

    val confirmPurchase: ConfirmPurchaseStrings,

    val successScreen: AddonSuccessScreenStrings,

    val checkRoamingSettingsStrings: CheckRoamingSettingsStrings,

    val enableRoamingStrings: EnableRoamingStrings,

    val nordaFenSearchStrings: NordaFenSearchStrings,

    val nordaFenCountrySelectorStrings: NordaFenCountrySelectorStrings,

    val nordaFenFaqStrings: NordaFenFaqStrings,

    val nordaFenAvailableAddonsStrings: NordaFenAvailableAddonsStrings,

    val dataFormatStrings: AddonsDataFormatStrings,

    val nordaFenSeeAllCountriesStrings: NordaFenSeeAllCountriesStrings,

    val nordaFenComingSoonStrings: NordaFenComingSoonStrings,

    val nordaFenYourGoodToGoStrings: NordaFenSuccessStrings,

    val nordaFenConfirmAddonStrings: NordaFenConfirmAddonStrings,

    val nordaFenEnableInternationCallsStrings: NordaFenEnableInternationCallsStrings,

    val nordaFenManageAddonStrings: NordaFenManageAddonStrings,

    val nordaFenAutoRenewalSwitchOffSuccessStrings: NordaFenAutoRenewalSwitchOffSuccessStrings
)
