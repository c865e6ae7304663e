/*
 * Pairs a newly created GiftSlot with a mutable integer position.
 */
package app.gift;

public final class GiftHolder {
   public final GiftSlot slot;
   public int position;

   public GiftHolder(int position) {
      this.slot = new GiftSlot();
      this.position = position;
   }
}
