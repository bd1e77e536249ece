package app.coroutines;

import runtime.CompositionLocal;

public abstract class SharedDefaults {
    public static final CompositionLocal defaultSpec;
    public static final PropertyReceiver defaultSource;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(0);
        defaultSpec = new CompositionLocal(supplier);
        defaultSource = new PropertyReceiver(0);
    }
}
