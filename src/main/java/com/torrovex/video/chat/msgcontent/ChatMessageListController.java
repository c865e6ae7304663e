/*
 * Runs the scrolling chat list of a live room. Messages come in through addMessage and
 * addMessages, are filtered, and are handed to the content adapter. Some join notices are dropped
 * first when the room has many top fans. Scroll listeners and a new-message tip track whether the
 * reader is at the bottom. The bind methods build each row as a spanned string: the first text
 * gets the sender's rank color, the rest gets the given color, then icon placeholders are
 * prepended or inserted and image loads are started for them. Shared state includes the top-fans
 * list read through the message click listener, a lazily built privilege badge bitmap and an LRU
 * cache of rendered Me-plus tag bitmaps. initViews must run before messages are added or cleared,
 * since it creates the adapter and looks up the views.
 */
package com.torrovex.video.chat.msgcontent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.AppContext;
import app.chat.style.MessageStyleUtils;
import app.chat.style.PrivilegeDisplay;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.StringUtils2;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.ExclusiveInfo;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.ChatWelcomeMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LiveStatMsgContent;
import com.app.immsg.msg.SendToAllUserGiftContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.live.utils.LimitValue;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.user.view.me_plus.LruCacheHolder;
import com.app.user.view.me_plus.MePlusTagView;
import com.app.util.HandlerProvider;
import com.app.util.LegionLevelUtil;
import com.app.util.LevelUtils;
import com.app.view.BaseTextView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.LiveRecyclerView;
import com.torrovex.video.chat.manager.ChatMsg2MeManager;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.view.WebpSpanHelper;
import com.live.immsgmodel.MessageFlowHideBean;
import com.live.immsgmodel.NameTailLightBean;

import flavor.CommonFlavorHolder;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance serves one activity's chat list. The placeholder constants below are marker texts
 * that go into row text where icons belong; replaceTextWithImage finds a marker by plain text
 * search, so a marker must appear as literal characters in the row.
 */
public final class ChatMessageListController {
   public static final String TAG_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String LEVEL_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String TAIL_LIGHT_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String NOBILITY_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String PRIVILEGE_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String HONOR_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String GIFT_TAG_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String EXCLUSIVE_TITLE_PLACEHOLDER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   public static final String FILE_IMG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

   static {
      // The decoded value is not used.
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   }

   /**
    * Pixel size of 18dp, rounded; it bounds the legion and family badge image loads in
    * addBadgeIcon.
    */
   public static final int BADGE_SIZE = DisplayUtils.dipToPxRounded(18.0F);
   public static final int SMALL_BADGE_SIZE = DisplayUtils.dipToPxRounded(16.0F);
   public static final int[] SAY_HI_TEXT_IDS = new int[]{R.string.new_broadcaster_joined_say_hi_0, R.string.new_broadcaster_joined_say_hi_1, R.string.new_broadcaster_joined_say_hi_2};
   public final Activity activity;
   /**
    * While this manager's showing flag is true, setNewTipVisible refuses to show the new-message
    * tip.
    */
   public ChatMsg2MeManager manager;
   public String pendingText;
   public String pendingTag;
   public boolean isPaused;
   /** Set once the room has closed the list: the message sound no longer plays. */
   public boolean isReleased;
   public ChatMessageListController$OnGameClickListener gameClickListener;
   /**
    * Besides handling clicks, this listener supplies the top-fans list behind rank colors, top-fan
    * icons and join-notice trimming; while it is null, every rank is -1 and the fan count is 0.
    */
   public ChatMessageListController$OnChatMsgClickListener chatMsgClickListener;
   public View rootView;
   public LiveRecyclerView recyclerView;
   public ChatMessageListController$ContentAdapter adapter;
   public final VideoDataInfo videoInfo;
   public LinearLayout newMsgTipLayout;
   public LMTextView newMsgTipText;
   public boolean isAutoScrolling = false;
   /**
    * Records whether the reader was at the bottom; setNewTipVisible refreshes it from
    * isScrolledToBottom when it hides the tip for lack of new items.
    */
   public boolean isAtBottom = true;
   /**
    * Index of the last item the reader has seen; -1 means no baseline, so setNewTipVisible counts
    * every item as new.
    */
   public int unreadBaseIndex = -1;
   public boolean hasShownTip;
   /**
    * Runs once views exist. initViews runs it at once or after the first layout, and clearMessages
    * removes it from the root view's queue.
    */
   public final Runnable scrollToBottomRunnable = new ChatMessageListController$1(this);
   /**
    * Taken once per activity from HandlerProvider. It carries the pending scroll task and the
    * delayed task; clearPendingCallbacks empties it completely.
    */
   public final Handler handler;
   public MediaPlayer mediaPlayer;
   public Runnable pendingScrollRunnable;
   public ChatMessageListController$OnListClickListener listClickListener;
   /**
    * LRU cache of Me-plus tag bitmaps, keyed by the hash of the vip type joined to the tag switch
    * value, so rows with the same tag reuse one rendering.
    */
   public final LruCacheHolder mePlusTagCache = new LruCacheHolder();
   /**
    * Built the first time a privileged row is bound and reused for every later row; it is never
    * rebuilt while non-null.
    */
   public Bitmap privilegeBadgeBitmap;
   /**
    * Used only by isVideoCallGift. Modes 4 and 8 make a gift without a trans tag count as a
    * video-call gift.
    */
   public int roomMode = 1;
   public final WebpSpanHelper msgLayoutHelper = new WebpSpanHelper();

   /**
    * Stores the activity and video info and fetches the handler once; view fields stay null until
    * initViews.
    */
   public ChatMessageListController(FragmentActivity activity, VideoDataInfo videoInfo) {
      this.activity = activity;
      this.handler = HandlerProvider.getHandler(activity);
      this.videoInfo = videoInfo;
   }

   /**
    * Looks up the list, tip layout and tip text in the container, wires the layout manager,
    * adapter and listeners, then scrolls to the bottom.
    */
   public final void initViews(View container) {
      this.rootView = container;
      this.recyclerView = (LiveRecyclerView)this.rootView.findViewById(R.id.rlistview);
      this.newMsgTipLayout = (LinearLayout)this.rootView.findViewById(R.id.chat_msg_new_tip_ll);
      this.newMsgTipText = (LMTextView)this.rootView.findViewById(R.id.new_tip_txt);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
      // Stacking from the end keeps a short list pinned to the bottom edge, as a chat reads.
      layoutManager.setStackFromEnd(true);
      layoutManager.setAutoMeasureEnabled(false);
      this.recyclerView.setLayoutManager(layoutManager);
      this.adapter = new ChatMessageListController$ContentAdapter(this);
      this.recyclerView.setAdapter(this.adapter);
      this.recyclerView.setVerticalFadingEdgeEnabled(true);
      this.pendingScrollRunnable = new ChatMessageListController$3(this);
      this.recyclerView.addOnScrollListener(new ChatMessageListController$4(this));
      // With no tip layout, a touch listener on the list is installed instead of the tip's click
      // listener.
      if (this.newMsgTipLayout == null) {
         this.newMsgTipLayout = null;
         this.recyclerView.setOnTouchListener(new ChatMessageListController$5(this));
      }

      if (this.newMsgTipLayout != null) {
         this.newMsgTipLayout.setOnClickListener(new ChatMessageListController$6(this));
      }

      // Scroll offsets are only meaningful after layout. A root that is already laid out scrolls
      // now; otherwise the scroll is posted to run after the first layout pass.
      boolean hasLaidOut = this.rootView.isLaidOut();
      if (hasLaidOut) {
         this.scrollToBottomRunnable.run();
      } else {
         this.rootView.post(this.scrollToBottomRunnable);
      }

   }

   /**
    * Live stat messages are never listed. Gift, all-user gift and star messages are skipped when
    * their isShowMsg is false. Anything else is wrapped in a one-element list so it takes the same
    * path as a batch.
    */
   public final void addMessage(MessageContent content) {
      if (content instanceof LiveStatMsgContent) {
         return;
      }

      if (content instanceof GiftMsgContent && !((GiftMsgContent)content).isShowMsg()) {
         return;
      }

      if (content instanceof SendToAllUserGiftContent && !((SendToAllUserGiftContent)content).isShowMsg()) {
         return;
      }

      if (content instanceof StarMsgContent && !((StarMsgContent)content).isShowMsg()) {
         return;
      }

      ArrayList list = new ArrayList();
      list.add(content);
      this.addMessages(list);
   }

   /**
    * Null or empty batches do nothing. With ten or more top fans, join notices from existing users
    * are trimmed before the append. Example: the list is [A, J1, J2], where both J are such
    * notices. The entry at index 1 (J1) is removed, giving [A, J2]. shouldEvictLast then drops J2,
    * leaving [A], and the new batch is appended. Only entries already in the list are checked,
    * never the incoming ones.
    */
   public final void addMessages(ArrayList msgs) {
      if (msgs != null && !msgs.isEmpty()) {
         MessageContent mc = (MessageContent)msgs.get(0);

         // The second-to-last entry is only looked at when the list holds at least two items, so
         // lastIndex is never negative here.
         if (getTopFansCount() >= 10 && ChatMessageListController$ContentAdapter.getDataList(adapter) != null && !ChatMessageListController$ContentAdapter.getDataList(adapter).isEmpty() && ChatMessageListController$ContentAdapter.getDataList(adapter).size() >= 2) {
            int lastIndex = ChatMessageListController$ContentAdapter.getDataList(adapter).size() - 2;
            if (isJoinedExistingUser((MessageContent)ChatMessageListController$ContentAdapter.getDataList(adapter).get(lastIndex))) {
               ChatMessageListController$ContentAdapter.getDataList(adapter).remove(lastIndex);
               adapter.notifyItemRemoved(lastIndex);
            }
         }

         if (shouldEvictLast(ChatMessageListController$ContentAdapter.getDataList(adapter))) {
            try {
               int lastIndex = ChatMessageListController$ContentAdapter.getDataList(adapter).size() - 1;
               ChatMessageListController$ContentAdapter.getDataList(adapter).remove(ChatMessageListController$ContentAdapter.getDataList(adapter).size() - 1);
               adapter.notifyItemRemoved(lastIndex);
            } catch (ArrayIndexOutOfBoundsException e) {
               e.printStackTrace();
            }
         }

         adapter.add(msgs);
      }
   }

   /**
    * Empties the adapter and cancels a scroll-to-bottom still queued on the root view; calling
    * this before initViews dereferences null fields.
    */
   public final void clearMessages() {
      this.adapter.clean();
      this.rootView.removeCallbacks(this.scrollToBottomRunnable);
   }

   /**
    * Removes only the pending scroll runnable. Other tasks on the shared handler stay queued,
    * unlike clearPendingCallbacks.
    */
   public final void removeScrollCallback() {
      if (this.handler != null && this.pendingScrollRunnable != null) {
         this.handler.removeCallbacks(this.pendingScrollRunnable);
      }

   }

   /**
    * Counts as at the bottom when any view is missing, when the distance left to scroll is under
    * half the visible height, or when there is at most one item. Example: range 2000, offset 1300
    * and extent 600 leave 100 below, which is under 300, so the result is true. With offset 1000,
    * 400 are left and the result is false.
    */
   public final boolean isScrolledToBottom() {
      return this.recyclerView == null || this.adapter == null || this.newMsgTipLayout == null || this.recyclerView.computeVerticalScrollRange() - this.recyclerView.computeVerticalScrollOffset() - this.recyclerView.computeVerticalScrollExtent() < this.recyclerView.computeVerticalScrollExtent() / 2 || this.adapter.getItemCount() <= 1;
   }

   public final void clearPendingCallbacks() {
      // A null token removes every pending callback and message on this handler, whoever posted
      // them.
      this.handler.removeCallbacksAndMessages(null);
   }

   /** The room closes its message list: pending list tasks are dropped and the message sound player is let go. */
   public final void release() {
      this.isReleased = true;
      clearPendingCallbacks();
      if (this.mediaPlayer != null) {
         this.mediaPlayer.release();
         this.mediaPlayer = null;
      }
   }

   /**
    * post is a boxed Boolean, so a null argument throws when unboxed. Each call with true queues
    * another task 3000 ms ahead.
    */
   public final void schedulePendingTask(Boolean post) {
      if (post) {
         ChatMessageListController$7 task = new ChatMessageListController$7(this);
         this.handler.postDelayed(task, 3000L);
      }
   }

   /**
    * Static helper taking the controller explicitly. It does nothing unless the tip layout, tip
    * text and adapter all exist. A request to show the tip is ignored while the manager is
    * showing.
    */
   public static void setNewTipVisible(ChatMessageListController thiz, boolean visible) {
      if (thiz.newMsgTipLayout != null && thiz.newMsgTipText != null && thiz.adapter != null) {
         if (visible && thiz.manager != null && thiz.manager.showing) {
            return;
         }

         thiz.newMsgTipLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
         if (visible) {
            // Items after the unread baseline. Example: 30 items with base index 24 gives 30 - 24
            // - 1 = 5, shown as 5 followed by the tip string. With base -1, every item counts.
            int newCount = thiz.adapter.getItemCount() - thiz.unreadBaseIndex - 1;
            // Nothing new: hide the tip, clear the baseline and recompute the bottom flag, so the
            // next show starts counting fresh.
            if (newCount <= 0) {
               thiz.newMsgTipLayout.setVisibility(View.GONE);
               thiz.unreadBaseIndex = -1;
               thiz.isAtBottom = thiz.isScrolledToBottom();
            } else {
               // Counts above 99 show a fixed decoded prefix in place of the number, which keeps
               // the tip short.
               if (newCount > 99) {
                  thiz.newMsgTipText.setAppText(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ResourceManager.getInstance().getString(R.string.live_new_msg_tip));
               } else {
                  thiz.newMsgTipText.setAppText(newCount + " " + ResourceManager.getInstance().getString(R.string.live_new_msg_tip));
               }

            }
         }
      }
   }

   /**
    * Acts only for a vip level above 0 or a vip that is not the normal kind. The current text is
    * rebuilt as a SpannableStringBuilder without adding a visible prefix, then the vip image load
    * starts with the vip info and the view.
    */
   public final void addVipIcon(BaseContent baseContent, TextView tv) {
      if (tv != null && baseContent != null && baseContent.getCommonData() != null && baseContent.getCommonData().getVipLevelInfo() != null && (baseContent.getCommonData().getVipLevelInfo().getVipLevel() > 0 || !baseContent.getCommonData().getVipLevelInfo().isNormalVip())) {
         BaseContent.VipLevelInfo info = baseContent.getCommonData().getVipLevelInfo();
         CharSequence preText = tv.getText() == null ? "" : tv.getText();
         SpannableStringBuilder builder = new SpannableStringBuilder();
         builder.append("");
         builder.append(preText);
         tv.setText(builder);
         AppHelper.loadImageWithBounds(info.getVipUrl(), null, new ChatMessageListController$13(this, info, tv));
      }
   }

   /**
    * Does nothing unless the flavor has user levels switched on. Otherwise it prepends
    * LEVEL_PLACEHOLDER and puts an image span from LevelUtils.getLevelBadge over its first
    * character only. Callers pass either a drawable id or a clamped user level as the argument.
    * Because every call prepends, the icon added last ends up leftmost.
    */
   public static void addLevelIcon(TextView tv, int levelBadge) {
      if (tv != null) {
         if (CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            CharSequence preText = tv.getText() == null ? "" : tv.getText();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(LEVEL_PLACEHOLDER);
            builder.append(preText);
            CachedImageSpan placeHoder = new CachedImageSpan(AppContext.application.getApplicationContext(), LevelUtils.getLevelBadge(levelBadge), 1);
            builder.setSpan(placeHoder, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(builder);
         }
      }
   }

   /**
    * Returns an empty string for missing common data, screen info or honor info, for an empty url,
    * or for a country honor; otherwise it returns the honor image url.
    */
   public static String getHonorImageUrl(BaseContent content) {
      BaseContent.CommonData mCommonData = content.getCommonData();
      if (mCommonData == null) {
         return "";
      } else {
         BaseContent.ScreenInfo screenInfo = mCommonData.getScreenInfo();
         if (screenInfo == null) {
            return "";
         } else {
            BaseContent.HonerInfo honerInfo = screenInfo.getHonerInfo();
            return honerInfo != null && !TextUtils.isEmpty(honerInfo.getImageUrl()) ? (honerInfo.isCountry() ? "" : honerInfo.getImageUrl()) : "";
         }
      }
   }

   /**
    * Ranks 0, 1 and 2 map to the three top-fan drawables; -1 or any other rank adds nothing. The
    * rank is computed before the null check because getTopFanRank handles null content itself.
    */
   public final void addTopFanIcon(BaseContent content, TextView textView) {
      int rank = this.getTopFanRank(content);
      if (textView != null && content != null) {
         switch(rank) {
         case 0:
            addLevelIcon(textView, R.drawable.topfans_top1);
            break;
         case 1:
            addLevelIcon(textView, R.drawable.topfans_top2);
            break;
         case 2:
            addLevelIcon(textView, R.drawable.topfans_top3);
         }

      }
   }

   /**
    * Only content implementing PrivilegeDisplay with isShowPrivilege true gets the badge; textView
    * must be non-null by then.
    */
   public final void addPrivilegeIcon(BaseContent baseContent, TextView textView) {
      if (baseContent instanceof PrivilegeDisplay) {
         PrivilegeDisplay privilege = (PrivilegeDisplay)baseContent;
         if (privilege.isShowPrivilege()) {
            if (this.privilegeBadgeBitmap == null) {
               // Renders a small white, bold, 8sp label offscreen once, then keeps its drawing
               // cache as the shared badge bitmap.
               LMTextView subscribed = new LMTextView(AppContext.application);
               subscribed.setBackgroundResource(R.drawable.anchor_subscribed_msg_bg);
               subscribed.setAppText(R.string.anchor_subscribe_vip_fans);
               subscribed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8.0F);
               subscribed.getPaint().setFakeBoldText(true);
               // -1 as an ARGB int has every bit set, which is opaque white.
               subscribed.setTextColor(-1);
               subscribed.setGravity(Gravity.CENTER);
               // 1073741823 is the largest size a MeasureSpec's size bits can hold, so AT_MOST
               // lets the label take its natural width while the height is fixed at 14dp.
               int w = View.MeasureSpec.makeMeasureSpec(1073741823, View.MeasureSpec.AT_MOST);
               int h = View.MeasureSpec.makeMeasureSpec(DisplayUtils.dipToPxRounded(14.0F), View.MeasureSpec.EXACTLY);
               subscribed.measure(w, h);
               subscribed.layout(0, 0, subscribed.getMeasuredWidth(), subscribed.getMeasuredHeight());
               subscribed.buildDrawingCache();
               this.privilegeBadgeBitmap = subscribed.getDrawingCache();
            }

            if (this.privilegeBadgeBitmap != null) {
               CharSequence preText = textView.getText() == null ? "" : textView.getText();
               SpannableStringBuilder builder = new SpannableStringBuilder();
               builder.append(PRIVILEGE_PLACEHOLDER);
               builder.append(preText);
               int bid = privilege.isShowPrivilegeUpgrade() ? R.drawable.anchor_subscribed_vip_upgrade_icon : R.drawable.anchor_subscribed_vip_icon;
               if (bid == -1) {
                  return;
               }

               // The image span covers only the first character of the prepended placeholder.
               CachedImageSpan placeHoder = new CachedImageSpan(AppContext.application.getApplicationContext(), this.privilegeBadgeBitmap);
               builder.setSpan(placeHoder, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
               textView.setText(builder);
            }

         }
      }
   }

   /**
    * Admin levels 1 and 2 get only a manager icon (2 super, 1 normal). Everyone else gets at most
    * one icon, chosen in this order: a guardian icon, a tag image, a legion badge above level 20,
    * a family badge, then the new-user icon. Example: admin 0, a non-empty prerogative and
    * guardType 3 give type 1, the plain guardian icon, and nothing else. commonData is read
    * without a null check after the tag test, so content is expected to carry common data.
    */
   public final void addBadgeIcon(BaseTextView textView, BaseContent content) {
      if (textView != null && content != null) {
         boolean mTagBean = content.getCommonData() != null && content.getCommonData().mTagBean != null;
         String mPrerogative = content.getCommonData().mPrerogative;
         String rewardRight = content.getCommonData().rewardRight;
         int fanLevel = content.getCommonData().fanLevel;
         int guardType = content.getCommonData().guardType;
         String accountTag = AccountManager2.instance.getCurrentAccount().accountTag;
         int type = -1;
         // A guardian type is only picked when the sender has a prerogative or reward right;
         // guardType 2 gives the higher guardian icon, and 1 or 3 gives the plain one.
         if (!TextUtils.isEmpty(mPrerogative) || !TextUtils.isEmpty(rewardRight)) {
            if (guardType == 2) {
               type = 11;
            } else if (guardType == 1 || guardType == 3) {
               type = 1;
            }
         }

         if (content.getAdmin() != 2 && content.getAdmin() != 1) {
            if (type == 11) {
               addLevelIcon(textView, R.drawable.guardian_msg_height_icon);
            } else if (type == 1) {
               addLevelIcon(textView, R.drawable.guardian_msg_icon);
            } else if (type == 10) {
               addLevelIcon(textView, R.drawable.fans_msg_icon);
            } else {
               if (mTagBean) {
                  BaseContent.TagBean tagBean = content.getCommonData().mTagBean;
                  if (tagBean != null && !TextUtils.isEmpty(tagBean.getTagUrl())) {
                     CharSequence preText = textView.getText() == null ? "" : textView.getText();
                     SpannableStringBuilder builder = new SpannableStringBuilder();
                     builder.append(TAG_PLACEHOLDER);
                     builder.append(preText);
                     textView.setAppText(builder);
                     AppHelper.loadImageWithBounds(tagBean.getTagUrl(), null, new ChatMessageListController$11(this, tagBean, textView));
                  }
               } else {
                  int badgeSize = BADGE_SIZE;
                  if (content.getLegionLevel() > 20) {
                     String legionBadgeUrl = LegionLevelUtil.getLevelText(content.getLegionLevel());
                     if (!TextUtils.isEmpty(legionBadgeUrl)) {
                        CharSequence preText = textView.getText() == null ? "" : textView.getText();
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // Two spaces are prepended as room for the legion badge, and the load is
                        // bounded to BADGE_SIZE square.
                        builder.append("  ");
                        builder.append(preText);
                        textView.setText(builder);
                        AppHelper.loadImageWithBounds(legionBadgeUrl, new LimitValue(badgeSize, badgeSize), new ChatMessageListController$14(this, textView));
                     }
                  } else if (!TextUtils.isEmpty(content.getCommonData().familyBadgeUrl)) {
                     String familyBadgeUrl = content.getCommonData().familyBadgeUrl;
                     if (!TextUtils.isEmpty(familyBadgeUrl)) {
                        CharSequence preText = textView.getText() == null ? "" : textView.getText();
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // The family badge reserves the same two-space prefix and uses the same
                        // size bound as the legion badge.
                        builder.append("  ");
                        builder.append(preText);
                        textView.setText(builder);
                        AppHelper.loadImageWithBounds(familyBadgeUrl, new LimitValue(badgeSize, badgeSize), new ChatMessageListController$15(this, textView));
                     }
                  } else if (content.isNewUser()) {
                     addLevelIcon(textView, R.drawable.ic_new_user);
                  }
               }
            }

         } else {
            int src = content.getAdmin() == 2 ? R.drawable.manager_list_super : R.drawable.manager_list_normal;
            addLevelIcon(textView, src);
         }
      }
   }

   /**
    * An empty list does nothing. Otherwise one counter, set to the image count, and one callback
    * are shared by every runnable. Each runnable is posted to ThreadHandlers' first handler
    * instead of loading on the calling thread.
    */
   public final void loadImages(BaseTextView textView, ArrayList imageList) {
      if (imageList.size() > 0) {
         AtomicInteger countDowns = new AtomicInteger(imageList.size());
         ImageSpanCallback callBack = new ImageSpanCallback(this, countDowns, textView, imageList);

         for(int i = 0; i < imageList.size(); ++i) {
            ChatMessageListController$ImageObj imageObj = (ChatMessageListController$ImageObj)imageList.get(i);
            ChatMessageListController$DisplayImgRunable imgRunable = new ChatMessageListController$DisplayImgRunable(imageObj, callBack);
            ThreadHandlers.getFirstHandler().post(imgRunable);
         }

      }
   }

   /**
    * Returns without change when the title is empty, cannot be parsed, or has no image link. tv
    * must be non-null once a link is present.
    */
   public final void addExclusiveTitle(BaseTextView tv, BaseContent content) {
      if (content != null && content.getCommonData() != null) {
         String title = content.getExclusiveTitle();
         if (TextUtils.isEmpty(title)) {
            return;
         }

         ExclusiveInfo exclusiveInfo = ExclusiveInfo.parse(title);
         if (exclusiveInfo == null) {
            return;
         }

         if (TextUtils.isEmpty(exclusiveInfo.link)) {
            return;
         }

         CharSequence preText = tv.getText() == null ? "" : tv.getText();
         SpannableStringBuilder builder = new SpannableStringBuilder();
         builder.append(EXCLUSIVE_TITLE_PLACEHOLDER);
         builder.append(preText);
         tv.setAppText(builder);
         AppHelper.loadImageWithBounds(exclusiveInfo.link, null, new ChatMessageListController$12(this, exclusiveInfo, tv));
      }
   }

   /**
    * Null or empty inputs become empty strings. The rank color covers the first nameText.length()
    * characters, and the given color runs from one character past that to the end. Example: a
    * first part of length 3 and a whole text of length 6 color 0 to 3 and 4 to 6. For chat and
    * welcome messages nameText is rewritten first, and the span lengths follow the rewritten text.
    */
   public final void formatNameText(BaseContent content, BaseTextView textView, String nameText, String messageText, int color) {
      if (textView != null && content != null) {
         if (TextUtils.isEmpty(messageText)) {
            messageText = "";
         }

         if (TextUtils.isEmpty(nameText)) {
            nameText = "";
         }

         int rankColor = this.getRankColor(content);
         if (content instanceof ChatMsgContent || content instanceof ChatWelcomeMsgContent) {
            nameText = BeanHelper.concatString("", "", StringDecryptor.decrypt("", ""), nameText);
         }

         String tempStr = android.support.v4.media.a_2.D(nameText, " ", messageText);
         SpannableStringBuilder builder = new SpannableStringBuilder(tempStr);
         ForegroundColorSpan colorSpan = new ForegroundColorSpan(rankColor);
         builder.setSpan(colorSpan, 0, nameText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
         ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color);
         builder.setSpan(colorSpan2, nameText.length() + 1, tempStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
         textView.setAppText(builder);
      }
   }

   /**
    * Whole-text single color; null or empty text becomes an empty string, so a span of length zero
    * is set.
    */
   public static void setColoredText(BaseTextView tv, String text, int color) {
      if (tv != null) {
         if (TextUtils.isEmpty(text)) {
            text = "";
         }

         SpannableStringBuilder ssb1 = new SpannableStringBuilder(text);
         ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color);
         ssb1.setSpan(colorSpan1, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
         tv.setAppText(ssb1);
      }
   }

   /**
    * Looks for the first occurrence of placeholder in the current text. Example: a two-character
    * placeholder found at index 5 gives the range 5 to 7. The builder is a copy taken now, so text
    * changes made before the load returns are not part of it. No load starts when the placeholder
    * is absent or the url is empty.
    */
   public static void replaceTextWithImage(ChatMessageListController thiz, LMTextView textView, String imageUrl, int size, String placeholder) {
      if (textView != null && !TextUtils.isEmpty(placeholder) && !TextUtils.isEmpty(textView.getText())) {
         SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
         int start = builder.toString().indexOf(placeholder);
         int end = placeholder.length() + start;
         if (start >= 0 && !TextUtils.isEmpty(imageUrl)) {
            AppHelper.loadImageWithBounds(imageUrl, new LimitValue(size, size), new ChatMessageListController$16(thiz, builder, start, end, textView));
         }
      }
   }

   /**
    * Picks one of four layouts. A chat message with a hidden-flow id shows that id in the rank
    * color. A gift with a hidden card shows the message, then the name, in one color. A mysterious
    * join shows the guest-join string. Every other message gets the full icon set. Image loads
    * start last, after all placeholders are in the text.
    */
   public final void bindMessage(BaseTextView textView, BaseContent content, String nameText, String messageText, int color, String leftImg, String rightImg, int imgSize) {
      if (textView != null && content != null) {
         if (TextUtils.isEmpty(nameText)) {
            nameText = "";
         }

         if (TextUtils.isEmpty(messageText)) {
            messageText = "";
         }

         if (TextUtils.isEmpty(nameText)) {
            nameText = "";
         }

         if (TextUtils.isEmpty(messageText)) {
            messageText = "";
         }

         MessageFlowHideBean messageFlowHideBean = content.getMessageFlowHideBean();
         if (content instanceof ChatMsgContent && messageFlowHideBean != null && !TextUtils.isEmpty(messageFlowHideBean.msgId)) {
            // The hidden-flow id takes the rank-colored first slot and nameText the second; the
            // gift tag image is loaded only when addGiftTagPrefix has inserted its placeholder.
            this.formatNameText(content, textView, messageFlowHideBean.msgId, nameText, color);
            ArrayList imgList = new ArrayList();
            if (addGiftTagPrefix(content, textView, messageFlowHideBean.msgId, true)) {
               imgList.add(new ChatMessageListController$ImageObj(messageFlowHideBean.adverseId, GIFT_TAG_PLACEHOLDER, imgSize));
            }

            this.loadImages(textView, imgList);
         } else if (content instanceof GiftMsgContent && ((GiftMsgContent)content).isWearSendGiftHideCard() || content instanceof SendToAllUserGiftContent && ((SendToAllUserGiftContent)content).isWearSendGiftHideCard() || content instanceof StarMsgContent && ((StarMsgContent)content).isWearSendGiftHideCard()) {
            String finalText = messageText + " " + nameText;
            setColoredText(textView, finalText, color);
            // Side images need both strings non-empty and a positive size, so callers passing size
            // -1 get plain colored text.
            if (!TextUtils.isEmpty(leftImg) && !TextUtils.isEmpty(rightImg) && imgSize > 0) {
               ArrayList imgList = new ArrayList();
               imgList.add(new ChatMessageListController$ImageObj(leftImg, rightImg, imgSize));
               if (addGiftTagPrefix(content, textView, messageText, false)) {
                  imgList.add(new ChatMessageListController$ImageObj(content.getGiftMessageTag(), GIFT_TAG_PLACEHOLDER, imgSize));
               }

               this.loadImages(textView, imgList);
            }
         } else if (content instanceof JoinChatroomMsgContent && ((JoinChatroomMsgContent)content).isMysterious()) {
            StringBuilder sb = android.support.v4.media.a_2.v(messageText, " ");
            sb.append(ResourceManager.getInstance().getString(R.string.guest_join));
            setColoredText(textView, sb.toString(), color);
         } else {
            // messageText fills the rank-colored first slot here and nameText the second.
            this.formatNameText(content, textView, messageText, nameText, color);
            MeVipInfo mePlusInfo = content.getCommonData().getMePlusInfo();
            LruCacheHolder tagCache = this.mePlusTagCache;
            CharSequence text = textView.getText();
            if (mePlusInfo != null && mePlusInfo.isVip()) {
               MeVipInfo.ShowSwitch showSwitch = mePlusInfo.showSwitch;
               if (showSwitch != null) {
                  StringBuilder keyBuilder = new StringBuilder();
                  keyBuilder.append(mePlusInfo.vipType);
                  KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), keyBuilder);
                  // The key combines the vip type and the tag switch value, so a change of either
                  // gives a new cache entry.
                  int cacheKey = keyBuilder.append(showSwitch.live_msg_tag).toString().hashCode();
                  int liveMsgTag = showSwitch.live_msg_tag;
                  LruCache cache = tagCache.cache;
                  // A tag switch of 0 shows no tag and drops any cached bitmap for this key.
                  if (liveMsgTag == 0) {
                     cache.remove(cacheKey);
                     textView.setText(text);
                  } else {
                     Bitmap bitmap = (Bitmap)cache.get(cacheKey);
                     // A recycled bitmap is treated as missing and rendered again, because drawing
                     // a recycled bitmap fails.
                     if (bitmap == null || bitmap.isRecycled()) {
                        // Render the tag view once and cache its drawing as a bitmap.
                        MePlusTagView tagView = new MePlusTagView(textView.getContext(), null);
                        tagView.setMePlusInfoChatList(mePlusInfo);
                        tagView.setScaleRatio(0.75F);
                        // measure(0, 0) passes UNSPECIFIED specs, so the tag takes its natural
                        // size at the 0.75 scale set just before.
                        tagView.measure(0, 0);
                        tagView.layout(0, 0, tagView.getMeasuredWidth(), tagView.getMeasuredHeight());
                        tagView.buildDrawingCache(false);
                        bitmap = tagView.getDrawingCache();
                        cache.put(cacheKey, bitmap);
                     }

                     SpannableStringBuilder tagBuilder = new SpannableStringBuilder(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                     // The image span covers the whole decoded prefix, and the separator and row
                     // text are appended after it.
                     tagBuilder.setSpan(new CachedImageSpan(textView.getContext(), bitmap), 0, tagBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                     tagBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(text);
                     textView.setText(tagBuilder);
                  }
               } else {
                  textView.setText(text);
               }
            } else {
               textView.setText(text);
            }

            // Each icon helper below prepends, so icons appear in reverse order of these calls:
            // the exclusive title ends up leftmost, and the top-fan icon sits nearest the text.
            this.addTopFanIcon(content, textView);
            ArrayList imgList = new ArrayList();
            this.addBadgeIcon(textView, content);
            String honorImageUrl = getHonorImageUrl(content);
            if (!TextUtils.isEmpty(honorImageUrl)) {
               this.addHonorIcon(honorImageUrl, textView);
            }

            if (AccountManager2.INSTANCE.getCurrentAccount().isRoomFlag()) {
               // The user level is clamped to 1 through 250 before use. Example: 0 becomes 1, 300
               // becomes 250, and 42 stays 42.
               addLevelIcon(textView, (int)Math.min(Math.max(content.getCommonData().mUserLevel, 1L), 250L));
            }

            if (!TextUtils.isEmpty(leftImg) && !TextUtils.isEmpty(rightImg) && imgSize > 0) {
               imgList.add(new ChatMessageListController$ImageObj(leftImg, rightImg, imgSize));
            }

            // The tail-light placeholder goes right after messageText, and its image carries a
            // listener bound to this content.
            if (addTailLightPrefix(content, textView, messageText)) {
               ChatMessageListController$10 listener = new ChatMessageListController$10(this, content);
               imgList.add(new ChatMessageListController$ImageObj(content.getNameTailLightBean().imageUrl, TAIL_LIGHT_PLACEHOLDER, imgSize, listener));
            }

            // A nobility badge url replaces the vip icon; addVipIcon runs only when there is no
            // such url.
            String honorUrl = prependNobilityBadge(content, textView);
            if (!TextUtils.isEmpty(honorUrl)) {
               ChatMessageListController$ImageObj imgObj = new ChatMessageListController$ImageObj(honorUrl, "", imgSize, null);
               imgList.add(imgObj);
            } else {
               this.addVipIcon(content, textView);
            }

            this.addPrivilegeIcon(content, textView);
            this.addExclusiveTitle(textView, content);
            this.loadImages(textView, imgList);
         }

      }
   }

   /**
    * Ranks 0 to 2 get fixed colors, and any other rank gets the list's resource color. Each fixed
    * value is negative and above -16777216, so its alpha byte is 0xFF, which makes it opaque.
    */
   public final int getRankColor(BaseContent baseContent) {
      int rank = this.getTopFanRank(baseContent);
      int nameColor = MessageStyleUtils.strokeWidth;
      switch (rank) {
         case 0:
            nameColor = -8091;
            break;
         case 1:
            nameColor = -7287553;
            break;
         case 2:
            nameColor = -608115;
            break;
         default:
            nameColor = ResourceManager.getInstance().getColor(R.color.color_chat_message_list_3);
      }

      return nameColor;
   }

   /**
    * Uses the common data's user id, falling back to a chat message's sender id. The id is looked
    * up in the top-fans list with indexOf, which relies on HeadIcon.equals. Only indices 0 to 2
    * with a priority above 0 count. Example: index 1 with priority 5 gives 1; index 1 with
    * priority 0, or index 4, gives -1. Common data must be present for non-null content.
    */
   public final int getTopFanRank(BaseContent baseContent) {
      if (baseContent == null) {
         return -1;
      } else {
         String uid = baseContent.getCommonData().mUserId;
         if (TextUtils.isEmpty(uid) && baseContent instanceof ChatMsgContent) {
            uid = ((ChatMsgContent)baseContent).getsUid();
         }

         if (TextUtils.isEmpty(uid)) {
            return -1;
         } else {
            if (this.chatMsgClickListener != null && this.chatMsgClickListener.getTopFansList() != null && this.chatMsgClickListener.getTopFansList().size() != 0) {
               List<HeadIcon> topFansList = this.chatMsgClickListener.getTopFansList();
               int index = topFansList.indexOf(new HeadIcon(uid));
               return index >= 0 && index <= 2 ? (topFansList.get(index).priority <= 0 ? -1 : index) : -1;
            } else {
               return -1;
            }
         }
      }
   }

   /**
    * Returns 0 when there is no listener or its list is null or empty; otherwise the list size,
    * which addMessages and shouldEvictLast compare with 10.
    */
   public final int getTopFansCount() {
      return this.chatMsgClickListener == null || this.chatMsgClickListener.getTopFansList() == null || this.chatMsgClickListener.getTopFansList().size() == 0 ? 0 : this.chatMsgClickListener.getTopFansList() == null ? 0 : this.chatMsgClickListener.getTopFansList().size();
   }

   /**
    * Decides whether addMessages drops the final list entry. It returns false below ten top fans
    * and for a null or empty list.
    */
   public final boolean shouldEvictLast(List existingMsgs) {
      if (getTopFansCount() < 10) {
         return false;
      } else if (existingMsgs != null && !existingMsgs.isEmpty()) {
         MessageContent last = (MessageContent)android.support.v4.media.a_2.f(1, existingMsgs);
         return isJoinedExistingUser(last);
      } else {
         return false;
      }
   }

   /**
    * True only for a join message from someone other than the signed-in user who is not marked as
    * a new user.
    */
   public static boolean isJoinedExistingUser(MessageContent joinMsgContent) {
      if (!(joinMsgContent instanceof JoinChatroomMsgContent)) {
         return false;
      } else {
         boolean notMe = !TextUtils.equals(((JoinChatroomMsgContent)joinMsgContent).getUid(), AccountManager2.INSTANCE.getUserId());
         return notMe && !((JoinChatroomMsgContent)joinMsgContent).isNewUser();
      }
   }

   /**
    * Returns null for a missing adapter, list or entries. Only indices below 100 are scanned, from
    * the highest down, and at most five message texts are collected from chat messages whose
    * sender id equals uid. Example: with 250 items, indices 99 down to 0 are checked. uid must be
    * non-null.
    */
   public final ArrayList getRecentMessagesBy(String uid) {
      List list = this.adapter != null ? ChatMessageListController$ContentAdapter.getDataList(this.adapter) : null;
      if (list == null) {
         return null;
      } else if (list.size() == 0) {
         return null;
      } else {
         int totalCount = list.size() > 100 ? 100 : list.size();
         ArrayList result = new ArrayList();

         for(int i = totalCount - 1; i >= 0 && result.size() < 5; --i) {
            if (list.get(i) instanceof ChatMsgContent) {
               ChatMsgContent msg = (ChatMsgContent)list.get(i);
               if (uid.equals(msg.getsUid())) {
                  result.add(msg.getMessage());
               }
            }
         }

         return result;
      }
   }

   /**
    * A non-empty trans tag decides on its own, compared without case against the VCALL key.
    * Without one, room modes 4 and 8 count as video calls. Other message types are never
    * video-call gifts.
    */
   public static boolean isVideoCallGift(ChatMessageListController thiz, MessageContent message) {
      if (message instanceof GiftMsgContent) {
         GiftMsgContent giftMsgContent = (GiftMsgContent)message;
         if (!StringUtils2.isEmpty(giftMsgContent.getTrans())) {
            return giftMsgContent.getTrans().equalsIgnoreCase(CommonsSDK$GiftType.VCALL.getKey());
         } else {
            return thiz.roomMode == 4 || thiz.roomMode == 8;
         }
      } else if (message instanceof StarMsgContent) {
         StarMsgContent starMsgContent = (StarMsgContent)message;
         if (!StringUtils2.isEmpty(starMsgContent.getTrans())) {
            return starMsgContent.getTrans().equalsIgnoreCase(CommonsSDK$GiftType.VCALL.getKey());
         } else {
            return thiz.roomMode == 4 || thiz.roomMode == 8;
         }
      } else {
         return false;
      }
   }

   /**
    * Needs a tag id, image url, a view and non-empty tempText. The placeholder is inserted right
    * after the first occurrence of tempText. Example: for the text Ann hello and tempText Ann, it
    * goes in at index 3. The result is true only when it was inserted, so the caller queues the
    * matching image only then.
    */
   public static boolean addTailLightPrefix(BaseContent content, BaseTextView baseTextView, String tempText) {
      NameTailLightBean nameTailLightBean = content.getNameTailLightBean();
      if (nameTailLightBean == null) {
         return false;
      } else if (!TextUtils.isEmpty(nameTailLightBean.tagId) && !TextUtils.isEmpty(nameTailLightBean.imageUrl) && baseTextView != null && !TextUtils.isEmpty(tempText)) {
         String tempText2 = baseTextView.getText().toString();
         int start = tempText2.indexOf(tempText);
         if (start == -1) {
            return false;
         } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder(baseTextView.getText());
            start += tempText.length();
            ssb.insert(start, TAIL_LIGHT_PLACEHOLDER);
            baseTextView.setText(ssb);
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * In the hidden-flow case an adverse id is required; otherwise a gift message tag is. The
    * placeholder goes in at index 0 followed by one space, so it ends up leftmost at the time of
    * the call.
    */
   public static boolean addGiftTagPrefix(BaseContent content, BaseTextView baseTextView, String tempText, boolean isRecentMessageHide) {
      if (isRecentMessageHide) {
         if (content.getMessageFlowHideBean() == null) {
            return false;
         }

         if (TextUtils.isEmpty(content.getMessageFlowHideBean().adverseId)) {
            return false;
         }
      } else if (TextUtils.isEmpty(content.getGiftMessageTag())) {
         return false;
      }

      if (baseTextView != null && !TextUtils.isEmpty(tempText)) {
         SpannableStringBuilder ssb = new SpannableStringBuilder(baseTextView.getText());
         ssb.insert(0, GIFT_TAG_PLACEHOLDER);
         ssb.insert(GIFT_TAG_PLACEHOLDER.length(), " ");
         baseTextView.setText(ssb);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Prepends NOBILITY_PLACEHOLDER and returns the webp url when one exists; null tells the caller
    * to fall back to addVipIcon. The view must be non-null once a url is present.
    */
   public static String prependNobilityBadge(BaseContent content, TextView baseTextView) {
      BaseContent.CommonData commonData = content.getCommonData();
      if (commonData == null) {
         return null;
      } else {
         BaseContent.NobilityResourceInfo nobilityResourceInfo = commonData.getNobilityResourceInfo();
         if (nobilityResourceInfo != null && !TextUtils.isEmpty(nobilityResourceInfo.getNVipWebpUrl())) {
            CharSequence preText = baseTextView.getText() == null ? "" : baseTextView.getText();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("");
            builder.append(NOBILITY_PLACEHOLDER);
            builder.append(preText);
            baseTextView.setText(builder);
            String honorUrl = nobilityResourceInfo.getNVipWebpUrl();
            if (!TextUtils.isEmpty(honorUrl)) {
               return honorUrl;
            }
         }

         return null;
      }
   }

   /**
    * Binds with empty side images and size -1, so the side-image pair is always skipped.
    */
   public static void addMessageWithDefaults(ChatMessageListController thiz, BaseTextView textView, BaseContent content, String nameText, String messageText, int color) {
      thiz.bindMessage(textView, content, nameText, messageText, color, "", "", -1);
   }

   /**
    * Prepends HONOR_PLACEHOLDER and loads the icon through loadImageSafe, passing the view to the
    * callback; textView must be non-null.
    */
   public final void addHonorIcon(String iconUrl, BaseTextView textView) {
      CharSequence preText = textView.getText() == null ? "" : textView.getText();
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append(HONOR_PLACEHOLDER);
      builder.append(preText);
      textView.setText(builder);
      AppHelper.loadImageSafe(iconUrl, new ChatMessageListController$9(this, textView));
   }

   /**
    * Binds like bindMessage's hidden-card and full branches. It has no hidden-flow,
    * mysterious-join or Me-plus handling, and adds a second image pair from leftTail and rightTail
    * under the same non-empty and positive-size test.
    */
   public static void bindMessageContent(ChatMessageListController thiz, BaseTextView textView, BaseContent content, String nameText, String messageText, int color, String leftImg, String rightImg, String leftTail, String rightTail, int imgSize) {
      if (textView != null && content != null) {
         if (TextUtils.isEmpty(nameText)) {
            nameText = "";
         }

         if (TextUtils.isEmpty(messageText)) {
            messageText = "";
         }

         if (TextUtils.isEmpty(nameText)) {
            nameText = "";
         }

         if (TextUtils.isEmpty(messageText)) {
            messageText = "";
         }

         if (content instanceof GiftMsgContent && ((GiftMsgContent)content).isWearSendGiftHideCard() || content instanceof SendToAllUserGiftContent && ((SendToAllUserGiftContent)content).isWearSendGiftHideCard() || content instanceof StarMsgContent && ((StarMsgContent)content).isWearSendGiftHideCard()) {
            setColoredText(textView, messageText + " " + nameText, color);
            if (!TextUtils.isEmpty(leftImg) && !TextUtils.isEmpty(rightImg) && imgSize > 0) {
               ArrayList imgList = new ArrayList();
               imgList.add(new ChatMessageListController$ImageObj(leftImg, rightImg, imgSize));
               if (addGiftTagPrefix(content, textView, messageText, false)) {
                  imgList.add(new ChatMessageListController$ImageObj(content.getGiftMessageTag(), GIFT_TAG_PLACEHOLDER, imgSize));
               }

               thiz.loadImages(textView, imgList);
            }
         } else {
            thiz.formatNameText(content, textView, messageText, nameText, color);
            thiz.addTopFanIcon(content, textView);
            ArrayList imgList = new ArrayList();
            thiz.addBadgeIcon(textView, content);
            String honorImageUrl = getHonorImageUrl(content);
            if (!TextUtils.isEmpty(honorImageUrl)) {
               thiz.addHonorIcon(honorImageUrl, textView);
            }

            if (AccountManager2.INSTANCE.getCurrentAccount().isRoomFlag()) {
               addLevelIcon(textView, (int)Math.min(Math.max(content.getCommonData().mUserLevel, 1L), 250L));
            }

            if (!TextUtils.isEmpty(leftImg) && !TextUtils.isEmpty(rightImg) && imgSize > 0) {
               imgList.add(new ChatMessageListController$ImageObj(leftImg, rightImg, imgSize));
            }

            if (!TextUtils.isEmpty(leftTail) && !TextUtils.isEmpty(rightTail) && imgSize > 0) {
               imgList.add(new ChatMessageListController$ImageObj(leftTail, rightTail, imgSize));
            }

            if (addTailLightPrefix(content, textView, messageText)) {
               ChatMessageListController$8 listener = new ChatMessageListController$8(thiz, content);
               imgList.add(new ChatMessageListController$ImageObj(content.getNameTailLightBean().imageUrl, TAIL_LIGHT_PLACEHOLDER, imgSize, listener));
            }

            String honorUrl = prependNobilityBadge(content, textView);
            if (!TextUtils.isEmpty(honorUrl)) {
               imgList.add(new ChatMessageListController$ImageObj(honorUrl, "", imgSize, null));
            } else {
               thiz.addVipIcon(content, textView);
            }

            thiz.addPrivilegeIcon(content, textView);
            thiz.addExclusiveTitle(textView, content);
            thiz.loadImages(textView, imgList);
         }

      }
   }

   /**
    * Null sides become empty strings. The left side takes the sender's rank color, and the given
    * color runs from one character past the left side to the end. Example: a left side of length 4
    * in a text of length 10 colors 0 to 4 and 5 to 10.
    */
   public static void setTwoColorText(ChatMessageListController thiz, BaseTextView textView, BaseContent baseContent, String contentLeft, String contentRight, int color) {
      contentLeft = contentLeft != null ? contentLeft : "";
      contentRight = contentRight != null ? contentRight : "";
      String newString = android.support.v4.media.a_2.D(contentLeft, " ", contentRight);
      SpannableStringBuilder ssb = new SpannableStringBuilder(newString);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(thiz.getRankColor(baseContent));
      ssb.setSpan(colorSpan, 0, contentLeft.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color);
      ssb.setSpan(colorSpan2, contentLeft.length() + 1, newString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      textView.setAppText(ssb);
   }
}
