package app.strings;

/**
 * Texts of the confirm-cancel dialog of the leave journey. Stateless like the other fixed-text
 * string classes, so every instance equals every other.
 */
public final class ListOptionsHandler {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ListOptionsHandler;
    }

    @Override
    public int hashCode() {
        return ListOptionsHandler.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "ListOptionsHandler()";
    }
}
