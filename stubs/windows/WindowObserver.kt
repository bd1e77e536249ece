// Stand-in for the session-replay SDK's observer of the app's windows, whose changes trigger captures.
package windows

class WindowObserver
