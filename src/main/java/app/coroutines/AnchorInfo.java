/*
 * Immutable value holding an orientation, an integer offset and a selectable id, with equality,
 * hashing and text form all built from those three fields. Two instances are equal only when all
 * three match, and hashCode reads the same three fields, so equal instances hash alike.
 */
package app.coroutines;

import app.navigation.destinations.HashUtils;
import androidx.compose.foundation.gestures.Orientation;

public final class AnchorInfo {
    public final Orientation direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(Orientation direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo info = (AnchorInfo) other;
        // Orientation is compared by reference, which suits enum constants; offset and id are
        // compared by value.
        return this.direction == info.direction && this.offset == info.offset && this.selectableId == info.selectableId;
    }

    @Override
    public final int hashCode() {
        // Adds the id's Long hash to the result of HashUtils.mix, which is given the offset and
        // the orientation's hash times 31.
        return Long.hashCode(this.selectableId) + HashUtils.mix(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        Orientation direction = this.direction;
        int offset = this.offset;
        long selectableId = this.selectableId;
        StringBuilder sb = new StringBuilder();
        sb.append("AnchorInfo(direction=");
        sb.append(direction);
        sb.append(", offset=");
        sb.append(offset);
        sb.append(", selectableId=");
        sb.append(selectableId);
        sb.append(")");
        return sb.toString();
    }
}
