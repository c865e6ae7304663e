/*
 * List entry of type 2 that wraps one parsed RoomExchange.
 */
package app.exchange;

public final class ExchangeTypeTwo implements ListItem {

    public RoomExchange item;

    @Override
    public int getItemType() {
        return 2;
    }
}
