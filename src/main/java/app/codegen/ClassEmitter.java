package app.codegen;

public interface ClassEmitter {

    /**
     * beginScope and openBlock return nested writers for inner scopes and blocks.
     */
    ClassEmitter beginScope(symbols.CrashReporterTask scope, symbols.ContextExecutor binding);

    void close();

    BlockWriter openBlock(symbols.ContextExecutor binding);

    void emitConstant(symbols.ContextExecutor kind, literals.ClassLiteral value);

    void emitValue(symbols.ContextExecutor kind, Object value);

    void emitInvoke(symbols.ContextExecutor name, symbols.CrashReporterTask returnKind, symbols.ContextExecutor valueType);
}
