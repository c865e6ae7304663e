/*
 * Plain holder for one page of items together with a page count.
 */
package app.bean;

import java.util.List;

public final class PagedList {
    public List items;
    public int pageCount;
}
