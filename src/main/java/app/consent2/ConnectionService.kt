package app.consent2

import app.flows.SourceHolder
import app.flows.UnwiredSource

/**
 * The object SuspendActions case 0 loads for: its [repository]'s source, mapped (MappingFunction 7) and
 * stepped (FlowStartStep 24), goes to UiStateCollector 20. Written nowhere; connection.ConnectionService
 * (the passcode request) and auth.ConnectionService (sign-in) have no repository. Nothing feeds the
 * source, so it is an [UnwiredSource] (guess).
 */
class ConnectionService {
    val repository = SourceHolder(UnwiredSource())
}
