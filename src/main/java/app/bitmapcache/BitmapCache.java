/*
 * Caches bitmaps under string keys in a list that doubles as its lock, with a BitmapValidator
 * deciding which keys are accepted and which stored keys match. get and put both reject keys the
 * validator marks invalid, then look entries up with findEntry while holding the entries lock. put
 * replaces any matching entry and keeps flashInfo's counts in step with each add and removal. At
 * most once per second it sweeps out entries whose bitmap was collected or recycled. The
 * constructor flag decides once, for every entry, whether bitmaps are held strongly or weakly.
 */
package app.bitmapcache;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.app.common.bitmap.LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class BitmapCache {
  /**
   * Holds CacheEntry objects; get and put synchronize on this list, so their reads and changes of
   * it never overlap.
   */
  public final ArrayList entries;
  /**
   * Running count and byte total of stored entries, updated through addCounts with plus one and
   * the entry's byteCount on add and minus both on removal.
   */
  public final LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo flashInfo;
  public final boolean useWeakRefs;
  public final BitmapValidator validator;
  /**
   * Elapsed-realtime millisecond stamp of the last sweep; since it starts at zero, the first put
   * after the clock passes 1000 ms sweeps.
   */
  public long lastTrimTime;
  
  public BitmapCache(boolean useWR, BitmapValidator validator) {
    entries = new ArrayList();
    flashInfo = new LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo(0);
    useWeakRefs = useWR;
    this.validator = validator;
  }
  
  public final Bitmap get(String key) {
    if(validator.valid(key) == false) return null;
    
    synchronized(entries) {
      CacheEntry entry = findEntry(key);
      if(entry != null) {
        // The strong field is checked first; a weakly held entry yields null once its bitmap is
        // collected. A recycled bitmap also counts as a miss, though its entry stays in the list
        // until a sweep.
        Bitmap bmp = (entry.bitmap != null ? entry.bitmap : entry.weakRef == null ? null : (Bitmap)entry.weakRef.get());
        if(bmp != null && bmp.isRecycled() == false) return bmp;
      }
      return null;
    }
  }
  
  /**
   * Linear scan returning the first entry the validator matches, or null; it takes no lock itself,
   * and get and put call it only inside synchronized(entries).
   */
  public final CacheEntry findEntry(String key) {
    Iterator iter = entries.iterator();
    while(iter.hasNext()) {
      CacheEntry e = (CacheEntry)iter.next();
      Object eKey = e.key;
      if(validator.compare(key, eKey) == true) {
        return e;
      }
    }
    
    return null;
  }
  
  public final void put(Bitmap bitmap, String key) {
    if(validator.valid(key) == false) return;
    
    if(bitmap == null || bitmap.isRecycled() == true) return;
    
    synchronized(entries) {
      // A matching entry is removed before the new one is added, so a key keeps a single entry and
      // its bytes are not counted twice.
      CacheEntry oldEntry = findEntry(key);
      if(oldEntry != null) {
        Object oldKey = oldEntry.key;
        boolean removed = false;
        Iterator iter = entries.iterator();
        while(iter.hasNext()) {
          CacheEntry e = (CacheEntry)iter.next();
          Object eKey = e.key;
          if(validator.compare(oldKey, eKey) == true) {
            LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo.addCounts(flashInfo, -1, -e.byteCount);
            iter.remove();
            removed = true;
            break;
          }
        }
        // nothing is stored if the existing entry could not be removed
        if(removed == false) return;
      }
      
      CacheEntry newEntry = new CacheEntry(key, bitmap, useWeakRefs);
      entries.add(newEntry);
      LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo.addCounts(flashInfo, 1, newEntry.byteCount);
      
      long currTime = SystemClock.elapsedRealtime();
      // Sweep throttle: with lastTrimTime at 5000, a put at 5800 skips (800 is not over 1000)
      // while one at 6001 sweeps; a gap of exactly 1000 also skips.
      if(currTime - lastTrimTime > 1000) {
        lastTrimTime = currTime;
        //trim
        Iterator iter = entries.iterator();
        while(iter.hasNext()) {
          CacheEntry e = (CacheEntry)iter.next();
          Bitmap bmp = (e.bitmap != null ? e.bitmap : e.weakRef == null ? null : (Bitmap)e.weakRef.get());
          // Entries whose weak reference was cleared or whose bitmap was recycled are dropped,
          // subtracting the byteCount recorded when they were stored.
          if(bmp == null || bmp.isRecycled() == true) {
            LMBitmapFlashCacheManager$LMBitmapFlashCacheInfo.addCounts(flashInfo, -1, -e.byteCount);
            iter.remove();
          }
        }
      }
    }
  }
}
