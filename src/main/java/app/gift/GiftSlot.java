package app.gift;

/** The gift last picked in the panel: its gift id (name), the grade it was sent at (ref) and its tab (index). */
public final class GiftSlot {
   public String name;
   public GiftRef ref;
   public int index;
}
