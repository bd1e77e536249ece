/*
 * Log entry with an optional source, tag and text, each nullable, built either directly or by
 * deserialization.
 */
package app.logmonitor;

public final class LogMessage {
    public static final LogMessageSerializers Companion = new LogMessageSerializers();
	public final String source;
	public final String tag;
	public final String text;

    /** Deserialization constructor; a field whose bit in seen is clear stays null. */
    public LogMessage( String source, int seen, String tag, String text ){
        // Bits 1, 2 and 4 map to source, tag and text; seen = 5 keeps source and text and leaves
        // tag null.
        if ( (seen & 1) == 0 ) { this.source = null; } else { this.source = source; }
        if ( (seen & 2) == 0 ) { this.tag = null; } else { this.tag = tag; }
        if ( (seen & 4) == 0 ) { this.text = null; } else { this.text = text; }
    }

    public LogMessage(String source, String tag, String text) {
        this.source = source;
        this.tag = tag;
        this.text = text;
    }
}
