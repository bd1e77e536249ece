package app.codegen;

public abstract class TypeDescriptor {
    /**
     * One shared instance per primitive kind, all created when this class loads.
     */
    public static final PrimitiveTypeDescriptor BOOLEAN = new PrimitiveTypeDescriptor(types.ValueType.BOOLEAN);
    public static final PrimitiveTypeDescriptor BYTE = new PrimitiveTypeDescriptor(types.ValueType.BYTE);
    public static final PrimitiveTypeDescriptor CHAR = new PrimitiveTypeDescriptor(types.ValueType.CHAR);
    public static final PrimitiveTypeDescriptor SHORT = new PrimitiveTypeDescriptor(types.ValueType.SHORT);
    public static final PrimitiveTypeDescriptor INT = new PrimitiveTypeDescriptor(types.ValueType.INT);
    public static final PrimitiveTypeDescriptor FLOAT = new PrimitiveTypeDescriptor(types.ValueType.FLOAT);
    public static final PrimitiveTypeDescriptor LONG = new PrimitiveTypeDescriptor(types.ValueType.LONG);
    public static final PrimitiveTypeDescriptor DOUBLE = new PrimitiveTypeDescriptor(types.ValueType.DOUBLE);

    /**
     * Final, so every subclass prints through the same formatter.
     */
    @Override
    public final String toString() {
        return TypeDescriptorFormat.format(this);
    }
}
