// Stand-in for play-services-tagmanager's registry of custom tags and variables (not served here): the handlers
// already looked up, by class name, and the lookup that builds one from its class name.
package tagmanager.ipc;

import java.util.HashMap;

public final class EvaluatorRegistry {
    public static final HashMap actionCache = new HashMap();
    public static final HashMap valueCache = new HashMap();

    private EvaluatorRegistry() {
    }

    /**
     * A new instance of the class called name when that class loads, has a public no-argument
     * constructor and is a type; null otherwise.
     */
    public static Object find(Class type, String name) {
        try {
            Object instance = Class.forName(name).getDeclaredConstructor().newInstance();
            return type.isInstance(instance) ? instance : null;
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }
}
