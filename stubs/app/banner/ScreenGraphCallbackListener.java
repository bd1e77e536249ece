// Stand-in for the session SDK's listener of captured screen graphs (not served by any registry).
package app.banner;

public interface ScreenGraphCallbackListener {
}
