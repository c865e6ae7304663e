package app.gift;

public final class GiftSlot {
   public String name;
   public GiftRef ref;
   public int index;
}
