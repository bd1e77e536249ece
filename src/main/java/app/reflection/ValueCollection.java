/*
 * Marks array-valued annotation arguments. It declares no members or behavior of its own.
 */
package app.reflection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument;

public abstract class ValueCollection implements JavaArrayAnnotationArgument {
}
