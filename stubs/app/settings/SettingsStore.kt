// Stand-in for the session SDK's shared settings store that its telemetry reporters hold.
package app.settings

interface SettingsStore
