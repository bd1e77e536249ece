// Stand-in for the consent SDK's UI event listener (lansano): the host app's callback for UI events.
package com.lansano.otpublishers.headless.Internal.Event;

public interface UiEventListener {
    void onEvent(UiEvent event);
}
