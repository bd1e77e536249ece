/*
 * Base annotation descriptor whose source, type and first argument come from an optional Java
 * annotation and the resolver context. Construction sets the source and first argument right away.
 * The type is left to a lazy value on the context's storage manager. The argument map is empty
 * here, and subclasses override it.
 */
package descriptors.annotations

import annotations.AnnotationDescriptor
import arguments.AnnotationArgument
import constants.ConstantValue
import context.ResolverComponents
import descriptors.SourceElement
import external.ExternalAnnotationMarker
import lambdas.ContextLambda
import names.FqName
import names.Name
import resolve.ResolverContext
import storage.LazyValue
import storage.LockBasedStorageManager
import structure.JavaAnnotation
import types.SimpleType
import util.getValue

open class LazyAnnotationDescriptor(
  c: ResolverContext,
  annotation: JavaAnnotation?,
  override val fqName: FqName,
) : AnnotationDescriptor, ExternalAnnotationMarker {
  override val source: SourceElement
  val typeLazyValue: LazyValue<*>
  val firstArgument: AnnotationArgument?

  init {
    val components = c.components as ResolverComponents
    // Without an annotation the descriptor falls back to NO_SOURCE.
    source = if (annotation != null) components.sourceElementFactory.source(annotation) else SourceElement.NO_SOURCE
    val computation = ContextLambda(4, c, this)
    typeLazyValue = LazyValue(components.storageManager as LockBasedStorageManager, computation)
    // Null when there is no annotation or the annotation has no arguments.
    firstArgument = if (annotation != null) annotation.arguments.firstOrNull() as AnnotationArgument? else null
  }

  override val type: SimpleType
    get() = typeLazyValue.getValue(this, ::type) as SimpleType

  override val allValueArguments: Map<Name, ConstantValue<*>>
    get() = emptyMap()
}
