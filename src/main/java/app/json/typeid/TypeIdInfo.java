/*
 * Mutable holder for one Jackson type-id write: the value and its JSON token shape, the inclusion
 * style, the id string, the type class and a visibility flag. The two-argument constructor sets
 * value and shape and clears extra.
 */
package app.json.typeid;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

public final class TypeIdInfo {
    public Object extra;
    public WritableTypeId.Inclusion inclusion;
    public Class<?> typeClass;
    public String typeId;
    public Object value;
    public boolean visible;
    public JsonToken valueShape;

    public TypeIdInfo() {
    }

    public TypeIdInfo(Object value, JsonToken valueShape) {
        this.value = value;
        this.extra = null;
        this.valueShape = valueShape;
    }
}
