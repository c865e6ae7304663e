/*
 * Plain mutable holder for a label's title, icon URL, link URL and enabled flag.
 */
package info;

public final class LabelInfo {
    public boolean enabled;
    public String iconUrl;
    public String title;
    public String url;
}
