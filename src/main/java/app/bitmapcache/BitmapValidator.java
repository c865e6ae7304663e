/*
 * Key policy used by BitmapCache: valid gates keys, compare matches them.
 */
package app.bitmapcache;

public interface BitmapValidator {
  public boolean compare(Object key1, Object key2);
  public boolean valid(Object key);
}
