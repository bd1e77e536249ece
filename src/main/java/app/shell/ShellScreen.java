/*
 * Subclass of GestureData that declares no members of its own.
 */
package app.shell;

import gesture.GestureData;

public final class ShellScreen extends GestureData {
}
