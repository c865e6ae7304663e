/*
 * Immutable pair of an integer type and a string value.
 */
package app.gift;

public final class GiftRef {
   public final int type;
   public final String value;

   public GiftRef(int type, String value) {
      this.type = type;
      this.value = value;
   }
}
