// Stand-in for the session-replay SDK's replay session info (the session a recorder is built for).
package session

class ReplaySessionInfo
