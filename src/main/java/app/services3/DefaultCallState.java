/*
 * Adds no fields to ServicesState; INSTANCE is the shared value.
 */
package app.services3;

public final class DefaultCallState extends ServicesState {
    public static final DefaultCallState INSTANCE = new DefaultCallState();

    public DefaultCallState() {
    }
}
