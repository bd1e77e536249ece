/*
 * Represents an annotation argument holding an enum constant, stored beside the argument name that
 * ValueElement keeps and getName returns.
 */
package app.reflection;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

public final class EnumValue extends ValueElement implements JavaAnnotationArgument {

  public final Enum enumValue;

  public EnumValue(final Name descriptor, final Enum enumValue) {
    super(descriptor);
    this.enumValue = enumValue;
  }
}
