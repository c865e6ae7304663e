/*
 * Holds a product entry's name, integer price, quantity, status and image.
 */
package app.model7;

// 数据模型。
public final class ProductEntry {
    public String name;
    public int price;
    public int quantity;
    public int status;
    public String imageUrl;
}
