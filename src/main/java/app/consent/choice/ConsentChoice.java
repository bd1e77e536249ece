package app.consent.choice;

import app.consent.CmpHelper;

/**
 * Two distinct instances; Accepted and Rejected differ only by identity.
 */
public final class ConsentChoice extends CmpHelper {
    public static final ConsentChoice Accepted = new ConsentChoice();
    public static final ConsentChoice Rejected = new ConsentChoice();
}
