/*
 * Plain mutable holder for a status code, title, url and count text.
 */
package app.model6;

public final class LoadRecord {
    public int status;

    public String title;

    public String url;

    public String count;
}
