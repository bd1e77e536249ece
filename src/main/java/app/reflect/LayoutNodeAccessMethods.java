package app.reflect;

import app.autofill.SemanticsNodeWrapper;

import java.lang.reflect.Method;

public abstract class LayoutNodeAccessMethods {
    public static final Method layoutNodeMethod;

    static {
        // Resolved once at class initialization from SemanticsNodeWrapper.
        Method layoutNode = ComposeReflection.findMethod(SemanticsNodeWrapper.class, "getLayoutNode");
        layoutNodeMethod = layoutNode;
    }
}
