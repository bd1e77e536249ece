package app.error;

import app.dispatch.AnnotatedText;

import decoding.Reader;

import encoding.ConverterContext;

/**
 * decode reads a value from a Reader, and encode writes one through a ConverterContext.
 */
public interface Codec {
    Object decode(Reader reader);

    void encode(ConverterContext context, Object obj);

    AnnotatedText schema();
}
