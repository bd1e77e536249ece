/*
 * Protobuf-lite builder that passes its given message to GeneratedMessageLite.Builder and adds
 * nothing else.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageHolderB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LiteMessageHolderB(GeneratedMessageLite generatedMessageLite) {
      super(generatedMessageLite);
   }
}
