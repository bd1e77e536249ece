package app.reflection;

import descriptors.Descriptor;
import nodes.ValueNode;

public final class ObjectValue extends ValueElement implements ValueNode {

  /**
   * Holds any Object, null included; the constructor performs no checks.
   */
  public final Object value;

  public ObjectValue(final Descriptor descriptor, final Object value) {
    super(descriptor);
    this.value = value;
  }
}
