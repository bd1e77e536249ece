package app.reflect;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.LayoutNode;

import app.callbacks.PathHolder2;

import core.ResultBox;

import functions.Function2;

import java.lang.reflect.Method;

import util.Results;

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
        // Tries the draw overload that takes only PathHolder2 first. Only if that lookup fails
        // does it try the overload that also takes a GraphicsLayer.
        try {
            Method drawMethod = LayoutNode.class
                    .getDeclaredMethod("draw" + ComposeReflection.methodSuffix, new Class[]{PathHolder2.class});
            // The second argument, 0 here and 1 below, tells the invoker whether the one-parameter
            // or two-parameter signature was found.
            tryRes = new LayoutNodeMethodInvoker(drawMethod, 0);
        } catch (Throwable throwable) {
            tryRes = Results.wrapException(throwable);
        }
        Throwable error = ResultBox.exceptionOrNull(tryRes);
        if (error != null) {
            try {
                // Reads a static field of GraphicsLayer, which initializes the class.
                int initMarker = GraphicsLayer.initMarker;
                Method layerDrawMethod = LayoutNode.class.getDeclaredMethod(
                        "draw" + ComposeReflection.methodSuffix,
                        new Class[]{PathHolder2.class,
                                GraphicsLayer.class});
                tryRes = new LayoutNodeMethodInvoker(layerDrawMethod, 1);
            } catch (Throwable layerThrowable) {
                tryRes = Results.wrapException(layerThrowable);
            }
        }
        // If both lookups failed, the stored failure is passed to throwIfFailure rather than being
        // left in drawInvoker.
        Results.throwIfFailure(tryRes);
        drawInvoker = (Function2) tryRes;
    }
}
