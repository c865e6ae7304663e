/*
 * One entry of an exchange list, filled by RoomExchange.parse and reporting item type 1. The
 * selected, checked and pinned flags start false.
 */
package app.exchange;

public final class ExchangeItem implements ListItem {

    public String name;

    public String imageUrl;

    public String caption;

    public String description;

    public int level;

    public boolean visible;

    public boolean enabled;

    public long timestamp;

    public boolean selected = false;

    public boolean checked = false;

    public boolean pinned = false;
    /**
     * 标记此项加载时间
     */
    public long loadTime;

    @Override
    public int getItemType() {
        return 1;
    }
}
