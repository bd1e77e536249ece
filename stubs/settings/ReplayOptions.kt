// Stand-in for the session-replay SDK's replay options handed to its recorders and pipeline.
package settings

class ReplayOptions
