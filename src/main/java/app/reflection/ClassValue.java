package app.reflection;

import descriptors.Descriptor;
import nodes.ValueNode;

public final class ClassValue extends ValueElement implements ValueNode {

  /**
   * A raw Class, so generic type arguments are not carried here.
   */
  public final Class type;

  public ClassValue(final Descriptor descriptor, final Class type) {
    super(descriptor);
    this.type = type;
  }
}
