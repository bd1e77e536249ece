// Stand-in for play-services-tagmanager's custom variable interface (CustomVariableProvider; not served here): a
// class the container names by its class name and asks for a value.
package tagmanager.ipc;

import java.util.Map;

public interface CustomValueProvider {
    String getValue(Map<String, Object> params);
}
