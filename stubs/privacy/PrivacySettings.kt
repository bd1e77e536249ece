// Stand-in for the session-replay SDK's privacy (masking) settings handed to its handlers.
package privacy

class PrivacySettings
