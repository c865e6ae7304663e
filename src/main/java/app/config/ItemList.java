/*
 * One page of a raw item list; cursor starts empty, hasMore starts false.
 */
package app.config;

import java.util.List;

public final class ItemList {
    public String cursor = "";
    public Boolean hasMore = Boolean.FALSE;
    public List items;
}
