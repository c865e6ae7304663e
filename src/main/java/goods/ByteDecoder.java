package goods;

/**
 * One item inside a market goods (a gift, a bag item): its id, name and pictures, its coin value,
 * how many of it the goods gives, its kind and its share (ratio) of the goods.
 */
public class ByteDecoder {
    public int itemId;
    public String name;
    public String iconUrl;
    public String imageUrl;
    public int value;
    public int num;
    public int kind;
    public double ratio;
}
