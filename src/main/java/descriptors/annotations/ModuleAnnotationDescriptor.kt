/*
 * Annotation descriptor for the built-in deprecated name whose arguments come from
 * DeprecatedAnnotationLambda, so every instance reports the message Deprecated in Java.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as BuiltInFqNames
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolverContext
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue as LazyValue
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor as LazyAnnotationDescriptor

class ModuleAnnotationDescriptor(
  annotation: JavaAnnotation?,
  c: ResolverContext,
) : LazyAnnotationDescriptor(c, annotation, BuiltInFqNames.deprecated) {
  val allValueArgumentsLazy: LazyValue<*>

  init {
    val storageManager = (c.components as ResolverComponents).storageManager as LockBasedStorageManager
    // All instances share the one lambda object. The storage manager wraps it in a lazy value, so
    // the map is built on first request rather than in the constructor.
    allValueArgumentsLazy = storageManager.createLazyValue(DeprecatedAnnotationLambda.INSTANCE)
  }

  /**
   * Invoking the lazy value yields the Name-to-StringValue map, which is cast unchecked to the
   * declared ConstantValue map type.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getAllValueArguments(): Map<Name, ConstantValue<*>> =
    allValueArgumentsLazy.invoke() as Map<Name, ConstantValue<*>>
}
