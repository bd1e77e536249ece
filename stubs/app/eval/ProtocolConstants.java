// Stand-in for the tag manager IPC constants class whose field read only triggers class
// initialisation; play-services-tagmanager is not served here.
package app.eval;

public final class ProtocolConstants {
    public static final int initTrigger = 0;

    private ProtocolConstants() {
    }
}
