package marketdata;

import java.util.List;

/**
 * A gift bag of the market: its id, category and name, the gifts it holds, its price and
 * original price per unit, its discount, and for a bag sold by the day (priceType 1) the day
 * counts offered and the one the buyer picked.
 */
public class GoodsGiftInfo {
    public String id;
    public int category;
    public String name;
    public List giftList;
    public int price;
    public int originalPrice;
    public double discount = 1;
    public int priceType;
    public List<Integer> dayOptions;
    public int selectedDays = 1;

    /** How many units the buyer pays for: the days picked for a bag sold by the day, else one. */
    public int getUnitCount() {
        return priceType == 1 ? selectedDays : 1;
    }
}
