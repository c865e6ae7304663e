/*
 * Plain holder of two int values and three text values, all public.
 */
package app.model8;

public final class ItemInfo {
    public int firstValue;
    
    public String firstText;
    
    public int secondValue;
    
    public String secondText;
    
    public String thirdText;
}
