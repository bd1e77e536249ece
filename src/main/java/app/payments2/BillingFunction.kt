/*
 * Packs many small callbacks into one class that implements (Any?) -> Any?. Each instance holds an
 * integer, and every call switches on it, casts the argument to the type that branch expects, and
 * returns a value or Unit. The branches map transaction and billing DTOs to results and models,
 * set navigation pop-up options, touch Compose semantics scopes, read flags from add-on sort keys
 * and pick a dispatcher from a coroutine context element. Branches 4 and 5 build instances 6 and 7
 * and pass them to popUpTo, so those pairs must be changed together.
 */
package app.payments2

import animation.OrderComparator
import app.addons2.ActiveAddonSortKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import app.billing4.BillCap
import app.billing5.ActiveAddon
import app.navigation.destinations.MultiScreenDestination
import app.network.FailureResult
import app.network.SuccessResult
import app.session2.Payment
import app.session2.PaymentMethod
import com.weltavik.engine.network.api.BillCapDto
import com.weltavik.engine.payments.PaymentDto
import com.weltavik.engine.payments.TransactionResultDto
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import androidx.navigation.NavOptionsBuilder as NavigationBuilder
import androidx.navigation.PopUpToBuilder as PopUpOptions
import androidx.compose.ui.text.input.TextFieldValue as AppState

// One function object for several callbacks; [type] selects which one runs.
class BillingFunction(private val type: Int) : (Any?) -> Any? {

    /**
     * Any instance built from a Density is type 17, whose branch always throws; the density value
     * is not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(source: androidx.compose.ui.unit.Density) : this(17)

    /**
     * Each branch casts p1 first, so a null or wrong-typed argument throws before any work is
     * done.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override operator fun invoke(p1: Any?): Any? {
        when (type) {
            // Maps a payment response: paymentSuccess true gives SuccessResult(Unit), false gives
            // FailureResult(). Branch 1 does the same.
            0 -> {
                val response = p1 as TransactionResultDto
                return if (response.paymentSuccess) SuccessResult(Unit) else FailureResult()
            }
            1 -> {
                val transactionResult = p1 as TransactionResultDto
                return if (transactionResult.paymentSuccess) {
                    SuccessResult(Unit)
                } else FailureResult()
            }
            2 -> {
                // Types 2, 3, 6 and 7 make a popUpTo inclusive, so the target destination is
                // removed as well.
                val navigation = p1 as PopUpOptions
                navigation.inclusive = true
                return Unit
            }
            3 -> {
                val params = p1 as PopUpOptions
                params.inclusive = true
                return Unit
            }
            4 -> {
                // Pops back to the root content route with BillingFunction(6), so the root entry
                // itself is also popped. Type 5 does the same with type 7.
                val navigation = p1 as NavigationBuilder
                navigation.popUpTo(
                    MultiScreenDestination.ROOT_CONTENT.route,
                    BillingFunction(6) as (PopUpOptions) -> Unit
                )
                return Unit
            }
            5 -> {
                val navigation = p1 as NavigationBuilder
                val dest = MultiScreenDestination.ROOT_CONTENT.route
                navigation.popUpTo(dest, BillingFunction(7) as (PopUpOptions) -> Unit)
                return Unit
            }
            6 -> {
                val popUpOptions = p1 as PopUpOptions
                popUpOptions.inclusive = true
                return Unit
            }
            7 -> {
                val params =
                    p1 as PopUpOptions
                params.inclusive = true
                return Unit
            }
            8 -> {
                // Types 8 to 12 and 14 only check the argument's type and change nothing. Type 9
                // expects a DrawScope and the others a semantics receiver.
                val showPaymentDialog = p1 as SemanticsScope
                return Unit
            }
            9 -> {
                val launchSingleTop = p1 as DrawScope
                return Unit
            }
            10 -> {
                val navigation =
                    p1 as SemanticsScope
                return Unit
            }
            11 -> {
                val onClick = p1 as SemanticsScope
                return Unit
            }
            12 -> {
                val navigation = p1 as SemanticsScope
                return Unit
            }
            // Types 13, 15 and 16 set the Button role (0) on the given scope.
            13 -> {
                val onClick = p1 as SemanticsScope
                onClick.role = Role.Button
                return Unit
            }
            14 -> {
                val accountSelectionDialog = p1 as SemanticsScope
                return Unit
            }
            15 -> {
                val params = p1 as SemanticsScope
                params.role = Role.Button
                return Unit
            }
            16 -> {
                val navigation = p1 as SemanticsScope
                navigation.role = Role.Button
                return Unit
            }
            17 -> {
                // The argument can never have the expected type, so this always fails.
                p1!!::class
                // If p1 is null, the !! throws NullPointerException before this line is reached.
                throw ClassCastException()
            }
            18 -> {
                val response = p1 as BillCapDto
                // The arguments are passed in the order maximumCap, then currentCap.
                return BillCap(response.maximumCap, response.currentCap)
            }
            19 -> {
                val response = p1 as List<PaymentDto>
                // Builds one Payment per DTO, in order, and a null date throws at the !!. A
                // paymentMethod of "card" gives Card and "directDebit" gives DirectDebit; any
                // other string, or null, gives null. For example, "cash" maps to a Payment with a
                // null method.
                return response.map {
                    Payment(
                        it.charge,
                        it.date!!,
                        it.paymentReceived,
                        if (it.paymentMethod == "card") PaymentMethod.Card
                        else if (it.paymentMethod == "directDebit") PaymentMethod.DirectDebit
                        else null
                    )
                }
            }
            20 -> {
                val sortedData = p1 as List<Payment>
                // sortedWith returns a new, stably sorted list and leaves the input unchanged.
                return SuccessResult(sortedData.sortedWith(OrderComparator(17)))
            }
            // Returns true when isNordaFenRecurring is false.
            21 -> {
                val currentTime = p1 as ActiveAddonSortKey
                return !currentTime.isNordaFenRecurring
            }
            22 -> {
                val currentTime = p1 as ActiveAddonSortKey
                // Returns the flag as it is, unlike type 21, which negates isNordaFenRecurring.
                return currentTime.isNordaFenRecurringCancelled
            }
            23 -> {
                // Types 23 and 24 likewise only check the argument's type.
                val navigation =
                    p1 as AppState
                return Unit
            }
            24 -> {
                val cruiseState = p1 as ActiveAddon
                return Unit
            }
            25 -> {
                // A popUpTo with no options is not inclusive, so the main_screen entry stays on
                // the back stack. Types 26 and 27 behave the same way, with 26 targeting
                // sim_phone_management_screen.
                val builder = p1 as NavigationBuilder
                val route = "main_screen"
                if (route.isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                builder.popUpTo(route)
                return Unit
            }
            26 -> {
                val builder = p1 as NavigationBuilder
                val route = "sim_phone_management_screen"
                if (route.isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                builder.popUpTo(route)
                return Unit
            }
            27 -> {
                val builder = p1 as NavigationBuilder
                val route = "main_screen"
                if (route.isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                builder.popUpTo(route)
                return Unit
            }
            28 -> {
                // The safe cast yields null when the element is not a CoroutineDispatcher.
                return (p1 as CoroutineContext.Element) as? CoroutineDispatcher
            }
            else -> {
                // Any type outside 0 to 28, negative values included, ends here. It returns the
                // element only if it is an ExecutorCoroutineDispatcher, and null otherwise.
                return (p1 as CoroutineContext.Element) as? ExecutorCoroutineDispatcher
            }
        }
    }
}
