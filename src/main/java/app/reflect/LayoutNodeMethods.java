/*
 * Resolves reflective handles for LayoutNode once, at class initialization: its parent, nodes,
 * owner and children getters, plus a draw invoker. The draw invoker wraps whichever draw overload
 * this Compose runtime declares, so callers can draw a node without knowing its signature.
 */
package app.reflect;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.graphics.Canvas;

import kotlin.Result;

import kotlin.jvm.functions.Function2;

import java.lang.reflect.Method;

import kotlin.ResultKt;

public abstract class LayoutNodeMethods {
    public static final Method parentMethod;
    public static final Method nodesMethod;
    public static final Method ownerMethod;
    public static final Method childrenMethod;
    public static final Function2 drawInvoker;

    static {
        Object tryRes;
        Method parent = ComposeReflection.findMethod(LayoutNode.class, "getParent");
        parentMethod = parent;
        Method nodes = ComposeReflection.findMethod(LayoutNode.class, "getNodes");
        nodesMethod = nodes;
        Method owner = ComposeReflection.findMethod(LayoutNode.class, "getOwner");
        ownerMethod = owner;
        Method children = ComposeReflection.findMethod(LayoutNode.class, "getChildren");
        childrenMethod = children;
        // Tries the draw overload that takes only a Canvas first. Only if that lookup fails
        // does it try the overload that also takes a GraphicsLayer.
        try {
            Method drawMethod = LayoutNode.class
                    .getDeclaredMethod("draw" + ComposeReflection.methodSuffix, new Class[]{Canvas.class});
            tryRes = new LayoutNodeMethodInvoker(drawMethod, 0);
        } catch (Throwable throwable) {
            tryRes = ResultKt.createFailure(throwable);
        }
        // Any Throwable from the first lookup, including a missing method, sends control to the
        // second attempt.
        Throwable error = tryRes instanceof Result.Failure ? ((Result.Failure) tryRes).exception : null;
        if (error != null) {
            try {
                // Reads a static field of GraphicsLayer, which initializes the class.
                Class.forName(GraphicsLayer.class.getName());
                // If GraphicsLayer cannot be loaded, the call above throws first and this lookup
                // never runs.
                Method layerDrawMethod = LayoutNode.class.getDeclaredMethod(
                        "draw" + ComposeReflection.methodSuffix,
                        new Class[]{Canvas.class,
                                GraphicsLayer.class});
                tryRes = new LayoutNodeMethodInvoker(layerDrawMethod, 1);
            } catch (Throwable layerThrowable) {
                tryRes = ResultKt.createFailure(layerThrowable);
            }
        }
        // If both lookups failed, the second error is thrown here, so static initialization fails
        // and drawInvoker is never set.
        ResultKt.throwOnFailure(tryRes);
        drawInvoker = (Function2) tryRes;
    }
}
