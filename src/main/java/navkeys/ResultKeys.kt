package navkeys

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import kotlin.reflect.KClass

// Saved-state keys under which a destination's result (and the flag that none was set) travel
// back to the previous back-stack entry; one key per origin destination and result type.

fun createResultKey(resultOriginType: KClass<out TypedDestinationSpec<*>>, resultNavType: DestinationsNavType<*>): String =
    "compose-destinations@${resultOriginType.qualifiedName}@${resultNavType.javaClass.name}@result"

fun createPendingKey(resultOriginType: KClass<out TypedDestinationSpec<*>>, resultNavType: DestinationsNavType<*>): String =
    "compose-destinations@${resultOriginType.qualifiedName}@${resultNavType.javaClass.name}@canceled"
