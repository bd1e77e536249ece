package descriptors.annotations

import builtins.BuiltInFqNames
import constants.ConstantValue
import context.ResolverComponents
import names.Name
import resolve.ResolverContext
import storage.LazyValue
import storage.LockBasedStorageManager
import structure.JavaAnnotation
import util.getValue

/**
 * Describes the deprecated annotation, and its arguments never depend on the given annotation.
 */
class ModuleAnnotationDescriptor(
  annotation: JavaAnnotation?,
  c: ResolverContext,
) : LazyAnnotationDescriptor(c, annotation, BuiltInFqNames.deprecated) {
  val allValueArgumentsLazy: LazyValue<*>

  init {
    val storageManager = (c.components as ResolverComponents).storageManager as LockBasedStorageManager
    // The shared lambda runs at most through this lazy value, on first access.
    allValueArgumentsLazy = LazyValue(storageManager, DeprecatedAnnotationLambda.INSTANCE)
  }

  @Suppress("UNCHECKED_CAST")
  override val allValueArguments: Map<Name, ConstantValue<*>>
    get() = allValueArgumentsLazy.getValue(this, ::allValueArguments) as Map<Name, ConstantValue<*>>
}
