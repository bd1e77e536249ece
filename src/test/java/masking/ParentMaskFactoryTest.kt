package masking

import app.image2.ParentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ParentMaskFactoryTest {
    private fun parent(masked: Boolean?, source: String? = null) = ParentState(
        isMasked = masked == true,
        isUnmasked = masked == false,
    ).also { it.source = source }

    @Test
    fun aParentPassesItsMaskOnUnlessTheMaskIsOnlyTheDefault() {
        assertEquals(Mask("ParentMask"), ParentMaskFactory(parent(true, "Rule"), 0)())
        assertSame(NoMask, ParentMaskFactory(parent(true, "DefaultMask"), 0)())
        assertEquals(UnMask("ParentMask"), ParentMaskFactory(parent(false), 0)())
        assertSame(NoMask, ParentMaskFactory(parent(null), 0)())
        assertSame(NoMask, ParentMaskFactory(null, 0)())
    }

    @Test
    fun anInstanceOrTypeRuleTakesTheMaskEvenFromTheDefault() {
        assertEquals(Mask("InstanceOrType"), ParentMaskFactory(parent(true, "DefaultMask"), 1)())
        assertEquals(UnMask("InstanceOrType"), ParentMaskFactory(parent(false), 1)())
        assertSame(NoMask, ParentMaskFactory(parent(null), 1)())
    }
}
