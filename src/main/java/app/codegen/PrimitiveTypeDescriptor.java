/*
 * Type descriptor for a single JVM primitive, identified by its JvmPrimitiveType kind.
 */
package app.codegen;

public final class PrimitiveTypeDescriptor extends TypeDescriptor {
    public final kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType kind;

    public PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType kind) {
        this.kind = kind;
    }
}
