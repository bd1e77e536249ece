/*
 * Factory that creates a ClassEmitter for a class id together with its annotation holder.
 */
package app.codegen;

import app.ui7.AnnotationHolder;

public interface EmitterFactory {

    ClassEmitter createEmitter(kotlin.reflect.jvm.internal.impl.name.ClassId scope, AnnotationHolder annotation);
}
