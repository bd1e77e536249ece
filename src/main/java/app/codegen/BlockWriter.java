package app.codegen;

public interface BlockWriter {

    void close();

    void emitLiteral(Object value);

    void emitStore(symbols.CrashReporterTask name, symbols.ContextExecutor valueType);

    void emitReturn(literals.ClassLiteral value);

    /**
     * Returns a ClassEmitter, so blocks and scopes can nest within each other.
     */
    ClassEmitter beginBranch(symbols.CrashReporterTask valueType);
}
