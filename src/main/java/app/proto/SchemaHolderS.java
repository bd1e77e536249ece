/*
 * Holds one shared MapEntryLite default instance whose key and value are both protobuf STRING
 * fields.
 */
package app.proto;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public abstract class SchemaHolderS {
    public static final MapEntryLite DEFAULT_FIELD = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "");
}
