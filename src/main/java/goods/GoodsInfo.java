package goods;

import java.util.List;

/**
 * One goods of the market: its id and type, the items it holds, its price and original price per
 * unit (they differ for a discounted goods), its discount, the amounts it is sold in, the amount
 * the buyer picked and how many of it are bought.
 */
public class GoodsInfo {
    public String goodsId;
    public int type;
    public List<ByteDecoder> items;
    public int price;
    public int originalPrice;
    public double discount = 1;
    public List<Integer> amounts;
    /** The amount the buyer picked from amounts; 1 until one is picked. */
    public int amount = 1;
    public int quantity = 1;

    public int getAmount() {
        return amount;
    }
}
