package marketdata;

import goods.GoodsInfo;

import java.util.List;

/** A titled row of the market home: the list it opens (id, category), its title and the goods it shows. */
public class GoodsTypeTextInfo {
    public String id;
    public int category;
    public String name;
    public List<GoodsInfo> goodsList;
}
