package app.service

/**
 * The kinds of service message the remote config carries. The message cards pick their colour by
 * the position of the type here, so the order matters: guessed from ResponseMapper's fixed order
 * (maintenance, service, info, switch, leave-id).
 */
enum class ServiceMessageType { Maintenance, Service, Info, Switch, LeaveId }
