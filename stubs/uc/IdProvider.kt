// Stand-in for the session SDK's (solraren) user-id provider: the id of the user whose sessions are
// recorded, which the SDK's app context holds once it has started.
package uc

interface IdProvider {
    fun currentId(): String
}
