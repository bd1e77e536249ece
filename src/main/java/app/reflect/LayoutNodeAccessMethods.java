/*
 * Reflective handle for SemanticsNode.getLayoutNode, resolved once at class initialization.
 */
package app.reflect;

import androidx.compose.ui.semantics.SemanticsNode;

import java.lang.reflect.Method;

public abstract class LayoutNodeAccessMethods {
    public static final Method layoutNodeMethod;

    static {
        Method layoutNode = ComposeReflection.findMethod(SemanticsNode.class, "getLayoutNode");
        layoutNodeMethod = layoutNode;
    }
}
