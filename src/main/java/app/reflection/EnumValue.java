package app.reflection;

import descriptors.Descriptor;
import nodes.ValueNode;

public final class EnumValue extends ValueElement implements ValueNode {

  /**
   * Raw Enum type, so a constant of any enum fits.
   */
  public final Enum enumValue;

  public EnumValue(final Descriptor descriptor, final Enum enumValue) {
    super(descriptor);
    this.enumValue = enumValue;
  }
}
