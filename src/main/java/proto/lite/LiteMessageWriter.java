/*
 * Protobuf lite builder seeded with a default message instance; it adds nothing beyond
 * GeneratedMessageLite.Builder.
 */
package proto.lite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageWriter extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LiteMessageWriter(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
