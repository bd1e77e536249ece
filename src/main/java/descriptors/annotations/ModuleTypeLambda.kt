package descriptors.annotations

import builtins.BuiltInFqNames
import descriptors.ModuleDescriptor
import errors.ErrorTypeKind
import errors.ErrorTypes
import kotlin.jvm.internal.Lambda
import modules.ParameterImpl
import resolution.ParameterLookup
import types.KotlinType

/**
 * Resolves the type of the target parameter on the built-in target class.
 */
class ModuleTypeLambda(arity: Int) : Lambda<KotlinType>(arity), (ModuleDescriptor) -> KotlinType {
  override operator fun invoke(module: ModuleDescriptor): KotlinType {
    val parameter = ParameterLookup.findByName(
      AnnotationArgumentNames.targetParameter,
      module.builtIns.getBuiltInClass(BuiltInFqNames.target),
    )
    var type: KotlinType?
    if (parameter != null) {
      type = (parameter as ParameterImpl).type
    } else {
      type = null
    }
    // Falls back to an error type, so the result is never null.
    if (type == null) {
      type = ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
    return type
  }

  companion object {
    /**
     * Shared stateless instance; arity 1 matches the single module parameter.
     */
    @JvmField
    val INSTANCE = ModuleTypeLambda(1)
  }
}
