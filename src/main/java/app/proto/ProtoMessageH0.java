package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y_2;
import com.google.protobuf.z0_2;

/**
 * Adds nothing beyond passing the given message instance to its superclass.
 */
public final class ProtoMessageH0 extends y_2 implements z0_2 {
    public ProtoMessageH0(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
