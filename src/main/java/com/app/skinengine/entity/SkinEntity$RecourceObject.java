/*
 * Key/value pair used by SkinEntity, holding a String value for resources or a Double for values.
 */
package com.app.skinengine.entity;

public class SkinEntity$RecourceObject {
    public String key;
    public Object value;

    public SkinEntity$RecourceObject(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }
}
