/*
 * Callback interface for emitting class-level content. Constants, values and invocations are keyed
 * by Name. beginScope and openBlock return nested emitters or BlockWriters, and close ends the
 * current emitter.
 */
package app.codegen;

public interface ClassEmitter {

    /**
     * The returned emitter serves the nested scope, so the caller writes into it rather than this
     * one until it is closed.
     */
    ClassEmitter beginScope(kotlin.reflect.jvm.internal.impl.name.ClassId scope, kotlin.reflect.jvm.internal.impl.name.Name binding);

    void close();

    BlockWriter openBlock(kotlin.reflect.jvm.internal.impl.name.Name binding);

    void emitConstant(kotlin.reflect.jvm.internal.impl.name.Name kind, kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue value);

    void emitValue(kotlin.reflect.jvm.internal.impl.name.Name kind, Object value);

    void emitInvoke(kotlin.reflect.jvm.internal.impl.name.Name name, kotlin.reflect.jvm.internal.impl.name.ClassId returnKind, kotlin.reflect.jvm.internal.impl.name.Name valueType);
}
