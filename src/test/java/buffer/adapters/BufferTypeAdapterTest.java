package buffer.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;

import org.junit.Test;

public class BufferTypeAdapterTest {

    @Test
    public void selectorZeroRewindsByteBuffersOthersHandDataBackWithoutAType() throws Exception {
        BufferTypeAdapter buffers = new BufferTypeAdapter(0);
        assertEquals(ByteBuffer.class, buffers.getDataClass());
        ByteBuffer data = ByteBuffer.wrap(new byte[] {1, 2, 3});
        data.get();
        assertEquals(0, ((ByteBuffer) buffers.build(data).rewindAndGet()).position());

        BufferTypeAdapter other = new BufferTypeAdapter(1);
        assertThrows(UnsupportedOperationException.class, other::getDataClass);
        Object value = new Object();
        assertSame(value, other.build(value).rewindAndGet());
    }
}
