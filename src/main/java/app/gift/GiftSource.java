/*
 * Interface exposing a gift's id, name, type, image, count and state flags as getters.
 */
package app.gift;

public interface GiftSource {
   String getDesc();

   int getCount();

   boolean isLocked();

   boolean isNew();

   boolean isRare();

   String getImage();

   boolean isValid();

   String getId();

   String getName();

   int getType();

   boolean isStarGift();
}
