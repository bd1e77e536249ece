package app.error;

import app.dispatch.AnnotatedText;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

/**
 * decode reads a value from a Decoder, and encode writes one through an Encoder.
 */
public interface Codec {
    Object decode(Decoder reader);

    void encode(Encoder context, Object obj);

    AnnotatedText schema();
}
