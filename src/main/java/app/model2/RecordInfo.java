/*
 * Plain mutable holder for an image URL, title, description and time range.
 */
package app.model2;

public final class RecordInfo {
    public String imageUrl;
    public String title;
    public String description;
    public long startTime;
    public long endTime;
}
