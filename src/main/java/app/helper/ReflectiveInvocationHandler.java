/*
 * Invocation handler that forwards each proxied call by reflection to a DelegateTarget. It
 * resolves the method's declaring interface through DelegateTarget's class loader, finds the
 * same-named method with identical parameter types, and invokes it on the target. Exceptions
 * thrown by the target are rethrown unwrapped.
 */
package app.helper;

import proxy.DelegateTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final DelegateTarget target;

    public ReflectiveInvocationHandler(DelegateTarget target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        DelegateTarget target = this.target;

        // Loading through DelegateTarget's loader matters when the proxy's interface came from a
        // different loader, since the lookup must match the target's view of the class.
        ClassLoader loader = DelegateTarget.class.getClassLoader();
        try {
            // Passing true initializes the class if it has not been initialized yet.
            Class<?> elementType = Class.forName(method.getDeclaringClass().getName(), true, loader);

            Class<?>[] parameterTypes = method.getParameterTypes();
            // getDeclaredMethod matches only methods declared directly on that class, with exact
            // parameter types. Inherited methods fail here and reach the
            // ReflectiveOperationException branch.
            Method targetMethod = elementType.getDeclaredMethod(method.getName(), parameterTypes);
            return targetMethod.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping means callers see the target's own exception, not
            // InvocationTargetException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures become unchecked, and the message names the method.
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
