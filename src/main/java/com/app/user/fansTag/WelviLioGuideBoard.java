/*
 * Shows a bottom dialog that guides a viewer into one host's fans group, with a header, the host's
 * welfare items, the viewer's badge progress and one action button. onRestore binds the views,
 * records the welfare row's width once laid out, registers dataListener with the MyFansTagUtil
 * singleton, and asks it for purchase data and the group list. Each data change copies lastResult
 * and the callbacks count into fields, then posts to the main thread, where one of four layouts is
 * chosen from hostHasTag, isHaveTag and whether the usable card belongs to hostUid. Clicks report
 * through FansTagApi and hand navigation to CallBack. onDestroyed sets dismissed and unregisters
 * the listener, so late posts leave the views alone.
 */
package com.app.user.fansTag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.StringBuilderHelper;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.contribution.TopContributionAct;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.IconMessage;
import com.app.immsg.bean.UserTagInfo;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fansTag.message.MyFansTagMessage$Result;
import com.app.user.view.UserAvartView;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.controller.ControllerListener;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;
import app.gift.GiftInfo;
import app.json.UserSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WelviLioGuideBoard extends LMDialogFragmentProxy implements View.OnClickListener {
   /**
    * Assigned 0 in the static initializer below.
    */
   public static final int defaultIndex;
   public FrescoImageWarpper topBgImage;
   public View defaultBgView;
   public View ruleImageView;
   public UserAvartView avatarView;
   public TextView descText;
   public View welvilioInfoView;
   public TextView groupNameText;
   public View memberLayout;
   public TextView memberText;
   public View rankLayout;
   public LMTextView rankText;
   public View famLayout;
   public TextView famText;
   public View privilegeLayout;
   public View welvilioDetailLayout;
   public FansTagView fansTagView;
   public LMTextView levelText;
   public ProgressBar progressBar;
   public LMTextView fProgressText;
   public LMTextView fTotalText;
   public LMTextView sProgressText;
   public LMTextView sTotalText;
   public TextView bottomText;
   public TextView bottomButton;
   public HorizontalScrollView welfareScrollView;
   public LinearLayout welfareContainer;
   /**
    * Pixel width of the welfare scroll view, captured on its first layout pass; while it is still
    * 0, refreshWelfare returns without building any item.
    */
   public int boardWidth;
   /**
    * Matched against uid fields of card and IconMessage entries to pick this host's entry, and
    * sent with every report and the purchase request.
    */
   public String hostUid;
   public String groupName;
   public String hostAvatarUrl;
   public GiftInfo giftBean;
   /**
    * Replaced with MyFansTagUtil's lastResult on every data change; null until the first one, and
    * each refresh method returns early while it is null.
    */
   public MyFansTagMessage$Result tagResult;
   public String roomId;
   /**
    * Size of MyFansTagUtil's callbacks list at the last data change, passed as the first argument
    * of every sendFansTag report.
    */
   public int fansCount;
   public String tagInfo;
   /**
    * When true, the member, rank and fam clicks show a warning toast and return without navigating
    * or dismissing.
    */
   public boolean isLeaving;
   /** Set once the board is destroyed: a data change that arrives later no longer touches its views. */
   public boolean dismissed;
   /**
    * Receives every navigation request; when null, the affected clicks still report but open
    * nothing, and the join button then does not dismiss either.
    */
   public WelviLioGuideBoard.CallBack callBack;
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Registered in onRestore and removed in onDestroyed; it may be called on any thread, so it
    * only copies data here and defers all view work to mainHandler.
    */
   public final MyFansTagUtil.MyFansTagDataListener dataListener = new MyFansTagUtil.MyFansTagDataListener() {
      @Override
      public void onMyFansTagDataChange() {
         // These fields are read again when the posted runnable runs, so it renders the newest
         // values even if several changes arrive before it runs.
         WelviLioGuideBoard.this.tagResult = MyFansTagUtil.getInstance().lastResult;
         WelviLioGuideBoard.this.fansCount = MyFansTagUtil.getInstance().callbacks.size();
         WelviLioGuideBoard.this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
               // The post can run after onDestroyed, when the dialog views are gone; the flag
               // stops it from touching them.
               if (!WelviLioGuideBoard.this.dismissed) {
                  if (WelviLioGuideBoard.this.tagResult != null) {
                     // The default background is hidden only once the final image is set, so on a
                     // failed or empty load it stays visible behind the header.
                     WelviLioGuideBoard.this.topBgImage.loadImageWithPlaceholder(WelviLioGuideBoard.this.tagResult.pBgUrl, 0, new ControllerListener() {
                        @Override
                        public void onSubmit(String s, Object o) {
                        }

                        @Override
                        public void onFinalImageSet(String s, Object o, Animatable animatable) {
                           if (WelviLioGuideBoard.this.defaultBgView != null) {
                              WelviLioGuideBoard.this.defaultBgView.setVisibility(View.GONE);
                           }

                        }

                        @Override
                        public void onIntermediateImageSet(String s, Object o) {
                        }

                        @Override
                        public void onIntermediateImageFailed(String s, Throwable throwable) {
                        }

                        @Override
                        public void onFailure(String s, Throwable throwable) {
                        }

                        @Override
                        public void onRelease(String s) {
                        }
                     });
                     WelviLioGuideBoard.this.avatarView.setAvatar(R.drawable.default_icon, WelviLioGuideBoard.this.hostAvatarUrl);
                     // The three flags select the layout: host has no tag gives the intro, tag but
                     // no membership gives join, membership without this host's card gives wear,
                     // and this host's card gives unload. For example hostHasTag 1, isHaveTag 1
                     // and a card whose uid equals hostUid reach the unload branch.
                     int isHost = WelviLioGuideBoard.this.tagResult.hostHasTag == 1 ? 1 : 0;
                     int isMember = WelviLioGuideBoard.this.tagResult.isHaveTag == 1 ? 1 : 0;
                     UserTagInfo myTag = MyFansTagUtil.getInstance().findUsableCard();
                     int isMyTag;
                     // A null card, or one whose uid is another host's, counts as not wearing this
                     // host's tag.
                     if (myTag != null && TextUtils.equals(myTag.uid, WelviLioGuideBoard.this.hostUid)) {
                        isMyTag = 1;
                     } else {
                        isMyTag = 0;
                     }

                     // Intro layout: description and welfare list only, with no header info and no
                     // bottom text or button.
                     if (isHost == 0) {
                        WelviLioGuideBoard.this.descText.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.welvilioInfoView.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.privilegeLayout.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.welvilioDetailLayout.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.refreshWelfare();
                        WelviLioGuideBoard.this.bottomText.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.bottomButton.setVisibility(View.GONE);
                     } else if (isMember == 0) {
                        WelviLioGuideBoard.this.descText.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.welvilioInfoView.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.refreshHeader();
                        WelviLioGuideBoard.this.privilegeLayout.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.welvilioDetailLayout.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.famLayout.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.refreshWelfare();
                        WelviLioGuideBoard.this.bottomButton.setVisibility(View.VISIBLE);
                        if (WelviLioGuideBoard.this.giftBean != null) {
                           WelviLioGuideBoard.this.bottomText.setVisibility(View.VISIBLE);
                           // The hint names the gift by its numericId, and is shown only when a
                           // gift is known.
                           WelviLioGuideBoard.this.bottomText.setText(ResourceManager.getInstance().formatString(R.string.fans_des_tv, "" + String.valueOf(WelviLioGuideBoard.this.giftBean.numericId)));
                        } else {
                           WelviLioGuideBoard.this.bottomText.setVisibility(View.GONE);
                        }

                        WelviLioGuideBoard.this.bottomButton.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                        if (WelviLioGuideBoard.this.giftBean != null) {
                           // The label carries a text marker that the gift icon replaces once it
                           // has loaded.
                           String showStr = ResourceManager.getInstance().formatString(R.string.fans_bt_tv, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + String.valueOf(WelviLioGuideBoard.this.giftBean.numericId));
                           final SpannableStringBuilder builder = new SpannableStringBuilder(showStr);
                           String str = builder.toString();
                           // endPos is startPos + 2, so the span covers two characters from the
                           // marker; a negative startPos means no marker was found and no icon is
                           // loaded.
                           final int startPos = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), str);
                           final int endPos = startPos + 2;
                           if (startPos >= 0 && !TextUtils.isEmpty(WelviLioGuideBoard.this.giftBean.iconUrl)) {
                              // The icon is requested at 20 by 20 and a failed load is ignored;
                              // within this branch the button receives its label only inside this
                              // callback.
                              ImageLoadUtils.loadImage(WelviLioGuideBoard.this.giftBean.iconUrl, 20, 20, new ImageUtils$LoadImageCallback() {
                                 @Override
                                 public void onLoadingFailed(String s, View view, ExceptionHolder failReason) {
                                 }

                                 @Override
                                 public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
                                    // The span and the button text change on the main thread, as
                                    // view updates must.
                                    MainThreadHandler.post(new Runnable() {
                                       @Override
                                       public void run() {
                                          CachedImageSpan span = new CachedImageSpan(AppGlobals.application, bitmap, 0);
                                          // SPAN_INCLUSIVE_EXCLUSIVE draws the bitmap over the two
                                          // marker characters in place of their text.
                                          builder.setSpan(span, startPos, endPos, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                          WelviLioGuideBoard.this.bottomButton.setText(builder);
                                       }
                                    });
                                 }
                              });
                           }
                        } else {
                           WelviLioGuideBoard.this.bottomButton.setText(R.string.welvilio_join_in);
                        }

                        WelviLioGuideBoard.this.bottomButton.setBackgroundResource(R.drawable.btn_dialog_upload_photo);
                        // Reports the click, then either sends the known gift or opens the gift
                        // board, and dismisses; every step after the report needs a non-null
                        // callBack.
                        WelviLioGuideBoard.this.bottomButton.setOnClickListener(new View.OnClickListener() {
                           @Override
                           @SensorsDataInstrumented
                           public void onClick(View v) {
                              FansTagApi.sendFansTag(WelviLioGuideBoard.this.fansCount, WelviLioGuideBoard.this.hostUid, WelviLioGuideBoard.this.roomId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                              if (WelviLioGuideBoard.this.callBack != null) {
                                 if (WelviLioGuideBoard.this.giftBean != null) {
                                    WelviLioGuideBoard.this.callBack.sendGift(WelviLioGuideBoard.this.giftBean);
                                    // When the viewer's tag count equals the per-user limit the
                                    // join cannot succeed, so a toast follows the already sent
                                    // gift; for example myTagsNum 3 with uidTaglimit 3 shows it.
                                    if (WelviLioGuideBoard.this.tagResult != null && WelviLioGuideBoard.this.tagResult.myTagsNum == WelviLioGuideBoard.this.tagResult.uidTaglimit) {
                                       ToastUtils.showToast(WelviLioGuideBoard.this.context, 0, ResourceManager.getInstance().getString(R.string.fans_tag_join_failed_toast));
                                    }
                                 } else {
                                    WelviLioGuideBoard.this.callBack.openGiftBoard();
                                 }

                                 WelviLioGuideBoard.this.dismiss();
                              }

                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                           }
                        });
                     } else if (isMyTag == 0) {
                        WelviLioGuideBoard.this.famLayout.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.descText.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.welvilioInfoView.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.refreshHeader();
                        WelviLioGuideBoard.this.privilegeLayout.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.welvilioDetailLayout.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.refreshMemberProgress();
                        WelviLioGuideBoard.this.bottomText.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.bottomButton.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.bottomButton.setTextColor(ResourceManager.getInstance().getColor(R.color.white));
                        WelviLioGuideBoard.this.bottomButton.setText(R.string.welvilio_wear);
                        WelviLioGuideBoard.this.bottomButton.setBackgroundResource(R.drawable.btn_dialog_upload_photo);
                        WelviLioGuideBoard.this.bottomButton.setOnClickListener(new View.OnClickListener() {
                           @Override
                           @SensorsDataInstrumented
                           public void onClick(View v) {
                              FansTagApi.sendFansTag(WelviLioGuideBoard.this.fansCount, WelviLioGuideBoard.this.hostUid, WelviLioGuideBoard.this.roomId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                              // Asks MyFansTagUtil to flip this host's tag between active and
                              // inactive.
                              WelviLioGuideBoard.toggleFollow(WelviLioGuideBoard.this);
                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                           }
                        });
                     } else if (isMyTag != 0) {
                        WelviLioGuideBoard.this.famLayout.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.descText.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.welvilioInfoView.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.refreshHeader();
                        WelviLioGuideBoard.this.privilegeLayout.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.welvilioDetailLayout.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.refreshMemberProgress();
                        WelviLioGuideBoard.this.bottomText.setVisibility(View.GONE);
                        WelviLioGuideBoard.this.bottomButton.setVisibility(View.VISIBLE);
                        WelviLioGuideBoard.this.bottomButton.setTextColor(ResourceManager.getInstance().getColor(R.color.common_purple));
                        WelviLioGuideBoard.this.bottomButton.setText(R.string.welvilio_unload);
                        WelviLioGuideBoard.this.bottomButton.setBackgroundResource(R.drawable.bg_blockade_negative);
                        WelviLioGuideBoard.this.bottomButton.setOnClickListener(new View.OnClickListener() {
                           @Override
                           @SensorsDataInstrumented
                           public void onClick(View v) {
                              WelviLioGuideBoard.toggleFollow(WelviLioGuideBoard.this);
                              FansTagApi.sendFansTag(WelviLioGuideBoard.this.fansCount, WelviLioGuideBoard.this.hostUid, WelviLioGuideBoard.this.roomId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                           }
                        });
                     }

                  }
               }
            }
         });
      }
   };

   @Override
   public final Showable createDialog(Context context) {
      // Full-width (-1), wrap-content-height (-2) dialog with gesture mode 2 and a fully
      // transparent backdrop, identified by the fans group guide id.
      return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.FANS_GROUP_GUIDE_DIALOG_ID).setContentView(R.layout.dialog_fans_group_guide, -1, -2).setGestureMode(2).setBackgroundAlpha(0.0F).build();
   }

   @Override
   public final void onRestore(Bundle savedInstanceState) {
      // Every view is bound before the listener is registered below, since the posted render
      // dereferences these fields.
      this.topBgImage = (FrescoImageWarpper)this.findDialogView(R.id.topBg);
      this.defaultBgView = this.findDialogView(R.id.defaultBg);
      this.ruleImageView = this.findDialogView(R.id.ruleImage);
      this.ruleImageView.setOnClickListener(this);
      this.avatarView = (UserAvartView)this.findDialogView(R.id.avatar);
      this.descText = (TextView)this.findDialogView(R.id.descText);
      this.welvilioInfoView = this.findDialogView(R.id.welvilioInfo);
      this.groupNameText = (TextView)this.findDialogView(R.id.groupNameText);
      this.memberLayout = this.findDialogView(R.id.memberLayout);
      this.memberLayout.setOnClickListener(this);
      this.memberText = (TextView)this.findDialogView(R.id.memberTv);
      this.rankLayout = this.findDialogView(R.id.rankLayout);
      this.rankLayout.setOnClickListener(this);
      this.famLayout = this.findDialogView(R.id.famLayout);
      this.famText = (TextView)this.findDialogView(R.id.famTv);
      this.famLayout.setOnClickListener(this);
      this.rankText = (LMTextView)this.findDialogView(R.id.rankTv);
      this.privilegeLayout = this.findDialogView(R.id.privilegeLayout);
      this.welvilioDetailLayout = this.findDialogView(R.id.welvilioDetailLayout);
      this.fansTagView = (FansTagView)this.findDialogView(R.id.fansTagView);
      this.levelText = (LMTextView)this.findDialogView(R.id.fLevel);
      this.progressBar = (ProgressBar)this.findDialogView(R.id.progressBar);
      this.fProgressText = (LMTextView)this.findDialogView(R.id.fProgressTv);
      this.fTotalText = (LMTextView)this.findDialogView(R.id.fTotalTv);
      this.sProgressText = (LMTextView)this.findDialogView(R.id.sProgressTv);
      this.sTotalText = (LMTextView)this.findDialogView(R.id.sTotalTv);
      this.bottomText = (TextView)this.findDialogView(R.id.bottomTV);
      this.bottomButton = (TextView)this.findDialogView(R.id.bottomBtn);
      this.welfareScrollView = (HorizontalScrollView)this.findDialogView(R.id.hScrollView);
      // One-shot listener: it removes itself after recording the width, so later layout passes do
      // not change boardWidth.
      this.welfareScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            if (WelviLioGuideBoard.this.welfareScrollView != null) {
               WelviLioGuideBoard.this.boardWidth = WelviLioGuideBoard.this.welfareScrollView.getWidth();
               WelviLioGuideBoard.this.welfareScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

         }
      });
      this.welfareContainer = (LinearLayout)this.findDialogView(R.id.scrollView);
      MyFansTagUtil tagUtil = MyFansTagUtil.getInstance();
      MyFansTagUtil.MyFansTagDataListener listener = this.dataListener;
      if (listener != null) {
         ArrayList listeners = tagUtil.listeners;
         // The contains check keeps a second onRestore from registering the same listener twice,
         // which would render each change twice.
         if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
         }
      }

      // Requests purchase data for this host with tagInfo, and then the group list keyed by the
      // util's tag.
      MyFansTagUtil.getInstance().sendPurchase(this.hostUid, this.tagInfo);
      MyFansTagUtil fetchUtil = MyFansTagUtil.getInstance();
      // pending is cleared on the shared util before the group list request, whose result is
      // handled by a callback built around that same util.
      fetchUtil.pending = false;
      GroupPresenter.getInstance().requestGroupList(fetchUtil.tag, new MyFansTagUtil$1(fetchUtil));
   }

   @Override
   public final void onClick(View v) {
      int id = v.getId();
      if (id == R.id.ruleImage) {
         FansTagApi.sendFansTag(this.fansCount, this.hostUid, this.roomId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         if (this.tagResult != null && this.callBack != null) {
            this.callBack.openH5Dialog(ConstantStrings.FANS_RULE_H5, this.tagResult.tagIntro, true, false);
         }
      } else if (id == R.id.memberLayout) {
         FansTagApi.sendFansTag(this.fansCount, this.hostUid, this.roomId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         // While leaving, the warning replaces navigation and the dialog stays open.
         if (this.isLeaving) {
            ToastUtils.showToastResId(this.context, R.string.beam_leave_warning, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
         }

         Context context = this.context;
         String uid = this.hostUid;
         String name = this.groupName;
         String avatar = this.hostAvatarUrl;
         // An empty host uid skips the launch, but the dialog is still dismissed.
         if (!TextUtils.isEmpty(uid)) {
            Intent intent = new Intent();
            intent.putExtra(TopContributionAct.EXTRA_PRIMARY, uid);
            intent.putExtra(TopContributionAct.EXTRA_SECONDARY, name);
            intent.putExtra(TopContributionAct.EXTRA_TERTIARY, avatar);
            intent.putExtra(TopContributionAct.EXTRA_FLAG, false);
            // Type 3 together with the extras above selects the view TopContributionAct opens for
            // this host's group.
            intent.putExtra(TopContributionAct.EXTRA_TYPE, 3);
            intent.setClass(context, TopContributionAct.class);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (!(context instanceof Activity)) {
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
         }

         this.dismiss();
      } else if (id == R.id.rankLayout) {
         FansTagApi.sendFansTag(this.fansCount, this.hostUid, this.roomId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         if (this.isLeaving) {
            ToastUtils.showToastResId(this.context, R.string.beam_leave_warning, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
         }

         if (this.tagResult != null && this.callBack != null) {
            // Opens the rank page at the result's fgUrl, flagged as rank rather than rule; without
            // a result or callback nothing opens but the dialog still dismisses.
            this.callBack.openH5Dialog(ConstantStrings.FANS_RANK_H5, this.tagResult.fgUrl, false, true);
         }

         this.dismiss();
      } else if (id == R.id.famLayout) {
         FansTagApi.sendFansTag(this.fansCount, this.hostUid, this.roomId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
         if (this.isLeaving) {
            ToastUtils.showToastResId(this.context, R.string.beam_leave_warning, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
         }

         if (this.callBack != null) {
            // Passes the util's shared callbacks list itself, the same list whose size fills
            // fansCount and the fam count.
            this.callBack.openHostFansDialog(MyFansTagUtil.getInstance().callbacks);
         }

         this.dismiss();
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }

   @Override
   public final void onDestroyed() {
      // The flag is set before unregistering, so a render already posted but not yet run still
      // sees it and does nothing.
      this.dismissed = true;
      MyFansTagUtil tagUtil = MyFansTagUtil.getInstance();
      MyFansTagUtil.MyFansTagDataListener listener = this.dataListener;
      if (listener != null) {
         ArrayList listeners = tagUtil.listeners;
         if (listeners != null) {
            listeners.remove(listener);
         }
      }
   }

   /**
    * Fills the group name, member count, rank and fam count from tagResult and the util.
    */
   public final void refreshHeader() {
      if (this.tagResult == null) {
         return;
      }

      String nn = this.groupName;
      // Long group names are cut to their first 12 characters
      if (!TextUtils.isEmpty(nn) && nn.length() > 15) {
         nn = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(nn.substring(0, 12)));
      }

      this.groupNameText.setText(ResourceManager.getInstance().formatString(R.string.welvilio_name, nn));
      this.memberText.setText(String.valueOf(this.tagResult.fansNum));
      this.rankText.setAppText(String.valueOf(this.tagResult.fRank));
      // Read live from the util rather than from fansCount, though both come from the same list.
      this.famText.setText(String.valueOf(MyFansTagUtil.getInstance().callbacks.size()));
   }

   /**
    * Binds the badge, level and two progress rows from the first mList entry whose uid equals
    * hostUid; with no such entry, the views keep what they showed before.
    */
   public final void refreshMemberProgress() {
      if (this.tagResult == null) {
         return;
      }

      List<IconMessage> mList = this.tagResult.mList;
      if (mList != null && !mList.isEmpty()) {
         IconMessage me = null;
         Iterator<IconMessage> iterator = mList.iterator();

         while(iterator.hasNext()) {
            IconMessage bean = iterator.next();
            if (TextUtils.equals(bean.uid, this.hostUid)) {
               me = bean;
               break;
            }
         }

         if (me == null) {
            return;
         }

         this.fansTagView.bindTag(me);
         this.levelText.setAppText(ResourceManager.getInstance().formatString(R.string.fanstag_level, android.support.v4.media.a_2.p(new StringBuilder(), "", me.level)));
         if (me.createTime != 0L) {
            // The first row shows updateTime as a share of createTime, e.g. 30 of 120 gives 25;
            // float math keeps the ratio from truncating to 0 before scaling, and the zero check
            // avoids dividing by zero.
            this.progressBar.setProgress((int)(me.updateTime * 100.0F / me.createTime));
            this.progressBar.setMax(100);
         } else {
            this.progressBar.setProgress(0);
         }

         this.fProgressText.setAppText("" + me.updateTime);
         StringBuilder totalBuilder = new StringBuilder();
         StringBuilderHelper.appendText("", "", StringDecryptor.decrypt("", ""), totalBuilder);
         // The first total reads as the helper's prefix followed by createTime; the second row
         // below uses readTime over expireTime the same way.
         this.fTotalText.setAppText(totalBuilder.append(me.createTime).toString());
         this.sProgressText.setAppText("" + me.readTime);
         StringBuilder expireBuilder = new StringBuilder();
         StringBuilderHelper.appendText("", "", StringDecryptor.decrypt("", ""), expireBuilder);
         this.sTotalText.setAppText(expireBuilder.append(me.expireTime).toString());
         this.fProgressText.setTextColor(ResourceManager.getInstance().getColor(R.color.common_purple));
         BeanHelper.setTextColorRes(this.sProgressText, R.color.common_purple);
      }

   }

   /**
    * Rebuilds the welfare row: each item is half of boardWidth less a 10dp gap, so two fit side by
    * side and more scroll. For example a 1000px width with a 30px gap gives items of 485px.
    */
   public final void refreshWelfare() {
      if (this.tagResult == null || this.tagResult.welfare == null || this.boardWidth <= 0) {
         return;
      }

      // Clearing first keeps repeated data changes from stacking duplicate items.
      if (this.welfareContainer.getChildCount() > 0) {
         this.welfareContainer.removeAllViews();
      }

      int intervalPx = DisplayUtils.dpToPx(10.0F);
      int itemWidth = (this.boardWidth - intervalPx) / 2;
      List<UserSummary> welfare = this.tagResult.welfare;

      for(int i = 0; i < welfare.size(); ++i) {
         UserSummary des = welfare.get(i);
         View holder;
         // Type 1 shows the fans tag badge, type 2 a privilege image
         if (des.level == 1) {
            holder = LayoutInflater.from(this.context).inflate(R.layout.welvilio_guide_item1, null);
            FansTagView badge = (FansTagView)holder.findViewById(R.id.fanstagViewP);
            TextView fansName = (TextView)holder.findViewById(R.id.fanstagTv);
            List<IconMessage> mList = this.tagResult.mList;
            // This return leaves refreshWelfare itself, so no later welfare item is added in this
            // pass.
            if (mList == null || mList.isEmpty()) {
               return;
            }

            UserTagInfo myTagInfo = null;
            Iterator<IconMessage> iterator = mList.iterator();

            // No break here: if several entries match hostUid, the last one is used, unlike
            // refreshMemberProgress.
            while(iterator.hasNext()) {
               IconMessage bean = iterator.next();
               if (TextUtils.equals(bean.uid, this.hostUid)) {
                  myTagInfo = bean;
               }
            }

            if (myTagInfo != null) {
               // The summary's fields are reused as badge colors and image URL and are written
               // into the IconMessage held in tagResult.mList itself, so a later
               // refreshMemberProgress binds the changed entry.
               myTagInfo.colorStart = des.city;
               myTagInfo.colorEnd = des.sign;
               myTagInfo.borderColor = des.region;
               myTagInfo.tagUrl = des.name;
               ViewGroup.LayoutParams badgeLayoutParams = badge.getLayoutParams();
               // The badge is fixed at 35dp tall before binding.
               badgeLayoutParams.height = DisplayUtils.dpToPx(35.0F);
               badge.measure(-2, badgeLayoutParams.height);
               badge.bindTag(myTagInfo);
            }

            // The summary's avatar field holds the label text for both item types.
            fansName.setText(des.avatar);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            // Every item except the last gets the gap as its end margin, so the row ends flush.
            if (i != welfare.size() - 1) {
               layoutParams.setMarginEnd(intervalPx);
            }

            this.welfareContainer.addView(holder, layoutParams);
         } else if (des.level == 2) {
            holder = LayoutInflater.from(this.context).inflate(R.layout.welvilio_guide_item2, null);
            FrescoImageWarpper img = (FrescoImageWarpper)holder.findViewById(R.id.privilegeImg);
            TextView privilegeText = (TextView)holder.findViewById(R.id.privilegeTv);
            img.loadImageWithPlaceholder(des.name, 0, null);
            privilegeText.setText(des.avatar);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i != welfare.size() - 1) {
               layoutParams.setMarginEnd(intervalPx);
            }

            this.welfareContainer.addView(holder, layoutParams);
         }
      }

   }

   /**
    * Flips the active state of the last mList entry whose uid equals hostUid through fetchMyTag;
    * it reads board.tagResult with no null check, and both callers are click handlers installed
    * while it was set.
    */
   public static void toggleFollow(WelviLioGuideBoard board) {
      List<IconMessage> mList = board.tagResult.mList;
      if (mList != null && !mList.isEmpty()) {
         IconMessage me = null;
         Iterator<IconMessage> iterator = mList.iterator();

         while(iterator.hasNext()) {
            IconMessage bean = iterator.next();
            if (TextUtils.equals(bean.uid, board.hostUid)) {
               me = bean;
            }
         }

         if (me != null && TextUtils.equals(me.uid, board.hostUid)) {
            MyFansTagUtil.getInstance().fetchMyTag(me.uid, !me.isActive());
         }

      }
   }

   static {
      defaultIndex = 0;
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
   }

   /**
    * Implemented by whoever shows the board; every navigation out of the dialog goes through these
    * four methods.
    */
   public interface CallBack {
      /**
       * Receives the util's callbacks list when the fam count is tapped.
       */
      void openHostFansDialog(List<GroupDetailBo> groups);

      /**
       * isRule and isRank tell which page is meant: true and false for rules, false and true for
       * the rank page.
       */
      void openH5Dialog(String tag, String url, boolean isRule, boolean isRank);

      /**
       * Used by the join button when no gift is known.
       */
      void openGiftBoard();

      /**
       * Used by the join button with the board's giftBean; the board then dismisses itself.
       */
      void sendGift(GiftInfo gift);
   }
}
