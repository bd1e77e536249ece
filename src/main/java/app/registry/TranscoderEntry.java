/*
 * Immutable record of a data class, a resource class and a Glide ResourceTranscoder, all fixed at
 * construction.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceTranscoder transcoder;
    public TranscoderEntry(final Class dataClass, final Class resourceClass, final ResourceTranscoder transcoder) { 
		this.dataClass = dataClass; 
		this.resourceClass = resourceClass;
		this.transcoder = transcoder;
	}
}
