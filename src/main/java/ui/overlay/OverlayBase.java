package ui.overlay;

/**
 * Base of the overlay states.
 */
public abstract class OverlayBase {
}
