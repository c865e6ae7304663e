/*
 * List entry of type 3 that wraps one parsed RoomExchange.
 */
package app.exchange;

public final class ExchangeTypeThree implements ListItem {

    public RoomExchange item;

    @Override
    public int getItemType() {
        return 3;
    }
}
