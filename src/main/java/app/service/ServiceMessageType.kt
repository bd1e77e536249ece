package app.service

/**
 * The kinds of service message the remote config carries. The message cards pick their colour by
 * the position of the type here, so the order matters.
 */
enum class ServiceMessageType { Maintenance, Switch, LeaveId, Information, Outage }
