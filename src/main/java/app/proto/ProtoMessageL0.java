/*
 * Protobuf lite builder adding no members; the constructor passes the given message to
 * GeneratedMessageLite.Builder, which supplies all behaviour.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageL0 extends Builder implements MessageLiteOrBuilder {
    public ProtoMessageL0(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
