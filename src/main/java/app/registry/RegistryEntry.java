/*
 * Immutable pairing of a data class with a Glide ResourceDecoder, both fixed at construction.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class RegistryEntry {
    public final Class dataClass;
    public final ResourceDecoder decoder;
    public RegistryEntry(final Class dataClass, final ResourceDecoder decoder) { 
		this.dataClass = dataClass; 
		this.decoder = decoder;
	}
}
