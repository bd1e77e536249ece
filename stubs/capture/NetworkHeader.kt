// Stand-in for the session-replay SDK's captured network header (a name and its value).
package capture

class NetworkHeader(val name: String, val value: String?)
