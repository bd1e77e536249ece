/*
 * Protobuf-lite builder that passes its given message to GeneratedMessageLite.Builder and adds
 * nothing else.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageHolderC extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LiteMessageHolderC(GeneratedMessageLite generatedMessageLite) {
      super(generatedMessageLite);
   }
}
