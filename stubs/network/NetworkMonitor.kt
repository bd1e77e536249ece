// Stand-in for the session-replay SDK's network monitor handed to its recorders.
package network

class NetworkMonitor
