/*
 * Computes on-screen rectangles for a set of video views in one of several layouts. buildRects
 * walks the self view and the views map and picks a slot number for each entry from the layout
 * type, the states map and mainKey. It then asks createRect for that slot's bounds and drops
 * entries whose slot yields no rectangle. Type 6 is a side-by-side split, 13 a two-column grid,
 * and 8 and 9 use fractional slot data from beamInfo. Any other type shows self full screen, with
 * other entries in small-box slots.
 */
package app.layout;

import android.graphics.Rect;
import android.text.TextUtils;

import com.app.beam.data.BeamInfo;
import com.app.beam.data.DynamicLayoutData;
import com.app.beam.data.PositionData;
import com.app.beam.data.WindowRect;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.LayoutDimensUtils;

import app.view.geometry.SettingsState;
import app.view.geometry.ViewItem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RectLayoutUtil {
   /**
    * Returns null only in type 6 with useVideoSize when a needed state is missing; every other
    * path returns a list, possibly empty. Each item's label is the map key and its viewId the map
    * value. The loops follow ConcurrentHashMap iteration order, not insertion order.
    */
   public static ArrayList buildRects(String selfKey, String selfView, int width, int height, int layoutType, boolean useVideoSize, String mainKey, BeamInfo beamInfo, ConcurrentHashMap states, ConcurrentHashMap views) {
      ArrayList list = new ArrayList();
      int videoWidth = 0;
      if (layoutType == 6) {
         int videoHeight;
         if (useVideoSize) {
            // Self's video size feeds createRect so that a wide video is letterboxed inside its
            // half; without useVideoSize both sizes stay 0 and the fit step is skipped.
            SettingsState state = (SettingsState)states.get(selfKey);
            if (state == null) {
               return null;
            }
            videoWidth = state.width;
            videoHeight = state.height;
         } else {
            videoHeight = 0;
         }
         ViewItem selfItem = createRect(selfView, layoutType, beamInfo, selfKey, 0, useVideoSize, videoWidth, videoHeight, width, height);
         if (selfItem != null) {
            list.add(selfItem);
         }
         // Only the first remaining entry gets the second half of the screen
         for (Iterator iterator = ((AbstractMap)views).keySet().iterator(); iterator.hasNext();) {
            String key = (String)iterator.next();
            String view = (String)views.get(key);
            // Without useVideoSize the self key is not skipped, so the entry placed on the right
            // may be self again.
            if (useVideoSize && TextUtils.equals(key, selfKey)) {
               continue;
            }
            if (useVideoSize) {
               SettingsState state = (SettingsState)states.get(key);
               if (state == null) {
                  return null;
               }
               videoWidth = state.width;
               videoHeight = state.height;
            }
            ViewItem item = createRect(view, layoutType, beamInfo, key, 1, useVideoSize, videoWidth, videoHeight, width, height);
            if (item != null) {
               list.add(item);
            }
            return list;
         }
         return list;
      }
      if (layoutType == 13) {
         ViewItem selfItem = createRect(selfView, layoutType, beamInfo, selfKey, 0, useVideoSize, 0, 0, width, height);
         if (selfItem != null) {
            list.add(selfItem);
         }
         for (Map.Entry entry : (Set<Map.Entry>)views.entrySet()) {
            String key = (String)entry.getKey();
            String view = (String)entry.getValue();
            // Grid slots come straight from each entry's sortOrder, with self in slot 0; entries
            // without a state are left out. This self match ignores case, unlike the other
            // layouts.
            if (key.equalsIgnoreCase(selfKey)) {
               continue;
            }
            SettingsState state = (SettingsState)states.get(key);
            if (state == null) {
               continue;
            }
            ViewItem item = createRect(view, layoutType, beamInfo, key, state.sortOrder, useVideoSize, 0, 0, width, height);
            if (item != null) {
               list.add(item);
            }
         }
      } else {
         if (layoutType != 8 && layoutType != 9) {
            ViewItem selfItem = createRect(selfView, layoutType, beamInfo, selfKey, 0, useVideoSize, 0, 0, width, height);
            if (selfItem != null) {
               list.add(selfItem);
            }
            // size counts states, not views. With useVideoSize, one state shows only self, two put
            // every other entry in slot 1, and more put mainKey in slot 2 and the rest in slot 1.
            int size = states.size();
            for (Map.Entry entry : (Set<Map.Entry>)views.entrySet()) {
               String key = (String)entry.getKey();
               String view = (String)entry.getValue();
               if (useVideoSize && size == 1) {
                  return list;
               }
               int position = 2;
               if (useVideoSize && size == 2) {
                  if (TextUtils.equals((CharSequence)entry.getKey(), selfKey)) {
                     continue;
                  }
                  ViewItem item = createRect(view, layoutType, beamInfo, key, 1, useVideoSize, 0, 0, width, height);
                  if (item != null) {
                     list.add(item);
                  }
                  continue;
               }
               if (useVideoSize && size > 2) {
                  if (TextUtils.equals((CharSequence)entry.getKey(), selfKey)) {
                     continue;
                  }
                  ViewItem item = createRect(view, layoutType, beamInfo, key, key.equals(mainKey) ? 2 : 1, useVideoSize, 0, 0, width, height);
                  if (item != null) {
                     list.add(item);
                  }
                  continue;
               }
               // Without useVideoSize the self key is not skipped. With several states mainKey
               // takes slot 1 and the rest slot 2, the reverse of the video-size case; with
               // exactly one state every entry gets slot 1.
               if (size <= 0) {
                  continue;
               }
               if (size > 1) {
                  if (key.equals(mainKey)) {
                     position = 1;
                  }
               } else {
                  position = 1;
               }
               ViewItem item = createRect(view, layoutType, beamInfo, key, position, useVideoSize, 0, 0, width, height);
               if (item != null) {
                  list.add(item);
               }
            }
            return list;
         }
         // Types 8 and 9 need beamInfo for their slot data, so without it no rectangle is
         // produced, not even for self.
         if (beamInfo == null) {
            return list;
         }
         // Self takes slot beamInfo.count; another entry is placed only when its state is visible,
         // its sortOrder is not -1 and that slot differs from self's.
         int selfPosition = beamInfo.count;
         ViewItem selfItem = createRect(selfView, layoutType, beamInfo, selfKey, selfPosition, useVideoSize, 0, 0, width, height);
         if (selfItem != null) {
            list.add(selfItem);
         }
         for (Map.Entry entry : (Set<Map.Entry>)views.entrySet()) {
            String key = (String)entry.getKey();
            String view = (String)entry.getValue();
            SettingsState state = (SettingsState)states.get(key);
            if (state == null || !(state.visible && state.sortOrder != -1)) {
               continue;
            }
            int sortOrder = state.sortOrder;
            if (sortOrder == selfPosition) {
               continue;
            }
            ViewItem item = createRect(view, layoutType, beamInfo, key, sortOrder, useVideoSize, 0, 0, width, height);
            if (item != null) {
               list.add(item);
            }
         }
      }
      return list;
   }

   /**
    * Returns null when the layout and slot give no rectangle, which buildRects treats as skip.
    * right and bottom are the container width and height; types 6 and 13 ignore them and size
    * cells from designWidth instead.
    */
   public static ViewItem createRect(String viewId, int layoutType, BeamInfo beamInfo, String label, int position, boolean useVideoSize, int videoWidth, int videoHeight, int right, int bottom) {
      Rect rect;
      if (layoutType == 6) {
         rect = new Rect();
         int top = LayoutDimensUtils.topBarHeight;
         int halfWidth = LayoutDimensUtils.designWidth / 2;
         // Each half is a 9:16 portrait cell: with designWidth 720, halfWidth is 360 and
         // halfHeight is 360*16/9 = 640.
         int halfHeight = halfWidth * 16 / 9;
         if (position == 0) {
            rect.left = 0;
            rect.top = top;
            rect.right = halfWidth;
            rect.bottom = top + halfHeight;
            if (useVideoSize && videoWidth != 0 && videoHeight != 0 && videoWidth >= videoHeight) {
               // Only for a landscape or square video with both sizes known, the height shrinks to
               // the width divided by the aspect ratio and is centred in the cell. For example,
               // 1280x720 in a 360-wide cell gives 202, so top moves down by (640-202)/2 = 219.
               int fittedHeight = (int)(rect.width() / (videoWidth * 1.0F / videoHeight));
               rect.top = (int)((halfHeight - fittedHeight) / 2.0F + top);
               rect.bottom = rect.top + fittedHeight;
            }
         } else {
            rect.left = halfWidth;
            rect.bottom = top + halfHeight;
            rect.right = halfWidth * 2;
            rect.top = top;
            if (useVideoSize && videoWidth != 0 && videoHeight != 0 && videoWidth >= videoHeight) {
               int fittedHeight = (int)(rect.width() / (videoWidth * 1.0F / videoHeight));
               rect.top = (int)((halfHeight - fittedHeight) / 2.0F + top);
               rect.bottom = rect.top + fittedHeight;
            }
         }
      } else if (layoutType == 13) {
         rect = new Rect();
         int top = LayoutDimensUtils.minHeight;
         int cellWidth = LayoutDimensUtils.designWidth / 2;
         // Cells are half the design width wide and width*4/3/2 high: with designWidth 720 a cell
         // is 360x240, and slot 3 lands at row 1, column 1, so left is 360 and top is
         // minHeight+240.
         int cellHeight = cellWidth * 4 / 3 / 2;
         int row = position / 2;
         rect.left = position % 2 * cellWidth;
         rect.top = row * cellHeight + top;
         rect.right = rect.left + cellWidth;
         rect.bottom = rect.top + cellHeight;
      } else if (layoutType != 8 && layoutType != 9) {
         rect = new Rect();
         int top = LayoutDimensUtils.topBarHeight;
         if (position == 0) {
            rect.top = 0;
            rect.left = 0;
            rect.right = right;
            rect.bottom = bottom;
            if (useVideoSize && videoWidth != 0 && videoHeight != 0 && videoWidth >= videoHeight) {
               // Here the fitted video is pinned just below the top bar rather than centred.
               int fittedHeight = (int)(rect.width() / (videoWidth * 1.0F / videoHeight));
               rect.top = top;
               rect.bottom = top + fittedHeight;
            }
         } else if (position == 1 || position == 2) {
            int smallTop;
            if (position == 1) {
               smallTop = LayoutDimensUtils.collapsedHeight;
            } else {
               smallTop = LayoutDimensUtils.expandedHeight;
            }
            rect.top = smallTop;
            rect.left = LayoutDimensUtils.rowWidth;
            rect.right = rect.left + LayoutDimensUtils.smallSize;
            rect.bottom = smallTop + LayoutDimensUtils.boxWidth;
         } else {
            rect = null;
         }
      } else if (beamInfo != null) {
         int currentIndex = Beam9DimensUtils.currentIndex;
         DynamicLayoutData layout = beamInfo.layout;
         if (layout != null) {
            List positions = layout.bigPositions;
            // The window's x and width scale with the container width, its y with the container
            // height, and its height comes from its aspect ratio; slot fractions are then taken
            // within that window. Container 1000x2000, window x 0, y 0.1, width 1.0, ratio 1.0 and
            // slot (0.5, 0.5, 0.5, 0.5) give Rect(500, 700, 1000, 1200).
            if (positions != null && position < positions.size() && position >= 0) {
               WindowRect window = layout.bigWindow;
               float windowX = window.x;
               float containerWidth = right;
               float offsetY = window.y * bottom;
               float windowWidth = window.width * containerWidth;
               float windowHeight = windowWidth / window.aspectRatio;
               PositionData item = (PositionData)positions.get(position);
               float left = item.x * windowWidth + windowX * containerWidth;
               float itemRight = item.width * windowWidth + left;
               float top = item.y * windowHeight + offsetY;
               float itemBottom = item.height * windowHeight + top;
               rect = new Rect((int)left, (int)top, (int)itemRight, (int)itemBottom);
            } else {
               rect = null;
            }
         } else {
            rect = null;
         }
      } else {
         rect = null;
      }

      if (rect == null) {
         return null;
      }
      ViewItem viewItem = new ViewItem();
      viewItem.viewId = viewId;
      viewItem.label = label;
      viewItem.bounds = rect;
      return viewItem;
   }
}
