// Stand-in for the session SDK's (solraren) node of a captured Compose tree, the target a touch is
// found to hit; its callers so far only hold it and compare it.
package tree

class ComposeNode
