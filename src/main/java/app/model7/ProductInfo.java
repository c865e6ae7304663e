/*
 * Holds product details such as code, category, brand, weight, stock and sales figures.
 */
package app.model7;

// 数据模型。
public final class ProductInfo {
    public String name;
    public int amount;
    public int total;
    public String code;
    public String category;
    public double weight;
    public String brand;
    public int stock;
    public int sales;
    public String summary;
}
