/*
 * Reflective handle for DelegatingNode.getDelegate, resolved once at class initialization.
 */
package app.reflect;

import java.lang.reflect.Method;

import androidx.compose.ui.node.DelegatingNode;

public abstract class DelegateMethods {
    public static final Method getDelegateMethod;

    static {
        Method delegate = ComposeReflection.findMethod(DelegatingNode.class, "getDelegate");
        getDelegateMethod = delegate;
    }
}
