/*
 * Plain holder pairing one string key with one string value.
 */
package app.lansavio;

public final class FansKeyValue {

    /**
     * 键名
     */
    public String key;

    /**
     * 值
     */
    public String value;
}
