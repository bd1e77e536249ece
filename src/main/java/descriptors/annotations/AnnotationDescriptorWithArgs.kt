/*
 * Describes an annotation whose argument map is computed lazily, instead of the base descriptor's
 * empty map.
 */
package descriptors.annotations

import builtins.BuiltInFqNames
import constants.ConstantValue
import context.ResolverComponents
import names.Name
import resolve.ComputationLambda
import resolve.ResolverContext
import storage.LazyValue
import storage.LockBasedStorageManager
import structure.JavaAnnotation
import util.getValue

class AnnotationDescriptorWithArgs(
  annotation: JavaAnnotation,
  c: ResolverContext,
) : LazyAnnotationDescriptor(c, annotation, BuiltInFqNames.annotationWithArgs) {
  val allValueArgumentsLazy: LazyValue<*>

  init {
    // These casts throw ClassCastException unless the components are ResolverComponents and the
    // storage manager is lock-based.
    val storageManager = (c.components as ResolverComponents).storageManager
    val computation = ComputationLambda(14, this)
    allValueArgumentsLazy = LazyValue(storageManager as LockBasedStorageManager, computation)
  }

  /**
   * Reads the map through the lazy value with an unchecked cast, so a wrong entry type shows up
   * only when the entries are used.
   */
  @Suppress("UNCHECKED_CAST")
  override val allValueArguments: Map<Name, ConstantValue<*>>
    get() = allValueArgumentsLazy.getValue(this, ::allValueArguments) as Map<Name, ConstantValue<*>>
}
