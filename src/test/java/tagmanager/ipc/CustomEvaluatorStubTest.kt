package tagmanager.ipc

import android.os.Parcel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomEvaluatorStubTest {
    @Test
    fun namesWithoutAHandlerAreCachedAsNullAndEvaluateAnswersNull() {
        val stub = CustomEvaluatorStub()
        // No class of that name, and a class that is no custom variable: both are remembered as null.
        assertNull(stub.evaluate("no.such.Provider", HashMap<Any, Any>()))
        assertNull(stub.evaluate("java.lang.Object", HashMap<Any, Any>()))
        assertTrue(EvaluatorRegistry.valueCache.containsKey("no.such.Provider"))
        assertNull(EvaluatorRegistry.valueCache["java.lang.Object"])
        stub.execute("no.such.Tag", HashMap<Any, Any>())
        assertTrue(EvaluatorRegistry.actionCache.containsKey("no.such.Tag"))
        // A second call finds the cached null and returns without a lookup.
        stub.execute("no.such.Tag", HashMap<Any, Any>())
        assertNull(EvaluatorRegistry.actionCache["no.such.Tag"])
    }

    @Test
    fun transactionCodeTwoRepliesANullStringAndUnknownCodesAreRefused() {
        val stub = CustomEvaluatorStub()
        val data = Parcel.obtain()
        data.writeString("no.such.Provider")
        data.writeMap(HashMap<Any, Any>())
        data.setDataPosition(0)
        val reply = Parcel.obtain()
        assertTrue(stub.onTransact(2, data, reply))
        reply.setDataPosition(0)
        reply.readException()
        assertNull(reply.readString())
        assertFalse(stub.onTransact(3, Parcel.obtain(), Parcel.obtain()))
        data.recycle()
        reply.recycle()
    }
}
