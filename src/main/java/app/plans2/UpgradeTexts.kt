package app.plans2

import addons.WalletUiUtils
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.strings.AppStrings
import app.strings.GenericStrings
import app.strings.UpgradeContractStrings
import app.theme.AppColors
import app.upgrades.DealType

/**
 * The upgrade card's texts that PlanComponents reads as `LocalAppStrings.current.upgrade`: those of
 * `UpgradeContractStrings` as `WalletUiUtils.buildDeliveryInfo()` builds them (PlanScreenText's upgrade section).
 */
class UpgradeTexts(val contract: UpgradeContractStrings) {
    /** "£12 a month" (`monthlyPrice`). */
    fun price(amount: String): AnnotatedString = contract.monthlyPrice.invoke(amount) as AnnotatedString

    /** "£30 upfront cost" (`upfrontPrice`). */
    fun secondaryPrice(amount: String): AnnotatedString = contract.upfrontPrice.invoke(amount) as AnnotatedString

    /** "24 month contract" (`contractLength`). */
    fun contractLength(months: Int): String = contract.contractLength.invoke(months) as String

    /** "Monthly price will increase to £x in April 2027." (`fixedPriceMessageSingleIncrease`). */
    fun priceRiseOnce(price: String, date: String): AnnotatedString =
        contract.fixedPriceMessageSingleIncrease.invoke(price, date) as AnnotatedString

    /**
     * Two rises: `fixedPriceMessageDoubleIncrease` holds no text in the first commit, so each rise is worded as
     * the single-rise message, one after the other.
     */
    fun priceRiseTwice(price: String, date: String, secondPrice: String, secondDate: String): AnnotatedString =
        priceRiseOnce(price, date) + AnnotatedString(" ") + priceRiseOnce(secondPrice, secondDate)

    /** The delivery and returns information of a deal type (its `value`), with the returns page link. */
    @Composable
    fun deliveryReturns(dealType: String, onLinkClicked: () -> Unit) {
        val handset = dealType == DealType.Handset.value
        Text(contract.deliveryTitle, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
        Spacer(Modifier.height(8.dp))
        Text(if (handset) contract.deliveryInfoHandset else contract.deliveryInfoSimo, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        Text(contract.planningEsimTitle, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
        Text(contract.eSimDeliveryInfo, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        Text(contract.returnsTitle, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
        Spacer(Modifier.height(8.dp))
        Text(contract.returnsInfo, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
        Text(if (handset) contract.returnsInfoHandset else contract.returnsInfoSimo, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(16.dp))
        Text(contract.returnsInfo3, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
        Text(contract.returnsInfo4.invoke({ _: Any? -> onLinkClicked() }) as AnnotatedString, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
    }
}

private val upgradeTexts: UpgradeTexts by lazy { UpgradeTexts(WalletUiUtils.buildDeliveryInfo()) }

/** The upgrade section (`Strings.upgradeContractStrings`). */
val AppStrings.upgrade: UpgradeTexts get() = upgradeTexts

/** The general labels (`Strings.genericStrings`). */
val AppStrings.general: GenericStrings get() = genericStrings
