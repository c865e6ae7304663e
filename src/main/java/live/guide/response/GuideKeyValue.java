/*
 * Holds one key and value string pair filled in by GuideItemLists.fromJson.
 */
package live.guide.response;

public final class GuideKeyValue {
    public String key;
    public String value;
}
