package app.switching

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.flows.firstAnswerData
import app.network.AppCheckState
import app.settings2.Subscription
import com.weltavik.engine.network.api.VerifiySwitchToIdResponseDto
import com.weltavik.ui.IdMobileApplication
import retrofit2.Call
import java.time.LocalDate

/** The switching type the switch requests carry is which code the customer brings. */
typealias SwitchingType = PacOrStac

/** Checks the code and the number it belongs to (DeferredTask kind 0); a success holds the code's expiry date. */
@Suppress("UNCHECKED_CAST")
suspend fun CachedFetchC.requestPortIn(
    subscriptionId: String,
    switchingType: SwitchingType,
    phoneNumber: String,
    pacOrStacCode: String,
): AppCheckState<VerifiySwitchToIdResponseDto> =
    repository.executeCall { DeferredTask(this, subscriptionId, switchingType, pacOrStacCode, phoneNumber).invoke() as Call<VerifiySwitchToIdResponseDto> }

/** Asks for the number to move in with its code on [date] (SwitchToIdCall case 0). */
@Suppress("UNCHECKED_CAST")
suspend fun CachedFetchC.requestSwitch(
    subscriptionId: String,
    switchingType: SwitchingType,
    pacOrStacCode: String,
    phoneNumber: String,
    date: LocalDate,
): AppCheckState<Unit> =
    repository.executeCall { SwitchToIdCall(this, subscriptionId, switchingType, pacOrStacCode, phoneNumber, date).invoke() as Call<Unit> }

/** The id of the line the user has chosen, which the switch requests name; null when the read fails. */
suspend fun SwitchingDependencies.currentSubscriptionId(): String? =
    (subscriptionsRepo.currentSubscriptionFlow().firstAnswerData() as Subscription?)?.id

/** The switching repositories of the app's graph, for the switch screens. */
@Composable
fun rememberSwitchingDependencies(): SwitchingDependencies {
    val context = LocalContext.current.applicationContext
    return remember(context) { (context as IdMobileApplication).serviceLocator.phoneNumberRepositoryProvider.get() as SwitchingDependencies }
}
