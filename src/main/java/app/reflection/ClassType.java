/*
 * Adapts a raw Java Class to the Kotlin reflection JavaType model. getType returns the class
 * itself, and getAnnotations returns an empty list.
 */
package app.reflection;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public final class ClassType extends ReflectedType implements JavaType {

  public final Class rawClass;

  public ClassType(final Class rawClass) {
    this.rawClass = rawClass;
  }

  @Override
  public final Type getType() {
    return rawClass;
  }

  @Override
  public final Collection getAnnotations() {
    // Nothing is read from rawClass here, so annotations present on it are not reported.
    return CollectionsKt.emptyList();
  }
}
