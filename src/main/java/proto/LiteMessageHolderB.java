package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y_2;
import com.google.protobuf.z0_2;

public final class LiteMessageHolderB extends y_2 implements z0_2 {
   /**
    * Only forwards the message to the superclass constructor and adds no state of its own.
    */
   public LiteMessageHolderB(GeneratedMessageLite generatedMessageLite) {
      super(generatedMessageLite);
   }
}
