/*
 * Represents an annotation argument whose value is held as a plain Object, paired with the
 * argument name that ValueElement stores.
 */
package app.reflection;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

public final class ObjectValue extends ValueElement implements JavaAnnotationArgument {

  public final Object value;

  public ObjectValue(final Name descriptor, final Object value) {
    super(descriptor);
    this.value = value;
  }
}
