package marketdata;

/** A goods type tile of the market home: the list it opens (id, category) and its name and icon. */
public class GoodsTypeInfo {
    public String id;
    public int category;
    public String name;
    public String iconUrl;
}
