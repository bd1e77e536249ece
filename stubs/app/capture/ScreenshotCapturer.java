// Stand-in for the session SDK's screenshot capturer (not served by any registry).
package app.capture;

public interface ScreenshotCapturer {
}
