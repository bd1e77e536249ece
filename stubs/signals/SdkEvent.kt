// Stand-in for the session SDK's bus events (only START is published here).
package signals

enum class SdkEvent { START }
