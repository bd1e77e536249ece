package property;

/**
 * What {@link display.Callback#deliver} is handed. The first commit names this type
 * only there and calls no member on it, so it is an interface with no members (a guess).
 */
public interface PropertyReceiver {
}
