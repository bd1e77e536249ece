package upgrade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.strings.AppStrings
import app.strings.CanNotUpgradePlanStrings
import app.strings.PlanScreenText.content
import app.strings.UpgradePlanStrings
import theme.LocalStrings

/** The strings of the current composition, as `UpgradeContent` reads them (`theme.LocalStrings`). */
val AppStrings.Companion.current: AppStrings
    @Composable @ReadOnlyComposable get() = LocalStrings.current

/**
 * The upgrade screen's texts (`upgrade/UpgradeContent.kt`): [canUpgrade] = `PlanStrings.upgradePlanStrings`,
 * [canNotUpgrade] = `canNotUpgradePlanStrings`, matched by the titles in their `toString`, which are
 * that file's literals.
 */
class UpgradePlanTexts(val canUpgrade: UpgradePlanStrings, val canNotUpgrade: CanNotUpgradePlanStrings)

val AppStrings.upgradePlan: UpgradePlanTexts
    get() = UpgradePlanTexts(content.planStrings.upgradePlanStrings, content.planStrings.canNotUpgradePlanStrings)

/** "Want to save more?"'s subtitle with the upgrade date (`earlyUpgradeSubtitle`). */
fun UpgradePlanStrings.saveMore(date: String): androidx.compose.ui.text.AnnotatedString =
    earlyUpgradeSubtitle.invoke(date) as androidx.compose.ui.text.AnnotatedString

/** The Pay As You Go subtitle, its link's click given (`paygSubtitle`). */
fun CanNotUpgradePlanStrings.payAsYouGo(onLinkClick: (String) -> Unit): androidx.compose.ui.text.AnnotatedString =
    paygSubtitle.invoke(onLinkClick) as androidx.compose.ui.text.AnnotatedString

/** The too-early subtitle with the upgrade date (`contractedSubtitle`). */
fun CanNotUpgradePlanStrings.tooEarly(date: String): androidx.compose.ui.text.AnnotatedString =
    contractedSubtitle.invoke(date) as androidx.compose.ui.text.AnnotatedString

val CanNotUpgradePlanStrings.disconnected: androidx.compose.ui.text.AnnotatedString get() = disconnectedSubtitle
val CanNotUpgradePlanStrings.pendingDisconnection: androidx.compose.ui.text.AnnotatedString get() = pendingDisconnectionSubtitle
val CanNotUpgradePlanStrings.overdueBalance: androidx.compose.ui.text.AnnotatedString get() = creditControlSubtitle
val CanNotUpgradePlanStrings.noDirectDebit: androidx.compose.ui.text.AnnotatedString get() = noDDPaymentTypeSubtitle
val CanNotUpgradePlanStrings.planType: androidx.compose.ui.text.AnnotatedString get() = notUpgradableSubtitle
