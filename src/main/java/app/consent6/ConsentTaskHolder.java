package app.consent6;

/**
 * Holds the head of a chain of captured targets (DependencyMap nodes linked by next).
 */
public final class ConsentTaskHolder {

    public Object secondary;

    public ConsentTaskHolder() {
    }

    public ConsentTaskHolder(Object head) {
        this.secondary = head;
    }
}
