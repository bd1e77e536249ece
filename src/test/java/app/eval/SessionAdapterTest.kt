package app.eval

import android.os.Bundle
import app.flags.AnalyticsRuntime
import app.flags.ConsentStatus
import app.flags.EventRecorder
import app.flags.SessionTracker
import app.subscription4.LeafNode
import app.subscription4.NodeTree
import o3.NodeBuilder
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import primitives.LongArrayList
import sf.AccountNumberValidator

@RunWith(RobolectricTestRunner::class)
class SessionAdapterTest {

    @Test
    fun onlyTheRoamBeyondCategoryYieldsAParentlessNodeOfTheTree() {
        val tree = NodeTree(NodeBuilder(16, null))
        val factory = SessionAdapter(tree, null as AccountNumberValidator?)

        val node = factory.create(linkedMapOf<String, Any?>("category" to "roam-beyond", "id" to "7"))
        assertTrue(node is LeafNode)
        assertSame(tree, node!!.tree)
        assertNull(node.parent)
        assertNull(node.key)

        assertNull(factory.create(linkedMapOf<String, Any?>("category" to "upgrades")))
        assertNull(factory.create(linkedMapOf<String, Any?>()))
    }

    @Test
    fun idsAreCopiedIntoAListAndANullArrayGivesAnEmptyOne() {
        val ids = longArrayOf(4L, 5L, 6L)
        val list = SessionAdapter(ids).payload as LongArrayList
        ids[0] = 99L
        assertEquals(3, list.size)
        assertArrayEquals(longArrayOf(4L, 5L, 6L), list.content.copyOf(list.size))

        assertEquals(0, (SessionAdapter(null as LongArray?).payload as LongArrayList).size)
    }

    @Test
    fun reportConstructorWritesTypeAndTimesIntoTheMessage() {
        val message = JSONObject()
        val adapter = SessionAdapter(message, 1000L, 60L, "crash")
        assertSame(message, adapter.payload)
        assertEquals("crash", message.getString("type"))
        assertEquals(1000L, message.getLong("from"))
        assertEquals(60L, message.getLong("to"))
    }

    @Test
    fun onlyASingleCharacterLabelIsReadAsAConsentCode() {
        assertEquals(ConsentStatus.UNINITIALIZED, SessionAdapter.ofCharacter(null).payload)
        assertEquals(ConsentStatus.UNINITIALIZED, SessionAdapter.ofCharacter("").payload)
        assertEquals(ConsentStatus.UNINITIALIZED, SessionAdapter.ofCharacter("11").payload)
        assertEquals(ConsentStatus.GRANTED, SessionAdapter.ofCharacter("1").payload)
    }

    @Test
    fun onlyUnnamedErrorsAreLogged() {
        val recorder = EventRecorder()
        val adapter = SessionAdapter(0, recorder)
        val extras = Bundle()
        adapter.onError(null, "message", extras)
        assertEquals("_err", recorder.events.single().first)
        assertSame(extras, recorder.events.single().second)

        val thrown = runCatching { adapter.onError("named", "message", extras) }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
        assertEquals(1, recorder.events.size)
    }

    @Test
    fun anExpiredSessionTimesOutAndStartsANewOneWithTheStartTimeInSecondsAsId() {
        val runtime = AnalyticsRuntime()
        val adapter = SessionAdapter(0, SessionTracker(runtime))
        val prefs = runtime.prefs
        prefs.lastActivityTime.set(1_000L)

        // Within the timeout nothing starts; only the activity time moves.
        adapter.endSessionIfExpired(1_000L + prefs.sessionTimeoutMillis, 0L)
        assertEquals(0, runtime.sessionManager().timeouts)
        assertTrue(runtime.recorder.events.isEmpty())
        assertEquals(1_000L + prefs.sessionTimeoutMillis, prefs.lastActivityTime.get())

        val later = 1_700_000_123_456L
        adapter.endSessionIfExpired(later, 42L)
        assertEquals(1, runtime.sessionManager().timeouts)
        assertEquals(1_700_000_123L, prefs.sessionId.get())
        assertEquals(1_700_000_123L, runtime.recorder.userProperties["_sid"])
        assertFalse(prefs.startNewSession.get())
        assertEquals(listOf("_s"), runtime.recorder.events.map { it.first })
        assertEquals(1_700_000_123L, runtime.recorder.events.single().second!!.getLong("_sid"))

        // A stored referrer adds "_ssr" after "_s".
        prefs.referrer.set("campaign")
        adapter.startSession(later + 5_000L, 0L)
        assertEquals(listOf("_s", "_s", "_ssr"), runtime.recorder.events.map { it.first })
        assertEquals("campaign", runtime.recorder.events.last().second!!.getString("_ffr"))
    }

    @Test
    fun aDisabledRuntimeStartsNoSessionAndKeepsTheNewSessionFlag() {
        val runtime = AnalyticsRuntime(enabled = false)
        val adapter = SessionAdapter(0, SessionTracker(runtime))
        runtime.prefs.startNewSession.set(true)
        adapter.startSession(5_000L, 0L)
        assertTrue(runtime.prefs.startNewSession.get())
        assertTrue(runtime.recorder.events.isEmpty())
        assertEquals(0L, runtime.prefs.lastActivityTime.get())
    }
}
