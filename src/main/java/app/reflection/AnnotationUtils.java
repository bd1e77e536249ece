/*
 * Offers a mutable static AnnotationReader slot, null until assigned, beside a singleton.
 */
package app.reflection;

import annotations.AnnotationReader;

public final class AnnotationUtils {

  public static AnnotationReader reader;

  public static final AnnotationUtils INSTANCE = new AnnotationUtils();
}
