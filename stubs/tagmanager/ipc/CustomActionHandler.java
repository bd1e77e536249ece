// Stand-in for play-services-tagmanager's custom tag interface (CustomTagProvider; not served here): a class the
// container names by its class name and runs with the tag's parameters.
package tagmanager.ipc;

import java.util.Map;

public interface CustomActionHandler {
    void execute(Map<String, Object> params);
}
