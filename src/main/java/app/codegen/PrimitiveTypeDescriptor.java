package app.codegen;

/**
 * Holds only its primitive kind; TypeDescriptor's constants are instances of it.
 */
public final class PrimitiveTypeDescriptor extends TypeDescriptor {
    public final types.ValueType kind;

    public PrimitiveTypeDescriptor(types.ValueType kind) {
        this.kind = kind;
    }
}
