/*
 * Represents an annotation argument whose value is itself an Annotation. It pairs that annotation
 * with the argument name that ValueElement keeps and getName returns.
 */
package app.reflection;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.lang.annotation.Annotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

public final class AnnotationValue extends ValueElement implements JavaAnnotationArgument {

  public final Annotation annotation;

  public AnnotationValue(final Name descriptor, final Annotation annotation) {
    super(descriptor);
    this.annotation = annotation;
  }
}
