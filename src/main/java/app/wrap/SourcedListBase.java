package app.wrap;

import java.util.List;

/**
 * Base of app/wrap/SourcedList (written nowhere in the first commit): it keeps the list and the receiver
 * that its subclass hands it, as given (plain form, guess, README).
 */
public abstract class SourcedListBase {
    public final List list;
    public final Object receiver;

    public SourcedListBase(List list, Object receiver) {
        this.list = list;
        this.receiver = receiver;
    }
}
