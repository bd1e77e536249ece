package app.proto;

import com.google.protobuf.k2_2;
import com.google.protobuf.s0_2;

public abstract class SchemaHolderT {
    /**
     * Built once at class load with STRING for both types and shared by every user.
     */
    public static final s0_2 DEFAULT_FIELD = new s0_2(k2_2.STRING, "", k2_2.STRING, "");
}
