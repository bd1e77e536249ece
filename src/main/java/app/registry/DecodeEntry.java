package app.registry;

import load.ResourceTransformer;

/**
 * Binds a transformer to one resource class; the pairing cannot change afterwards.
 */
public final class DecodeEntry {
    public final Class resourceClass;
    public final ResourceTransformer transformer;
    public DecodeEntry(final Class resourceClass, final ResourceTransformer transformer) { 
		this.resourceClass = resourceClass; 
		this.transformer = transformer;
	}
}
