/*
 * Base type for type descriptors. It provides one shared PrimitiveTypeDescriptor per JVM
 * primitive, eight in total, so callers can reuse these instances instead of allocating new ones.
 * Its text form is produced by TypeDescriptorFormat.
 */
package app.codegen;

public abstract class TypeDescriptor {
    /**
     * These singletons are created when the class is initialized. Code that compares descriptors
     * by reference only matches when it uses these constants.
     */
    public static final PrimitiveTypeDescriptor BOOLEAN = new PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.BOOLEAN);
    public static final PrimitiveTypeDescriptor BYTE = new PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.BYTE);
    public static final PrimitiveTypeDescriptor CHAR = new PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.CHAR);
    public static final PrimitiveTypeDescriptor SHORT = new PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.SHORT);
    public static final PrimitiveTypeDescriptor INT = new PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.INT);
    public static final PrimitiveTypeDescriptor FLOAT = new PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.FLOAT);
    public static final PrimitiveTypeDescriptor LONG = new PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.LONG);
    public static final PrimitiveTypeDescriptor DOUBLE = new PrimitiveTypeDescriptor(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.DOUBLE);

    /**
     * Final, so every subclass prints through the same formatter and none can override it.
     */
    @Override
    public final String toString() {
        return TypeDescriptorFormat.format(this);
    }
}
