package account;

import java.util.Date;

public abstract class TimedValue {

    /**
     * Timestamp of this value
     */
    public abstract java.util.Date getTimestamp();

    /**
     * Subclasses decide expiry; nothing here ties it to getTimestamp.
     */
    public abstract boolean isExpired();
}
