package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.pin.EditPinScreenNavArgs
import app.ui.pin.EditPinScreenContent

object EditPinScreenDestination:
    jv.a_2(), jv.l_2 {
  const val ROUTE: String = "edit_pin_screen/{subscriptionId}/{isEditing}"

  @Composable
  override fun iv.a_2.b() {
    EditPinScreenContent(
        null,
        this.d(),
        kx.j0_2.Q(this.d, StringResultDestination::class, dv.a_2.o)
    )
  }

  /**
   * Builds "edit_pin_screen/<id>/<isEditing>". An id equal to the literal "{subscriptionId}" gets
   * the "%02def%03" prefix, and an empty id becomes "%02%03".
   */
  fun route(subscriptionId: String, isEditing: Boolean): jv.h_2 =
      HashUtils.routeOf(
          "edit_pin_screen/",
          // Placeholder-like and empty values get markers in the route
          if (subscriptionId == "{subscriptionId}") "%02def%03" + gx.a_2.w(subscriptionId)
          else if (subscriptionId.isEmpty()) "%02%03" else gx.a_2.w(subscriptionId),
          "/",
          isEditing.toString() ?: "%02null%03"
          )

  /**
   * Both arguments are mandatory. A null bundle, a missing id, or a missing or non-Boolean
   * isEditing throws RuntimeException.
   */
  override fun argsFrom(bundle: Bundle?) =
      EditPinScreenNavArgs(
          subscriptionId = (if (bundle != null) y5.g0_2.j.a("subscriptionId", bundle) else null) as String? ?:
              throw
              RuntimeException("'subscriptionId' argument is mandatory, but was not present!"), isEditing =
          bundle?.get("isEditing") as? Boolean ?: throw
              RuntimeException("'isEditing' argument is mandatory, but was not present!")
          )

  /**
   * The same rules apply when reading from SavedStateHandle. The keys must match the placeholder
   * names in ROUTE.
   */
  fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
      EditPinScreenNavArgs(
          subscriptionId = savedStateHandle["subscriptionId"] ?:
              throw
              RuntimeException("'subscriptionId' argument is mandatory, but was not present!"), isEditing =
          savedStateHandle.get<Any?>("isEditing") as? Boolean ?: throw
              RuntimeException("'isEditing' argument is mandatory, but was not present!")
          )

  override val arguments: List<y5.f_2>
    get() = listOf(
        sv.e_2.w("subscriptionId", NavArgumentInitializer(28)),
        sv.e_2.w("isEditing", NavArgumentInitializer(29))
    )

  override val baseRoute: String
    get() = "edit_pin_screen"

  override val route: String
    get() = ROUTE

  /**
   * p1 must be EditPinScreenNavArgs, otherwise the cast throws ClassCastException.
   */
  override fun invoke(p1: Any?): jv.f_2 {
    val args = p1 as EditPinScreenNavArgs
    return route(args.subscriptionId, args.isEditing)
  }

  override fun toString() = "EditPinScreenDestination"
}
