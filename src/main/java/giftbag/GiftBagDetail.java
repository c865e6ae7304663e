package giftbag;

/**
 * What a bag item shows in the gift panel's bag grid (GiftBagGridView): its picture and name, how its
 * picture plays when picked (effectType 1: the picture's own animation, 2: the webp at webpUrl), and for a
 * gift fragment (item type 18) the fragment's picture and name and how many fragments make the gift.
 */
public class GiftBagDetail {
    public String name;
    public String imageUrl;
    public String webpUrl;
    public int effectType;
    public String fragmentName;
    public String fragmentImageUrl;
    public int requiredCount;
}
