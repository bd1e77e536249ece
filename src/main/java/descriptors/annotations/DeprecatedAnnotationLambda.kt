/*
 * Builds a new one-entry map from the message argument name to the string Deprecated in Java on
 * every call. INSTANCE, with arity 0, is the object ModuleAnnotationDescriptor passes to its lazy
 * value.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.name.Name

class DeprecatedAnnotationLambda(arity: Int) : Lambda<Map<Name, StringValue>>(arity), () -> Map<Name, StringValue> {
  override operator fun invoke(): Map<Name, StringValue> {
    val message: Name = AnnotationArgumentNames.message
    val value = StringValue("Deprecated in Java")
    return mapOf(Pair(message, value))
  }

  companion object {
    @JvmField
    val INSTANCE = DeprecatedAnnotationLambda(0)
  }
}
