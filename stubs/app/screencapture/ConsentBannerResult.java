// Stand-in for the session SDK's captured screen graph handed to a screenshot request (not served by
// any registry).
package app.screencapture;

public final class ConsentBannerResult {
}
