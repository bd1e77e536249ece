// Stand-in for the session SDK's (solraren) R8 action (kind 0) that the explanation's button runs on the
// snapshot controller (ResumableTask 2); its body is not in the first commit.
package actions

class ControllerAction(@JvmField val kind: Int, @JvmField val controller: Any?)
