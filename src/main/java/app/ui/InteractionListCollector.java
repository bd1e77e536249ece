package app.ui;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Keeps list in step with chat events. Add-type events are appended; remove-type events drop their
 * target.
 */
public final class InteractionListCollector implements FlowCollector {
    public final int kind;
    public final app.dispatch5.InteractionList list;

    public InteractionListCollector(app.dispatch5.InteractionList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object emit(Object value, app.ui.screens3.Continuation continuation) {
        // The default branch also handles retry (added) and clear and reset (targets removed). In
        // kind 0 those three events fall through and leave the list unchanged.
        switch (this.kind) {
            case 0: {
                app.chat.ChatEvent component = (app.chat.ChatEvent) value;
                // Any event type not matched below leaves the list unchanged.
                boolean matches = component instanceof app.chat.ChatAddEvent;
                app.dispatch5.InteractionList list = this.list;
                if (!matches) {
                    if (component instanceof app.chat.ChatRemoveEvent) {
                        list.remove(((app.chat.ChatRemoveEvent) component).target);
                    } else if (component instanceof app.chat.ChatMessageEvent) {
                        list.add(component);
                    } else if (component instanceof app.chat.ChatDismissEvent) {
                        list.remove(((app.chat.ChatDismissEvent) component).target);
                    } else if (component instanceof app.chat.ChatPinEvent) {
                        list.add(component);
                    } else if (component instanceof app.chat.ChatMuteEvent) {
                        list.remove(((app.chat.ChatMuteEvent) component).target);
                    } else if (component instanceof app.chat.ChatUnpinEvent) {
                        list.remove(((app.chat.ChatUnpinEvent) component).target);
                    }
                } else {
                    list.add(value);
                }
                break;
            }
            default: {
                app.chat.ChatEvent component = (app.chat.ChatEvent) value;
                boolean matches = component instanceof app.chat.ChatAddEvent;
                app.dispatch5.InteractionList list = this.list;
                if (!matches) {
                    if (component instanceof app.chat.ChatRemoveEvent) {
                        list.remove(((app.chat.ChatRemoveEvent) component).target);
                    } else if (component instanceof app.chat.ChatMessageEvent) {
                        list.add(component);
                    } else if (component instanceof app.chat.ChatDismissEvent) {
                        list.remove(((app.chat.ChatDismissEvent) component).target);
                    } else if (component instanceof app.chat.ChatPinEvent) {
                        list.add(component);
                    } else if (component instanceof app.chat.ChatMuteEvent) {
                        list.remove(((app.chat.ChatMuteEvent) component).target);
                    } else if (component instanceof app.chat.ChatUnpinEvent) {
                        list.remove(((app.chat.ChatUnpinEvent) component).target);
                    } else if (component instanceof app.chat.ChatRetryEvent) {
                        list.add(component);
                    } else if (component instanceof app.chat.ChatClearEvent) {
                        list.remove(((app.chat.ChatClearEvent) component).target);
                    } else if (component instanceof app.chat.ChatResetEvent) {
                        list.remove(((app.chat.ChatResetEvent) component).target);
                    }
                } else {
                    list.add(value);
                }
                break;
            }
        }
        // Returns Unit directly, so this collector never suspends.
        return app.core.Unit.INSTANCE;
    }
}
