/*
 * A plain, mutable holder for one record's texts, image URL, sizes, count and enabled flag.
 */
package app.model;

public final class RecordInfoBean {
    public int count;
    public boolean enabled;
    public int height;
    public String imageUrl;
    public String label;
    public int margin;
    public String subtitle;
    public String title;
    public int width;
}
