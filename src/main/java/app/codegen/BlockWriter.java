/*
 * Callback interface for writing one block: literals, stores and returns are emitted into it,
 * beginBranch hands back a ClassEmitter for a nested branch, and close ends the block.
 */
package app.codegen;

public interface BlockWriter {

    void close();

    void emitLiteral(Object value);

    void emitStore(kotlin.reflect.jvm.internal.impl.name.ClassId name, kotlin.reflect.jvm.internal.impl.name.Name valueType);

    void emitReturn(kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue value);

    ClassEmitter beginBranch(kotlin.reflect.jvm.internal.impl.name.ClassId valueType);
}
