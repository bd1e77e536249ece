/*
 * Reflective handles for Modifier.Node's getKindSet, getChild and getCoordinator, each resolved
 * once through ComposeReflection.findMethod at class initialization.
 */
package app.reflect;

import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

public abstract class ModifierNodeMethods {
    public static final Method kindSetMethod;
    public static final Method childMethod;
    public static final Method coordinatorMethod;

    static {
        Method kindSet = ComposeReflection.findMethod(Modifier.Node.class, "getKindSet");
        kindSetMethod = kindSet;
        Method child = ComposeReflection.findMethod(Modifier.Node.class, "getChild");
        childMethod = child;
        Method coordinator = ComposeReflection.findMethod(Modifier.Node.class, "getCoordinator");
        coordinatorMethod = coordinator;
    }
}
