/*
 * Wraps one cached bitmap with its key, holding it either strongly or through a weak reference,
 * and records its allocation size when built.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public final class CacheEntry {
  public final Object key;
  public final WeakReference weakRef;
  public final Bitmap bitmap;
  public final int byteCount;
  public CacheEntry(String key, Bitmap bitmap, boolean useWR) {
    this.key = key;
    if(bitmap == null) {
      weakRef = null;
      this.bitmap = null;
      byteCount = 0;
      return;
    }
    
    if(useWR) {
      weakRef = new WeakReference(bitmap);
      // Only the weak reference keeps the bitmap here, so the garbage collector may reclaim it and
      // readers then see null.
      this.bitmap = null;
    } else {
      weakRef = null;
      this.bitmap = bitmap;
    }
    // Measured now, so the size stays known for count adjustments even after a weakly held bitmap
    // is gone.
    byteCount = bitmap.getAllocationByteCount();
  }
}
