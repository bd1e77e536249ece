package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y_2;
import com.google.protobuf.z0_2;

/**
 * Adds nothing beyond passing the given message instance to its superclass.
 */
public final class ProtoMessageE extends y_2 implements z0_2 {
    public ProtoMessageE(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
