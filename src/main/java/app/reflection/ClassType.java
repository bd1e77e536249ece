package app.reflection;

import java.lang.reflect.Type;
import java.util.Collection;
import collections.Collections2;
import nodes.TypeNode;

public final class ClassType extends ReflectedType implements TypeNode {

  public final Class rawClass;

  public ClassType(final Class rawClass) {
    this.rawClass = rawClass;
  }

  @Override
  public final Type getType() {
    // A Class is itself a Type, so it is returned directly.
    return rawClass;
  }

  @Override
  public final Collection getAnnotations() {
    // Always empty, whatever annotations rawClass declares.
    return Collections2.EMPTY;
  }
}
