// Stand-in for the session-replay SDK's trigger of a frame capture.
package triggers

interface CaptureTrigger
