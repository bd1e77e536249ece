/*
 * Stores the argument name shared by the annotation value classes, and getName returns it
 * unchanged. Each subclass adds only its own final value field.
 */
package app.reflection;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

/**
 * Base for values that carry a {@link Name}.
 */
public abstract class ValueElement implements JavaAnnotationArgument {

  public final Name descriptor;

  public ValueElement(final Name descriptor) {
    this.descriptor = descriptor;
  }

  @Override
  public Name getName() {
    return descriptor;
  }
}
