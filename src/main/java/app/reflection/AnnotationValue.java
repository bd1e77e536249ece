package app.reflection;

import descriptors.Descriptor;
import java.lang.annotation.Annotation;
import nodes.ValueNode;

public final class AnnotationValue extends ValueElement implements ValueNode {

  public final Annotation annotation;

  /**
   * The descriptor goes to ValueElement; the annotation is kept as passed, unchecked.
   */
  public AnnotationValue(final Descriptor descriptor, final Annotation annotation) {
    super(descriptor);
    this.annotation = annotation;
  }
}
