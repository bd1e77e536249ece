/*
 * Immutable pairing of a resource class with the Glide ResourceEncoder stored under the name
 * transformer.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class DecodeEntry {
    public final Class resourceClass;
    public final ResourceEncoder transformer;
    public DecodeEntry(final Class resourceClass, final ResourceEncoder transformer) { 
		this.resourceClass = resourceClass; 
		this.transformer = transformer;
	}
}
