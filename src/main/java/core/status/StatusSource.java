/*
 * Contract for sources that report a priority and whether they are enabled.
 */
package core.status;

public interface StatusSource {
    int getPriority();
    boolean isEnabled();
}
