package app.billing;

/**
 * A product the store offers, as the pay flow turns it into an order: the store's id and price for it, the
 * store's own details object, and what the order adds once it is made (id, type, time, remark, extra).
 */
public class CreateOrderData {

    public String productId;

    /** The key the subscription steps file the order under; the store's product id. */
    public String packageName;

    public String price;

    public String currency;

    public long priceMicros;

    /** The store's own product details (ProductDetails or SkuDetails). */
    public Object details;

    public String orderId;

    public int orderType;

    public long createTime;

    public String remark;

    public String trackingName;

    public String extra;

    public CreateOrderData(String productId, String price, String currency, long priceMicros, Object details) {
        this.productId = productId;
        this.packageName = productId;
        this.price = price;
        this.currency = currency;
        this.priceMicros = priceMicros;
        this.details = details;
    }
}
