package app.reflection;

import descriptors.Descriptor;
import nodes.ValueNode;

/**
 * Base for values that carry a {@link Descriptor}.
 */
public abstract class ValueElement implements ValueNode {

  /**
   * Set once in the constructor and shared by every subclass.
   */
  public final Descriptor descriptor;

  public ValueElement(final Descriptor descriptor) {
    this.descriptor = descriptor;
  }
}
