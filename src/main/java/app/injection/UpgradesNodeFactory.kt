package app.injection

import app.subscription4.LeafNode
import app.subscription4.Node
import app.subscription4.NodeFactory
import app.subscription4.NodeTree
import app.navigation.destinations.ScreenDestination
import sf.AccountNumberValidator

/**
 * Node factory of the "upgrades" deep link: only that category yields a node, a parentless leaf
 * of the tree leading to the upgrades (plan_upgrades_screen, where SubscriptionRequest's node leads too); a
 * missing or other category returns null.
 */
class UpgradesNodeFactory(
    val tree: NodeTree,
    val options: AccountNumberValidator
) : NodeFactory {
    override fun create(spec: LinkedHashMap<*, *>): Node? =
        if (spec["category"] == "upgrades") LeafNode(tree, descriptor, null, null) else null

    companion object {
        private val descriptor = ScreenDestination.PLAN_UPGRADES
    }
}
