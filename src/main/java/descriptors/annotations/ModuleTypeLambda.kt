/*
 * Computes the type of the target parameter on the given module's built-in Target annotation
 * class. If that class has no parameter with the target name, or the parameter's type is null, it
 * returns an error type of the unmapped-annotation-target kind, so the result is never null.
 * INSTANCE is the shared one-argument instance.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as BuiltInFqNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils as ErrorTypes
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as ParameterImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils as ParameterLookup
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ModuleTypeLambda(arity: Int) : Lambda<KotlinType>(arity), (ModuleDescriptor) -> KotlinType {
  override operator fun invoke(module: ModuleDescriptor): KotlinType {
    val parameter = ParameterLookup.getAnnotationParameterByName(
      AnnotationArgumentNames.targetParameter,
      module.builtIns.getBuiltInClassByFqName(BuiltInFqNames.target),
    )
    var type: KotlinType?
    if (parameter != null) {
      type = (parameter as ParameterImpl).type
    } else {
      type = null
    }
    // Covers both cases: a missing parameter and a parameter whose type is null.
    if (type == null) {
      type = ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
    return type
  }

  companion object {
    @JvmField
    val INSTANCE = ModuleTypeLambda(1)
  }
}
