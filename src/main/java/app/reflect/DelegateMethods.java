package app.reflect;

import java.lang.reflect.Method;

import nodes.DelegateNode;

public abstract class DelegateMethods {
    public static final Method getDelegateMethod;

    static {
        // Looked up once during class initialization and shared by every caller.
        Method delegate = ComposeReflection.findMethod(DelegateNode.class, "getDelegate");
        getDelegateMethod = delegate;
    }
}
