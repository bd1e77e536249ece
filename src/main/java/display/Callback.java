/*
 * Hands values to a PropertyReceiver through deliver and exposes a clear method.
 */
package display;

import property.PropertyReceiver;

public interface Callback {

    void clear();

    void deliver(PropertyReceiver propertyreceiver);
}
