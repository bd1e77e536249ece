// Stand-in for the session SDK's (solraren) processor that turns Compose views into view nodes;
// the Compose module only holds it.
package viewnodes

class ComposeModuleHandle
