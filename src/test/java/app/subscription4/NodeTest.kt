package app.subscription4

import com.ramcosta.composedestinations.spec.Direction
import o3.NodeBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NodeTest {
    private val descriptor = Direction("node")

    @Test
    fun detachMovesTheCursorOnlyFromTheCurrentNode() {
        val tree = NodeTree(NodeBuilder(16, null))
        val root = RootNode(tree, descriptor, null, "root")
        val leaf = LeafNode(tree, descriptor, root, null)
        tree.current = leaf

        root.detach()
        assertSame(leaf, tree.current)
        assertTrue(root.isNotCurrent())
        assertFalse(leaf.isNotCurrent())

        leaf.detach()
        assertSame(root, tree.current)
        root.detach()
        assertNull(tree.current)
    }

    @Test
    fun resolveNameTakesTheNearestKeyUpTheChain() {
        val tree = NodeTree(NodeBuilder(16, null))
        val root = RootNode(tree, descriptor, null, "root")
        val branch = BranchNode(tree, descriptor, root, null)
        val leaf = LeafNode(tree, descriptor, branch, "leaf")
        assertEquals("leaf", leaf.resolveName())
        assertEquals("root", LeafNode(tree, descriptor, branch, null).resolveName())
        assertNull(LeafNode(tree, descriptor, null, null).resolveName())
    }
}
