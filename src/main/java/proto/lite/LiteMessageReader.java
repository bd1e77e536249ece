package proto.lite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y_2;
import com.google.protobuf.z0_2;

/**
 * Adds no behaviour; everything comes from y_2 with the given default instance.
 */
public final class LiteMessageReader extends y_2 implements z0_2 {
   public LiteMessageReader(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
