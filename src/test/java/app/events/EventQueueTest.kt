package app.events

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventQueueTest {
    @Test
    fun spreadValuesAreAddedAndOtherValuesAreRejected() {
        val queue = EventQueue()
        val toCharSequence = TypeMapping(String::class.java, CharSequence::class.java)
        val toNumber = TypeMapping(Int::class.javaObjectType, Number::class.java)
        queue.addAll(arrayOf<Any?>(toCharSequence))
        queue.addAll(listOf(toNumber).iterator())
        queue.addAll(null)
        // Both mappings were spread into the queue: each answers for its own source class.
        assertEquals(listOf(CharSequence::class.java), queue.findTypes(String::class.java, CharSequence::class.java))
        assertEquals(listOf(Number::class.java), queue.findTypes(Int::class.javaObjectType, Number::class.java))

        val thrown = runCatching { queue.addAll("single") }.exceptionOrNull()
        assertTrue(thrown is UnsupportedOperationException)
    }

    @Test
    fun aParentThatIsAlreadyTheTargetSkipsTheMappings() {
        val queue = EventQueue()
        // Read, this mapping would add the target a second time.
        queue.addItem(TypeMapping(String::class.java, String::class.java))
        assertEquals(listOf(CharSequence::class.java), queue.findTypes(String::class.java, CharSequence::class.java))
        // No mapping leads from Long to CharSequence.
        assertEquals(emptyList<Class<*>>(), queue.findTypes(Long::class.javaObjectType, CharSequence::class.java))
    }
}
