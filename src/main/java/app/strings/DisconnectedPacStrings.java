package app.strings;

/**
 * Pairs the copy for requesting a PAC with the copy for its result on a disconnected plan, and
 * adds a fixed title and subtitle that exist only in toString. equals compares both parts, while
 * hashCode returns one constant whatever they hold.
 */
public final class DisconnectedPacStrings {
    public final DisconnectedGetPacStrings requestPacStrings;
    public final RequestPacResultStrings requestPacResultStrings;

    public DisconnectedPacStrings(DisconnectedGetPacStrings requestPacStrings, RequestPacResultStrings requestPacResultStrings) {
        this.requestPacStrings = requestPacStrings;
        this.requestPacResultStrings = requestPacResultStrings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisconnectedPacStrings)) {
            return false;
        }
        DisconnectedPacStrings disconnectedPacStrings = (DisconnectedPacStrings) obj;
        return this.requestPacStrings.equals(disconnectedPacStrings.requestPacStrings) && this.requestPacResultStrings.equals(disconnectedPacStrings.requestPacResultStrings);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps the equals and hashCode contract, because equal objects trivially
        // share it. It also puts every instance in the same hash bucket.
        return 1161818466;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed here is the literal DisconectedStrings, not this class's name, so log
        // searches must use that text.
        sb.append("DisconectedStrings(getPacCodeTitle=");
        sb.append("Get PAC code");
        sb.append(", getPacCodeSubtitle=");
        sb.append("Your plan is disconnected, please contact us to get a PAC code.");
        sb.append(", requestPacStrings=");
        sb.append(this.requestPacStrings);
        sb.append(", requestPacResultStrings=");
        sb.append(this.requestPacResultStrings);
        sb.append(')');
        return sb.toString();
    }
}
