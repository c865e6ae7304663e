/*
 * Plain holder for a titled list with a count, entries and tags.
 */
package app.bean;

import java.util.List;

public final class ListBundle {
    public String title;
    public int count;
    public List entries;
    public List tags;
}
