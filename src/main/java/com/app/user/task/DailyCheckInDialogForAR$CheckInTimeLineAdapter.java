/*
 * Builds the day-by-day timeline of the check-in dialog: one item per entry of
 * BaseCheckInDayDialog.DAY_TITLES, each with a gift-box image, lines on both sides, an arrow and a
 * day label. The dialog sets today's index through setToday and whether the arrow may show through
 * showArrow; both must be set before binding, because onBindViewHolder reads them on every bind.
 * Binding compares each position with that day: earlier days and today get theme-colored lines,
 * today gets its own image, arrow and label color, and the first and last items drop their outer
 * line.
 */
package com.app.user.task;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.R$color;
import com.app.livesdk.R$id;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

class DailyCheckInDialogForAR$CheckInTimeLineAdapter extends RecyclerView.Adapter<DailyCheckInDialogForAR$CheckInTimeLineAdapter.ViewHolder> {
   BaseCheckInDayDialog dialog;
   /**
    * Zero-based index of today's item; until setToday is called it stays 0, so the first item is
    * treated as today.
    */
   private int day;
   /**
    * When false, which is the default, the arrow is hidden on every item, including today's.
    */
   private boolean isShow;

   public DailyCheckInDialogForAR$CheckInTimeLineAdapter(BaseCheckInDayDialog dialog) {
   }

   public DailyCheckInDialogForAR$CheckInTimeLineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      String[] titles = BaseCheckInDayDialog.DAY_TITLES;
      throw null;
   }

   public void onBindViewHolder(DailyCheckInDialogForAR$CheckInTimeLineAdapter.ViewHolder holder, int position) {
      // The arrow starts GONE on each bind, so a recycled holder does not keep the arrow of the
      // item it showed before.
      ViewHolder.getCheckinArrow(holder).setVisibility(8);
      // Days up to and including today are styled as reached: both lines take the theme color and
      // the gift box gets the reached image.
      if (position <= this.day) {
         ViewHolder.getCheckinLeftLine(holder).setBackgroundColor(ResourceManager.getInstance().getColor(R$color.color_theme1_ff));
         ViewHolder.getCheckinRightLine(holder).setBackgroundColor(ResourceManager.getInstance().getColor(R$color.color_theme1_ff));
         ViewHolder.getCheckinGiftBox(holder).loadTagImage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }

      // The first item has nothing to its left, so its left line is hidden; every other item shows
      // it again, which also resets recycled holders.
      if (position == 0) {
         ViewHolder.getCheckinLeftLine(holder).setVisibility(8);
      } else {
         ViewHolder.getCheckinLeftLine(holder).setVisibility(0);
      }

      // Today's block runs after the reached-day block, so its image replaces the one set there,
      // and its right line gets a parsed color instead of the theme color.
      if (position == this.day) {
         ViewHolder.getCheckinArrow(holder).setVisibility(0);
         ViewHolder.getCheckinGiftBox(holder).loadTagImage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         ViewHolder.getCheckinRightLine(holder).setBackgroundColor(Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
         ViewHolder.getCheckIntxt(holder).setTextColor(ResourceManager.getInstance().getColor(R$color.color_theme1_ff));
      }

      // The last item has no right neighbour, so its right line is hidden and it gets its own
      // image.
      if (position == this.getItemCount() - 1) {
         ViewHolder.getCheckinRightLine(holder).setVisibility(8);
         ViewHolder.getCheckinGiftBox(holder).loadTagImage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }

      // When today is also the last day, this image overrides both earlier ones; for example, with
      // seven titles and day 6, position 6 passes all four checks and ends with this image.
      if (position == this.getItemCount() - 1 && position == this.day) {
         ViewHolder.getCheckinGiftBox(holder).loadTagImage(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      }

      // Applied after the today check, so a false flag wins over the arrow shown for today.
      if (!this.isShow) {
         ViewHolder.getCheckinArrow(holder).setVisibility(8);
      }

      // Position always lies within DAY_TITLES, because getItemCount returns that array's length.
      ViewHolder.getCheckIntxt(holder).setAppText(BaseCheckInDayDialog.DAY_TITLES[position]);
   }

   public int getItemCount() {
      // The item count is fixed by the titles array, so the timeline always has exactly one item
      // per title.
      return BaseCheckInDayDialog.DAY_TITLES.length;
   }

   public void setToday(int day) {
      this.day = day;
   }

   public void showArrow(boolean isShow) {
      this.isShow = isShow;
   }

   /**
    * Holds the five views of one timeline item, looked up once per holder from the item layout.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
      private LMCommonImageView mCheckinArrow;
      private View mCheckinLeftLine;
      private View mCheckinRightLine;
      private LMCommonImageView mCheckinGiftBox;
      private LMTextView mCheckIntxt;

      public ViewHolder(View view) {
         super(view);
         this.mCheckinArrow = (LMCommonImageView)view.findViewById(R$id.checkin_arrow);
         this.mCheckinLeftLine = view.findViewById(R$id.checkin_left_line);
         this.mCheckinRightLine = view.findViewById(R$id.checkin_right_line);
         this.mCheckinGiftBox = (LMCommonImageView)view.findViewById(R$id.checkin_gift_box);
         this.mCheckIntxt = (LMTextView)view.findViewById(R$id.checkin_gift_day);
      }

      /**
       * Static accessors let the adapter reach the holder's private views.
       */
      public static LMCommonImageView getCheckinArrow(ViewHolder holder) {
         return holder.mCheckinArrow;
      }

      public static View getCheckinLeftLine(ViewHolder holder) {
         return holder.mCheckinLeftLine;
      }

      public static View getCheckinRightLine(ViewHolder holder) {
         return holder.mCheckinRightLine;
      }

      public static LMCommonImageView getCheckinGiftBox(ViewHolder holder) {
         return holder.mCheckinGiftBox;
      }

      public static LMTextView getCheckIntxt(ViewHolder holder) {
         return holder.mCheckIntxt;
      }
   }
}
