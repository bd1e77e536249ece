/*
 * Represents an annotation argument holding a Class, stored beside the argument name that
 * ValueElement keeps and getName returns.
 */
package app.reflection;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

public final class ClassValue extends ValueElement implements JavaAnnotationArgument {

  public final Class type;

  public ClassValue(final Name descriptor, final Class type) {
    super(descriptor);
    this.type = type;
  }
}
