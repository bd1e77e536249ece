package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y_2;
import com.google.protobuf.z0_2;

/**
 * Only forwards the supplied message instance to the superclass constructor.
 */
public final class ProtoMessageP extends y_2 implements z0_2 {
    public ProtoMessageP(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
