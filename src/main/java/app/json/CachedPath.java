/*
 * Immutable pairing of a token path with a validity flag. Equality requires the same flag and
 * tokens that are equal by equals, and the hash code combines both.
 */
package app.json;

import java.util.List;

public final class CachedPath {

    public final boolean isPathValid;

    public final Object tokens;

    /**
     * Parameters arrive as path then flag, the reverse of field order, and the list is stored as
     * an Object.
     */
    public CachedPath(List path, boolean isValidPath) {

        this.isPathValid = isValidPath;
        this.tokens = path;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (other instanceof CachedPath candidate) {
            if (isPathValid != candidate.isPathValid) return false;
            // A null tokens value throws NullPointerException here, and in hashCode too.
            if (!tokens.equals(candidate.tokens)) return false;
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Worked example: a valid path whose tokens hash to 5 gives 31 * 1 + 5 = 36. An invalid
        // path with the same tokens gives 5.
        int result = isPathValid ? 1 : 0;

        result = 31 * result + tokens.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedPath(");
        sb.append("isPathValid=").append(isPathValid).append(", ");
        sb.append("tokens=").append(tokens);
        sb.append(")");
        return sb.toString();
    }
}
