/*
 * Reflective handles for NodeChain.getHead and for headToTail, which takes a Function1, both
 * resolved once at class initialization.
 */
package app.reflect;

import androidx.compose.ui.node.NodeChain;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Method;

public abstract class NodeChainMethods {
    public static final Method headMethod;
    public static final Method headToTailMethod;

    static {
        Method head = ComposeReflection.findMethod(NodeChain.class, "getHead");
        headMethod = head;
        Method headToTail = ComposeReflection.findMethod(NodeChain.class, "headToTail",
                new Class[]{Function1.class});
        headToTailMethod = headToTail;
    }
}
