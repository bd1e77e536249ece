/*
 * Immutable value holding one boolean flag, with equality, hash and string form all derived from
 * that flag alone, so two instances built with the same value are interchangeable.
 */
package app.navigation.destinations;

public final class DisconnectedGetPacResultScreenNavArgs {
    public final boolean isSuccess;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DisconnectedGetPacResultScreenNavArgs) && this.isSuccess == ((DisconnectedGetPacResultScreenNavArgs) obj).isSuccess;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isSuccess);
    }

    @Override
    public final String toString() {
        return "DisconnectedGetPacResultScreenDestinationNavArgs(isSuccess=" + this.isSuccess + ')';
    }

    public DisconnectedGetPacResultScreenNavArgs(boolean z) {
        this.isSuccess = z;
    }
}
