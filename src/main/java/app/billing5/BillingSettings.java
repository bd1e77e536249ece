/*
 * Read-only getters for billing configuration values, with no setters or defaults.
 */
package app.billing5;

public interface BillingSettings {
    double getDiscountRatio();

    String getLabel();

    int getMaxDevices();

    int getRetryCount();

    long getTimeoutMillis();

    boolean isEnabled();
}
