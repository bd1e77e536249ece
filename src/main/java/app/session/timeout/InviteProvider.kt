package app.session.timeout

/** What StateCollector 16 hands to its callback: [load] gives the current invites. */
interface InviteProvider {
    fun load(): Any?
}
