/*
 * Glide DataRewinder factory whose index chooses the data type it handles. Index 0 declares
 * ByteBuffer and builds a ByteBufferRewinder over the given buffer. Any other index builds an
 * ObjectWrapper around the object, but throws if asked for its data class.
 */
package buffer.adapters;

import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;
import datatypes.ObjectWrapper;

public final class BufferTypeAdapter implements DataRewinder.Factory {

    public final int switching_field;

    public BufferTypeAdapter(int i) {
        this.switching_field = i;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public final Class getDataClass() {
        switch (this.switching_field) {
            case 0:
                return ByteBuffer.class;
            default:
                throw new UnsupportedOperationException("Not implemented");
        }
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public final DataRewinder build(Object obj) {
        switch (this.switching_field) {
            case 0:
                // The input must be a ByteBuffer here, otherwise the cast throws
                // ClassCastException.
                return new ByteBufferRewinder((ByteBuffer) obj);
            default:
                // Other indices wrap any object, including null, without checking its type.
                return new ObjectWrapper(obj);
        }
    }
}
