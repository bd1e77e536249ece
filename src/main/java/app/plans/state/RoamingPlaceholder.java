/*
 * Single shared ConnectionService instance with no state of its own.
 */
package app.plans.state;

public final class RoamingPlaceholder extends ConnectionService {
    public static final RoamingPlaceholder instance = new RoamingPlaceholder();
}
