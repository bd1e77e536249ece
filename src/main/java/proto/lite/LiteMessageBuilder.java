package proto.lite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y_2;
import com.google.protobuf.z0_2;

/**
 * Adds no behaviour; everything comes from y_2 with the given default instance.
 */
public final class LiteMessageBuilder extends y_2 implements z0_2 {
   public LiteMessageBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
