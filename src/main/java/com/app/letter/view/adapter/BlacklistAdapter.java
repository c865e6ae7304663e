/*
 * Backs a ListView of blocked users. addItems and removeItem edit one in-memory list and refresh
 * it, and getView binds each LetterSummary row into a recycled holder. onClick is registered on
 * every row and on its delete button, and it sends each tap either to a confirm dialog or to the
 * user's profile. The dialogShowing flag is shared between clicks, so a second confirm dialog
 * cannot open over the first. getView reads mode to pick the delete button label, so mode must be
 * set before the list is drawn, or a refresh must follow.
 */
package com.app.letter.view.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.letter.view.BO.LetterSummary;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public final class BlacklistAdapter extends BaseAdapter implements View.OnClickListener {
  /**
   * Built once in the constructor and never replaced, so the null checks below always pass. Every
   * entry is a LetterSummary.
   */
  public final ArrayList blacklistItems;
  public BlacklistAdapter$OnBlacklistChangeListener changeListener;
  public BlacklistAdapter$OnHideKeyboard keyboardListener;
  public final Activity activity;
  public boolean allowSelect;
  /**
   * Picks the delete button label in getView. Values 1 and 3 each set a label; any other value
   * leaves whatever text the inflated or recycled button already had.
   */
  public int mode;
  public boolean dialogShowing = false;

  public BlacklistAdapter(Activity activity) {
    this.activity = activity;
    this.blacklistItems = new ArrayList();
  }

  /**
   * Adds only non-null entries that are not already present, judged by LetterSummary equality, so
   * an entry repeated within items is added once. A null items list returns without a refresh.
   */
  public final void addItems(List items) {
    ArrayList list = this.blacklistItems;
    if (list != null && items != null) {
      for (int i = 0; i < items.size(); ++i) {
        LetterSummary bo = (LetterSummary) items.get(i);
        if (bo != null && !list.contains(bo)) {
          list.add(bo);
        }
      }

      this.notifyDataSetChanged();
    }
  }

  /**
   * Ignores positions outside 0..size-1. With three entries, position 3 gives lastIndex 2, and
   * nothing is removed or refreshed.
   */
  public final void removeItem(int position) {
    ArrayList items = this.blacklistItems;

    if (items != null) {
      int lastIndex = items.size() - 1;
      if (position >= 0 && position <= lastIndex) {
        items.remove(position);
        this.notifyDataSetChanged();
      }
    }
  }

  @Override
  public final int getCount() {
    ArrayList items = this.blacklistItems;
    return items != null ? items.size() : 0;
  }

  @Override
  public final Object getItem(int position) {
    return (LetterSummary) this.blacklistItems.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    LetterSummary bo = (LetterSummary) this.blacklistItems.get(position);
    // A null entry yields no row view.
    if (bo == null) {
      return null;
    } else {
      BlacklistAdapter$ViewHolder holder;
      View view;

      // A new row is inflated with the application context and no parent. Its child views are
      // cached in a holder stored as the view tag, so recycled rows skip the lookups.
      if (convertView == null) {
        holder = new BlacklistAdapter$ViewHolder();

        view = View.inflate(AppGlobals.application.getApplicationContext(), R$layout.item_blacklist, null);
        holder.avatarImg = (UserAvartView) view.findViewById(R$id.block_avatarImg);
        holder.nameTv = (LMTextView) view.findViewById(R$id.block_name);
        holder.deleteBtn = (LMTextView) view.findViewById(R$id.block_deleteBtn);
        holder.blockOperator = (TextView) view.findViewById(R$id.block_operator);
        holder.blockTime = (TextView) view.findViewById(R$id.block_time);
        holder.userLevel = (BaseImageView) view.findViewById(R$id.block_user_level);
        view.setTag(holder);
      } else {
        holder = (BlacklistAdapter$ViewHolder) convertView.getTag();
        view = convertView;
      }

      if (holder != null) {
        UserAvartView avatarImg = holder.avatarImg;
        String avatarUrl = bo.url;
        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
        avatarImg.showAvatar(R$drawable.default_icon, avatarUrl);

        // The name label shows the field named iconUrl, while the avatar above uses url.
        holder.nameTv.setAppText(bo.iconUrl);
        // Every row's button shares this adapter as its listener, so the button itself carries its
        // row position and entry.
        holder.deleteBtn.setTag(new BlacklistAdapter$ClickItem(position, bo));
        if (TextUtils.isEmpty(bo.desc)) {
          holder.blockTime.setVisibility(View.GONE);
        } else {
          holder.blockTime.setVisibility(View.VISIBLE);
          holder.blockTime.setText(bo.desc);
        }

        // The operator line is hidden when linkUrl is empty. When linkUrl equals the signed-in
        // user's id, the block_operator text is filled with the qr_title_me string; otherwise it
        // is filled with bo.time.
        if (TextUtils.isEmpty(bo.linkUrl)) {
          holder.blockOperator.setVisibility(View.GONE);
        } else if (AccountManager2.instance.getUserId().equals(bo.linkUrl)) {
          holder.blockOperator.setVisibility(View.VISIBLE);
          holder.blockOperator.setText(ResourceManager.getInstance().formatString(R$string.block_operator, ResourceManager.getInstance().getString(R$string.qr_title_me)));
        } else {
          holder.blockOperator.setVisibility(View.VISIBLE);
          holder.blockOperator.setText(ResourceManager.getInstance().formatString(R$string.block_operator, bo.time));
        }

        // count drives the level badge; zero or a negative value hides it.
        if (bo.count <= 0) {
          holder.userLevel.setVisibility(View.GONE);
        } else {
          holder.userLevel.setVisibility(View.VISIBLE);
          LevelUtils.applyLevelImage(holder.userLevel, bo.count);
        }

        holder.deleteBtn.setOnClickListener(this);
        int mode = this.mode;
        if (mode == 1) {
          holder.deleteBtn.setText(R$string.blacklist_unblock);
        } else if (mode == 3) {
          holder.deleteBtn.setText(R$string.banner_btn);
        }

        holder.blackUserInfo = bo;
        view.setOnTouchListener(new BlacklistAdapter$1(this));
        view.setOnClickListener(this);
      }

      return view;
    }
  }

  @Override
  public final void onClick(View view) {
    int viewId = view.getId();
    // A delete tap opens the confirm dialog only while the activity is neither finishing nor
    // destroyed. dialogShowing is set before the dialog shows, so a second tap in the meantime is
    // ignored.
    if (viewId == R$id.block_deleteBtn) {
      // only one confirm dialog at a time
      if (!this.dialogShowing) {
        Activity activity = this.activity;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
          this.dialogShowing = true;
          BlacklistAdapter$2 dialog = new BlacklistAdapter$2(this, this.activity);
          dialog.setOnComponentClickListener(new BlacklistAdapter$3(this, view));
          dialog.show();
          dialog.setOnDismissListener(new BlacklistAdapter$4(this));
        }
      }
    } else if (viewId == R$id.blacklistContainer) {
      // A row tap reads the holder that getView stored as the row root's tag and opens the profile
      // for bo.name. It then asks the keyboard listener to hide the keyboard, whether or not a
      // profile opened.
      Activity activity = this.activity;
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
        BlacklistAdapter$ViewHolder holder = (BlacklistAdapter$ViewHolder) view.getTag();
        if (holder != null) {
          LetterSummary bo = holder.blackUserInfo;
          if (bo != null && !TextUtils.isEmpty(bo.name)) {
            String userId = bo.name;
            BaseAnchorAct.launch(this.activity, userId, null, 0, true);
          }
        }
      }

      BlacklistAdapter$OnHideKeyboard listener = this.keyboardListener;
      if (listener != null) {
        listener.hideKeyboard(true);
      }
    }

    // Every tap, matched by an id or not, is reported to the analytics tracker.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
