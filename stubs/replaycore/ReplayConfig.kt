// Stand-in for the session-replay SDK's replay configuration handed to its recorders.
package replaycore

class ReplayConfig
