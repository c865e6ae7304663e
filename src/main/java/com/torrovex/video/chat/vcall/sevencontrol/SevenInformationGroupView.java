/*
 * Renders one seat of a multi-seat call room: avatar with a blurred backdrop, name and diamond
 * count, up to three contributor avatars, a mute icon or talking ripple, the seat number, a border
 * decoration, a screen-record countdown, emoji reactions and a join animation. Most of these parts
 * sit in ViewStubs that are inflated on first use, so their fields stay null until then and the
 * setters check before using them. Clicks, long clicks and touch-ups go to the inherited
 * clickListener with this seat's position. Avatar loading runs on a background task and posts its
 * results through uiHandler, and onDetachedFromWindow and setUserInfoShow clear all pending
 * uiHandler work.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.ImageUrl;
import com.app.common.util.ThreadHandlers;
import com.app.download.ResourceDownloader;
import com.app.immsg.msg.BeameMoticonsMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.util.LevelUtils;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.torrovex.video.chat.LiveSoundManager;
import com.torrovex.video.chat.emoji.view.EmojiTextView;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;
import com.torrovex.video.chat.vcall.basebeam.BaseSevenInformationAudienceGroupView;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SevenInformationGroupView extends BaseSevenInformationAudienceGroupView implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener {
    public static final int DEFAULT_MODE = 0;
    public ServerFrescoImage beamClickGuideImage;
    /**
     * Last visibility applied to the click guide; setGuideShow returns early when it is asked for
     * the same state again.
     */
    public boolean guideShown;
    public View rootView;
    public LMTextView seatNumText;
    /**
     * When true, updateAudioState shows the mute icon ahead of every talking indicator.
     */
    public boolean audioShow;
    /**
     * Set by setHeadHidden. The talking ripple in updateAudioState and the avatar display in
     * setHeadIcon both require it.
     */
    public boolean headShown;
    public LowMemImageView audioImage;
    public SimpleDraweeView rippleView;
    public View topThreeLayout;
    public LMCommonImageView unionTop1Image;
    public LMCommonImageView unionTop2Image;
    public LMCommonImageView unionTop3Image;
    public FrameLayout headLayout;
    public LowMemImageView headBlurImage;
    public UserAvartView headAvatar;
    public EmojiTextView nameText;
    public LMTextView diamondText;
    public LinearLayout nameLayout;
    public View diamondLayout;
    public LowMemImageView hostTopIcon;
    public View touchView;
    public LowMemImageView noUserImage;
    public View giftSelectBack;
    public View beamBorderView;
    public boolean isHost;
    public String uid;
    /**
     * Time of the last accepted seat tap. AppHelper.isRapidClick checks it to drop rapid repeats.
     */
    public long lastClickTime;
    /**
     * Main-looper handler shared by the avatar load results, the emoji timers and recordTick.
     * Clearing it in onDetachedFromWindow or setUserInfoShow drops all of them at once.
     */
    public final Handler uiHandler;
    public int position;
    public boolean talking;
    /**
     * Set after the first report in setTalking. Nothing in this class clears it, so the report
     * goes out at most once per instance.
     */
    public boolean talkReported;
    public Context context;
    /**
     * True once setNineDrawable accepts a border URL. While it is true, setGiftSelected leaves
     * giftSelectBack alone.
     */
    public boolean hasBeamBorder;
    public ConstraintLayout screenRecordLayout;
    public LMCommonImageView changeVoiceImage;
    public LMCommonImageView countDownImage;
    public LMTextView screenTimeText;
    public LMCommonImageView shareScreenStopImage;
    public LiveSoundManager screenRecordSession;
    /**
     * Mirrors the last ready flag seen by updateScreenRecord. While it is true, updateAudioState
     * does nothing.
     */
    public boolean screenRecording;
    public long recordStartTime;
    /**
     * Digit shown by the recording countdown. It is reset to 3 on each start and lowered on each
     * animation repeat.
     */
    public int countDown;
    public String headUrl;
    public FrescoImageWarpper bagBgImage;
    public FrescoImageWarpper joinAniImage;
    /**
     * Last seat number written. It starts at -1, so the first setNum with any other value always
     * writes the text.
     */
    public int num;
    public LMCommonImageView emojiResultImageOne;
    public FrescoImageWarpper emojiPreviewImage;
    public LinearLayout emojiResultLayout;
    public LMCommonImageView emojiResultImageTwo;
    public boolean isAudienceClient;
    public SevenVcallData$OnEmojiImageShowFinish emojiFinishCallback;
    /**
     * Last empty-seat resource applied. It starts at -1, so the first real resource id is always
     * set.
     */
    public int noUserResId;
    /**
     * URLs currently loaded into the three contributor slots. They are compared ignoring case to
     * skip reloading, and an empty string means the slot has nothing cached.
     */
    public String top1Url;
    public String top2Url;
    public String top3Url;
    /**
     * Seat bounds from setLayoutAndShow. The emoji views are sized from its width.
     */
    public Rect layoutRect;
    public String rippleUrl;
    /**
     * Posted one second after a recording starts. It is removed before each post, so only one copy
     * is ever pending.
     */
    public final MultiTaskRunnable recordTick;

    public SevenInformationGroupView(Context context) {
        super(context);
        // Assigns a main-looper Handler to the inherited handler field; uiHandler below is a
        // separate instance.
        handler = new Handler(Looper.getMainLooper());
        // the layout is inflated once before the defaults are reset and once after
        initView(context);
        // The first initView filled these view fields. They are nulled here and found again by the
        // second initView call at the end.
        this.noUserImage = null;
        this.seatNumText = null;
        this.audioImage = null;
        this.touchView = null;
        this.giftSelectBack = null;
        this.beamBorderView = null;
        this.isHost = false;
        this.uid = "";
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.position = 0;
        // Starts true, so a first setTalking(false) counts as a change and refreshes the icons.
        this.talking = true;
        this.talkReported = false;
        this.screenRecordSession = null;
        this.countDown = 3;
        this.headUrl = "";
        this.num = -1;
        this.guideShown = false;
        this.emojiFinishCallback = null;
        this.noUserResId = -1;
        this.top1Url = "";
        this.top2Url = "";
        this.top3Url = "";
        this.layoutRect = new Rect();
        this.recordTick = new MultiTaskRunnable(this, 2);
        initView(context);
    }

    public final void initView(Context paramContext) {
        this.context = paramContext;
        // Attaches the seat layout directly under this view. Only the views outside the ViewStubs
        // exist after this call; the stubbed parts are bound later by their own setters.
        LayoutInflater.from(paramContext).inflate(R.layout.layout_seven_audience_information_group, this);
        this.rootView = findViewById(R.id.vcall_union_root_view);
        seatNumText = findViewById(R.id.num_tv);
        audioImage = findViewById(R.id.audio_image);
        changeVoiceImage = findViewById(R.id.change_voice_image);
        touchView = findViewById(R.id.tounch_view);
        hostTopIcon = findViewById(R.id.ninebeam_host_top_icon);
        noUserImage = findViewById(R.id.image_nouser);
        giftSelectBack = findViewById(R.id.gift_select_back);
        beamBorderView = findViewById(R.id.beam_border_decorate);
        bagBgImage = findViewById(R.id.bag_bg_icon);
        joinAniImage = findViewById(R.id.join_ani_img);
        // Touch-ups on the overlay view go through onTouch, which asks clickListener before this
        // group handles them.
        touchView.setOnTouchListener(this);
        // The empty-seat image routes a tap to onDialogClose and a long press to adminDialogClose.
        // No other view gets a long-click listener.
        noUserImage.setOnClickListener(this);
        noUserImage.setOnLongClickListener(this);
        rootView.setOnClickListener(this);
        // The gift selection backdrop starts hidden until setGiftSelected shows it.
        giftSelectBack.setVisibility(View.GONE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending post, including avatar results, emoji timers and recordTick, so none
        // of them runs against a detached view.
        uiHandler.removeCallbacksAndMessages(null);
        if (countDownImage != null) {
            countDownImage.clearAnimation();
            countDownImage.setVisibility(View.INVISIBLE);
        }
        // Pending messages 1 and 2 are removed from the sound manager's handler and message 3 is
        // sent before the reference is dropped. The next recording start creates a new manager.
        if (screenRecordSession != null) {
            if (screenRecordSession.handler != null) {
                screenRecordSession.handler.removeMessages(1);
                screenRecordSession.handler.removeMessages(2);
                screenRecordSession.handler.sendEmptyMessage(3);
            }
            screenRecordSession = null;
        }
    }

    public void setisShowHostLayout(boolean isShow) {
        // Returns early when the value is unchanged. isHost also decides in onClick whether a seat
        // tap opens the dialog.
        if (this.isHost == isShow) {
            return;
        }
        this.isHost = isShow;
        hostTopIcon.setVisibility(this.isHost ? View.VISIBLE : View.GONE);
    }

    private void setIsHost(boolean isAdmin) {
        this.isHost = isAdmin;
    }

    @Override
    public void setImageNoUserVis(boolean noUser) {
        // The bag background follows the empty-seat image. setBagImageRes only hides it for an
        // empty URL and otherwise leaves its visibility to this method.
        noUserImage.setVisibility(noUser ? View.VISIBLE : View.GONE);
        bagBgImage.setVisibility(noUser ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setImageNoUserRes(int res) {
        // Skips the reload when the same resource is already set.
        if (res == this.noUserResId)
            return;
        this.noUserResId = res;
        noUserImage.setImageResource(res);
    }

    @Override
    public void setTalking(boolean isTalking) {
        // Only a change of state refreshes the icons, so repeated calls with the same value do
        // nothing.
        if (talking != isTalking) {
            talking = isTalking;
            updateAudioState();

            // The first switch to talking sends one report built from decrypted pieces;
            // talkReported stops later switches from sending another.
            if (isTalking && !talkReported) {
                String decoded = StringDecoder.decode(KeyedValueHelpers.joinValues("", "",
                        KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                BeamDataUtils.report("", "", StringDecryptor.decrypt("", ""), decoded);
                talkReported = true;
            }
        }
    }

    @Override
    public void setAudioShow(boolean audioShow) {
        // Refreshes the icons on every call, unlike setTalking, which refreshes only on a change.
        this.audioShow = audioShow;
        updateAudioState();
    }

    @Override
    public void setUserName(String sString) {
        if (nameText == null) {
            // The name and diamond views live in a stub, and the first name or diamond update
            // inflates it.
            inflateNameLayout();
        }
        // An empty or null name leaves the previous text in place.
        if (nameText != null && !TextUtils.isEmpty(sString)) {
            nameText.setAppText(sString);
        }
    }

    @Override
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDiamond(long count) {
        if (diamondText == null) {
            inflateNameLayout();
        }
        // The long is narrowed to int before formatting, so counts above 2147483647 wrap around.
        // For example, 2147483648 becomes -2147483648.
        String diamondStr = LevelUtils.formatCount((int) count);
        diamondText.setAppText(diamondStr);
    }

    public final void inflateNameLayout() {
        // 惰性加载name 和diamond 布局
        if (this.rootView == null) {
            return;
        }
        // Once inflated, the stub is removed from the hierarchy, so a later lookup returns null
        // and the method returns early. The fields keep the views found the first time.
        ViewStub viewStub = this.rootView.findViewById(R.id.seven_audience_name_lin_layout);
        if (viewStub == null) {
            return;
        }
        View y = viewStub.inflate();
        this.nameLayout = y.findViewById(R.id.seven_audience_name_lin);
        this.nameText = y.findViewById(R.id.vcall_union_name);
        this.diamondLayout = y.findViewById(R.id.vcall_union_diamond_ly);
        this.diamondText = y.findViewById(R.id.vcall_union_diamond);
        // Taps on the diamond row and on the name reach onDiamondClick and onNameClick through
        // onClick.
        diamondLayout.setOnClickListener(this);
        nameText.setOnClickListener(this);
    }

    public void setRippleUrl(String url) {
        // The URL is stored even when the ripple view is not inflated yet, so updateAudioState can
        // use it when it creates the view.
        this.rippleUrl = url;
        if (rippleView != null) {
            String rippleUrl = url;
            // An empty URL falls back to a URL built from decrypted parts, the package name and
            // the id of the bundled ripple drawable.
            if (TextUtils.isEmpty(url)) {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(context.getPackageName());
                KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                rippleUrl = builder.append(R.drawable.nine_beam_rippleview).toString();
            }
            // Autoplay makes an animated ripple start as soon as Fresco has decoded it.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(rippleUrl)
                    .setAutoPlayAnimations(true)
                    .build();
            rippleView.setController(controller);
        }
    }

    public final void updateAudioState() {
        // During screen recording the record layout takes over this area, so icon updates are
        // skipped. updateScreenRecord hides the icons when recording starts.
        if (screenRecording) {
            return;
        }
        // The checks run in priority order, and mute wins over talking. For example, audioShow
        // true and talking true shows the mute icon and hides the ripple.
        if (this.audioShow) {
            audioImage.setImageResource(R.drawable.icon_seven_mute);
            audioImage.setVisibility(View.VISIBLE);
            if (rippleView != null) {
                rippleView.setVisibility(View.GONE);
            }
        } else if (this.talking && headShown && !TextUtils.isEmpty(uid) ) {
            // The ripple needs a shown avatar and an occupied seat. Its stub is inflated here the
            // first time this branch is reached.
            audioImage.setVisibility(View.GONE);
            if (rippleView == null) {
                if (rootView != null) {
                    ViewStub viewStub = rootView.findViewById(R.id.view_ripple_viewstub);
                    if (viewStub != null) {
                        View parent = viewStub.inflate();
                        rippleView = parent.findViewById(R.id.view_ripple_fresco);
                    }
                }
            }
            if (rippleView != null) {
                rippleView.setVisibility(View.VISIBLE);
                // Uses the same fallback URL as setRippleUrl. A fresh controller is built on every
                // call that reaches this branch.
                String rippleUrl = this.rippleUrl;
                if (TextUtils.isEmpty(rippleUrl)) {
                    StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(context.getPackageName());
                    KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
                    rippleUrl = builder.append(R.drawable.nine_beam_rippleview).toString();
                }
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(rippleUrl)
                        .setAutoPlayAnimations(true)
                        .build();
                rippleView.setController(controller);
            }
        } else if (this.talking && AccountManager2.instance.getUserId().equals(this.uid)) {
            audioImage.setImageResource(R.drawable.nine_vcall_audio);
            audioImage.setVisibility(View.VISIBLE);
            if (rippleView != null) {
                rippleView.setVisibility(View.GONE);
            }
        } else {
            // Silent or unoccupied: both indicators are hidden.
            audioImage.setVisibility(View.GONE);
            if (rippleView != null) {
                rippleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setNumShow(boolean visable) {
        seatNumText.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNum(int num) {
        // Same numbers are skipped. num starts at -1, so the first real seat number is always
        // written.
        if (this.num == num) {
            return;
        }
        seatNumText.setAppText(String.valueOf(num));
        this.num = num;
    }

    @Override
    public void setDefImage(int resId) {
        rootView.setBackgroundResource(resId);
    }

    @Override
    public void setHeadIcon(String url) {
        // Skips the call only when a non-empty cached URL matches ignoring case. The first call
        // therefore always proceeds, even with an empty URL.
        if (!TextUtils.isEmpty(headUrl) && headUrl.equalsIgnoreCase(url)) {
            return;
        }
        // The avatar views come from a stub that is inflated on first use and starts hidden. Their
        // visibility is decided at the end of this method.
        if (headLayout == null) {
            if (this.rootView != null) {
                ViewStub stub = this.rootView.findViewById(R.id.stub_head_layout);
                if (stub != null) {
                    View y3 = stub.inflate();
                    headLayout = y3.findViewById(R.id.fl_head);
                    headBlurImage = y3.findViewById(R.id.iv_head_blur);
                    headAvatar = y3.findViewById(R.id.iv_head);
                    headLayout.setOnClickListener(this);
                    headLayout.setVisibility(View.GONE);
                }
            }
        }

        // With no root or stub there is nothing to draw into. headUrl stays unchanged, so a later
        // call tries again.
        if (headLayout == null) {
            return;
        }

        // headUrl is recorded before the load starts, so a repeat call with the same URL is
        // skipped even while the first load is still running.
        headUrl = url;
        // The image load and the blur run on a background task; only the view updates are posted
        // to uiHandler.
        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                AppHelper.loadImage(url, new ImageUtils$LoadImageCallback() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                        // A blurred, downscaled copy fills the backdrop while the original bitmap
                        // goes into the avatar.
                        final Bitmap blurBitmap = BitmapUtils.blurDownscaled(4, loadedImage);
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                headBlurImage.setImageBitmap(blurBitmap);
                                FrescoImageWarpper avatarImage = headAvatar.avatarImage;
                                if (avatarImage != null) {
                                    avatarImage.setImageBitmap(loadedImage);
                                }
                            }
                        });
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                        // On failure the default head drawable is blurred the same way and used
                        // instead, so the seat shows the default face rather than the previous
                        // one.
                        BitmapDrawable drawable = (BitmapDrawable) ResourceManager.getInstance().getDrawable(R.drawable.chat_msg_head_default);
                        final Bitmap defaultBitmap = drawable.getBitmap();
                        final Bitmap blurBitmap = BitmapUtils.blurDownscaled(4, defaultBitmap);
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                headBlurImage.setImageBitmap(blurBitmap);
                                FrescoImageWarpper avatarImage = headAvatar.avatarImage;
                                if (avatarImage != null) {
                                    avatarImage.setImageBitmap(defaultBitmap);
                                }
                            }
                        });
                    }
                });
            }
        });

        // There are three display cases. With VcallUserInfo.enabled and an occupant, both the
        // avatar and the backdrop show. On the signed-in user's own seat only the backdrop shows,
        // loaded straight from the URL with default_icon as placeholder. Otherwise the head area
        // is hidden.
        if (headShown && VcallUserInfo.enabled && !TextUtils.isEmpty(uid)) {
            headLayout.setVisibility(View.VISIBLE);
            headBlurImage.setVisibility(View.VISIBLE);
            headAvatar.setVisibility(View.VISIBLE);
        } else if (headShown && uid.equals(AccountManager2.instance.getUserId())) {
            headLayout.setVisibility(View.VISIBLE);
            headAvatar.setVisibility(View.GONE);
            headBlurImage.setVisibility(View.VISIBLE);
            headBlurImage.loadImage(R.drawable.default_icon, url);
        } else {
            headLayout.setVisibility(View.GONE);
            headAvatar.setVisibility(View.GONE);
        }
    }

    public final void setGiftSelected(boolean isSelected) {
        // A border decoration takes the place of the selection backdrop, so giftSelectBack is
        // toggled only while hasBeamBorder is false. The seat number background changes in both
        // cases.
        if (isSelected) {
            if (!hasBeamBorder) {
                giftSelectBack.setVisibility(View.VISIBLE);
            }
            seatNumText.setBackgroundResource(R.drawable.bg_seven_audio_select_seat_num);
        } else {
            if (!hasBeamBorder) {
                giftSelectBack.setVisibility(View.GONE);
            }
            seatNumText.setBackgroundResource(R.drawable.bg_seven_audio_seat_num);
        }
    }

    @Override
    public final void onClick(View v) {
        // A tap on the guide hides it and replays the tap on the empty-seat image, which reaches
        // onDialogClose.
        if (v == beamClickGuideImage) {
            setGuideShow(false);
            if (noUserImage != null) {
                noUserImage.performClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == rootView || v == headLayout) {
            // A hidden name means user info was hidden by setUserInfoShow(false), so seat taps are
            // ignored. Before the name stub is inflated, nameText is null and this check passes.
            if (nameText != null && nameText.getVisibility() != View.VISIBLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (clickListener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Taps too close to lastClickTime are dropped, and only accepted taps update it.
            if (AppHelper.isRapidClick(lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // A host seat on a non-audience client opens the dialog. A seat held by someone else
            // opens contributions, and the signed-in user's own seat opens the dialog. For
            // example, an audience client tapping another user's host seat gets
            // onContributionClick.
            if (isHost && !isAudienceClient) {
                clickListener.onDialogshow(this, getPostion());
            } else if (!AccountManager2.instance.getUserId().equalsIgnoreCase(uid)) {
                clickListener.onContributionClick(this, getPostion());
            } else {
                clickListener.onDialogshow(this, getPostion());
            }
        } else if (v == nameText) {
            if (clickListener != null) {
                clickListener.onNameClick(this, getPostion());
            }
        } else if (v == unionTop1Image || v == unionTop2Image || v == unionTop3Image ||
                v == diamondLayout) {
            // The top-three avatars share the diamond action. An empty count, or a count matching
            // a fixed decrypted text, is ignored.
            CharSequence count = diamondText.getText();
            if (TextUtils.isEmpty(count) || FaceCameraHelper.textEquals("", "", StringDecryptor.decrypt("", ""), count)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (clickListener != null) {
                clickListener.onDiamondClick(this, getPostion());
            }
        } else if (v == noUserImage) {
            if (clickListener != null) {
                clickListener.onDialogClose(getPostion());
            }
        } else if (v == shareScreenStopImage) {
            if (clickListener != null) {
                clickListener.onShareScreenStopClick();
            }
        }
        // Reached by every branch that did not return early. Each early return above makes the
        // same call first, so every tap is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP consults clickListener. If it answers false, the method returns false
        // without involving this view; in every other case this group's own onTouchEvent runs with
        // the overlay's event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickListener != null && !clickListener.onTouchRootView(this, event, getPostion())) {
                return false;
            }
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public int getPostion() {
        return position;
    }

    @Override
    public void setPostion(int postion) {
        position = postion;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Always consumes the long press, so Android does not also deliver a click on the
        // empty-seat image.
        if (clickListener != null) {
            clickListener.adminDialogClose(getPostion());
        }
        return true;
    }


    public void setBagImageRes(String url) {
        // An empty URL hides the bag background. A non-empty URL is loaded without a listener, and
        // visibility stays as setImageNoUserVis left it.
        if (TextUtils.isEmpty(url)) {
            bagBgImage.setVisibility(View.GONE);
            return;
        }
        bagBgImage.loadImageWithPlaceholder(url, -1, null);
    }

    public void setNineDrawable(String url) {
        // Without a context or border view no border can be drawn, so the flag is cleared and the
        // current background stays.
        if (context == null || beamBorderView == null) {
            setHasBeamBorder(false);
            return;
        }
        // An empty URL removes the decoration and lets setGiftSelected use giftSelectBack again.
        if (TextUtils.isEmpty(url)) {
            setHasBeamBorder(false);
            beamBorderView.setBackground(null);
            return;
        }
        // The flag is set before the image arrives. The load is posted as a SevenInformationTask
        // carrying the URL through ThreadHandlers.postToFirst.
        setHasBeamBorder(true);
        ThreadHandlers.postToFirst(new SevenInformationTask(0, this, url));
    }

    public void setHasBeamBorder(boolean hasBeamBorder) {
        this.hasBeamBorder = hasBeamBorder;
    }

    public final void setGuideShow(boolean visable) {
        // The guide stub is inflated only for a show request. A hide request before inflation ends
        // at the null check below.
        if (visable && beamClickGuideImage == null) {
            if (rootView != null) {
                ViewStub viewStub = rootView.findViewById(R.id.view_guide_viewstub);
                if (viewStub != null) {
                    View parent = viewStub.inflate();
                    beamClickGuideImage = parent.findViewById(R.id.beam_click_guide_img);
                    beamClickGuideImage.setOnClickListener(this);
                }
            }
        }

        if (beamClickGuideImage == null) {
            return;
        }

        // Visibility and the image load change only on a real state change, so showing the guide
        // twice loads its image once.
        if (this.guideShown == visable) {
            return;
        }
        this.guideShown = visable;
        beamClickGuideImage.setVisibility(visable ? View.VISIBLE : View.GONE);
        if (visable) {
            beamClickGuideImage.loadImage(3, ImageUrl.IMAGETYPE.BEAM_CLICK_GUIDE.getTag());
        }
    }

    public final void updateScreenRecord(VcallSessionState state) {
        if (state == null) {
            return;
        }

        // Acts only while state.isLoading is set and only for the signed-in user's own seat; every
        // other case is ignored.
        if (!state.isLoading) {
            return;
        }

        if (!AccountManager2.instance.getUserId().equalsIgnoreCase(this.uid)) {
            return;
        }

        // isReady decides the mode: true starts the countdown and the timer, false hides the
        // record controls.
        this.screenRecording = state.isReady;
        if (screenRecording && screenRecordLayout == null) {
            if (rootView != null) {
                ViewStub viewStub = rootView.findViewById(R.id.stub_screen_record);
                if (viewStub != null) {
                    screenRecordLayout = (ConstraintLayout) viewStub.inflate().findViewById(R.id.layout_screen_record);
                    // These lookups search the whole seat view after the stub is inflated. The
                    // stop button then reaches onShareScreenStopClick through onClick.
                    countDownImage = findViewById(R.id.count_down);
                    screenTimeText = findViewById(R.id.tv_screen_time);
                    shareScreenStopImage = findViewById(R.id.iv_share_screen_stop);
                    shareScreenStopImage.setOnClickListener(this);
                }
            }
        }
        if (screenRecordLayout == null){
            return;
        }

        // On stop, the audio and change-voice icons are not restored here. updateAudioState and
        // setChangeVoiceImgVis bring them back, and screenRecording is already false at this
        // point.
        if (!screenRecording) {
            screenRecordLayout.setVisibility(View.GONE);
            shareScreenStopImage.setVisibility(View.GONE);
        } else {
            // Each start resets recordStartTime and countDown before anything reads them.
            recordStartTime = 0;
            screenRecordLayout.setVisibility(View.VISIBLE);
            shareScreenStopImage.setVisibility(View.VISIBLE);
            audioImage.setVisibility(View.GONE);
            changeVoiceImage.setVisibility(GONE);
            if (rippleView != null) {
                rippleView.setVisibility(View.GONE);
            }
            countDown = 3;
            // A new sound manager is created from a decoded name and loaded from the downloaded
            // file's path. Message 2 goes to its handler 300 ms later.
            screenRecordSession = new LiveSoundManager(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String localPath = ResourceDownloader.getDownloadFile(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).getAbsolutePath();
            screenRecordSession.loadSound(localPath);
            if (screenRecordSession.handler != null) {
                screenRecordSession.handler.sendEmptyMessageDelayed(2, 300);
            }
            if (countDownImage != null) {
                countDownImage.setVisibility(View.VISIBLE);
                countDownImage.setImageResource(R.drawable.icon_uplive_count_3);
                // One run plus two repeats gives three 800 ms runs, 2400 ms in all. The image
                // starts at 3, the first repeat lowers countDown to 2 and shows 2, the second
                // lowers it to 1, and the end hides the image.
                ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
                anim.setTarget(countDownImage);
                anim.setRepeatCount(2);
                anim.setDuration(800);
                anim.setInterpolator(new DecelerateInterpolator());
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        countDownImage.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        countDown--;
                        switch (countDown) {
                            case 3:
                                countDownImage.setImageResource(R.drawable.icon_uplive_count_3);
                                break;
                            case 2:
                                countDownImage.setImageResource(R.drawable.icon_uplive_count_2);
                                break;
                            case 1:
                                countDownImage.setImageResource(R.drawable.icon_uplive_count_1);
                                break;
                        }
                    }
                });
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // 获取当前进度0~1
                        float fraction = (float) animation.getAnimatedValue();
                        // The scale shrinks from 1 to 1/3 during each run. At fraction 0.5 it is 1
                        // - 1/3, about 0.667.
                        countDownImage.setScaleX(1.0f - (2 * fraction / 3));
                        countDownImage.setScaleY(1.0f - (2 * fraction / 3));
                    }
                });
                anim.start();
            }
            // Removing the runnable before posting it keeps only one recordTick pending, even when
            // a ready state arrives twice.
            uiHandler.removeCallbacks(recordTick);
            uiHandler.postDelayed(recordTick, 1000);
        }
    }

    public final void setChangeVoiceImgVis(boolean isSelf) {
        if (isSelf) {
            changeVoiceImage.setVisibility(View.VISIBLE);
        } else {
            changeVoiceImage.setVisibility(View.GONE);
        }
    }

    public void setTop3LayoutShow(boolean visable) {
        // Does nothing until setDiamondAndTop3 has inflated the top-three stub.
        if (topThreeLayout != null) {
            topThreeLayout.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
    }

    public final void setDiamondAndTop3(long diamondCount, List<String> top3) {
        if (diamondText == null) {
            inflateNameLayout();
        }
        // Uses the same narrowing as setDiamond: the long count is cast to int before formatting.
        String diamondStr = LevelUtils.formatCount((int) diamondCount);
        diamondText.setAppText(diamondStr);
        // A null or empty list hides every slot and clears the caches, so the next non-empty list
        // reloads all avatars.
        if (top3 == null || top3.isEmpty()) {
            if (unionTop3Image != null){
                unionTop3Image.setVisibility(View.GONE);
            }
            if (unionTop1Image != null){
                unionTop1Image.setVisibility(View.GONE);
            }
            if (unionTop2Image != null){
                unionTop2Image.setVisibility(View.GONE);
            }
            top1Url = "";
            top2Url = "";
            top3Url = "";
            return;
        }
        // Inflates the top-three stub when any slot is missing. The slots are wired to onClick,
        // which treats them like the diamond row.
        if (this.unionTop3Image == null || this.unionTop1Image == null || this.unionTop2Image == null) {
            if (rootView != null) {
                ViewStub viewStub = rootView.findViewById(R.id.rl_top3_layout_viewstub);
                if (viewStub != null) {
                    View parent = viewStub.inflate();
                    topThreeLayout = parent.findViewById(R.id.rl_top3_layout);
                    unionTop3Image = parent.findViewById(R.id.vcall_union_top3);
                    unionTop2Image = parent.findViewById(R.id.vcall_union_top2);
                    unionTop1Image = parent.findViewById(R.id.vcall_union_top1);
                    unionTop1Image.setOnClickListener(this);
                    unionTop2Image.setOnClickListener(this);
                    unionTop3Image.setOnClickListener(this);
                }
            }
        }
        // Slots beyond the list size are hidden and their cached URLs cleared, so a slot that
        // reappears reloads. For example, [a, b] followed by [a] clears top2Url, and a later [a,
        // b] loads b again but skips a.
        if (top3.size() == 1) {
            unionTop1Image.setVisibility(View.VISIBLE);
            unionTop2Image.setVisibility(View.GONE);
            unionTop3Image.setVisibility(View.GONE);
            top2Url = "";
            top3Url = "";
            // A slot reloads only when its URL changed, ignoring case, and the tint call runs with
            // each reload.
            if (!top3.get(0).equalsIgnoreCase(top1Url)) {
                unionTop1Image.loadImage(R.drawable.default_icon, top3.get(0));
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), unionTop1Image, 1);
                top1Url = top3.get(0);
            }
        } else if (top3.size() == 2) {
            unionTop1Image.setVisibility(View.VISIBLE);
            unionTop2Image.setVisibility(View.VISIBLE);
            unionTop3Image.setVisibility(View.GONE);
            top3Url = "";
            if (!top3.get(0).equalsIgnoreCase(top1Url)) {
                unionTop1Image.loadImage(R.drawable.default_icon, top3.get(0));
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), unionTop1Image, 1);
                top1Url = top3.get(0);
            }
            if (!top3.get(1).equalsIgnoreCase(top2Url)) {
                unionTop2Image.loadImage(R.drawable.default_icon, top3.get(1));
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), unionTop2Image, 1);
                top2Url = top3.get(1);
            }
        } else if (top3.size() > 2) {
            unionTop1Image.setVisibility(View.VISIBLE);
            unionTop2Image.setVisibility(View.VISIBLE);
            unionTop3Image.setVisibility(View.VISIBLE);
            if (!top3.get(0).equalsIgnoreCase(top1Url)) {
                unionTop1Image.loadImage(R.drawable.default_icon, top3.get(0));
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), unionTop1Image, 1);
                top1Url = top3.get(0);
            }
            if (!top3.get(1).equalsIgnoreCase(top2Url)) {
                unionTop2Image.loadImage(R.drawable.default_icon, top3.get(1));
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), unionTop2Image, 1);
                top2Url = top3.get(1);
            }
            if (!top3.get(2).equalsIgnoreCase(top3Url)) {
                unionTop3Image.loadImage(R.drawable.default_icon, top3.get(2));
                AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), unionTop3Image, 1);
                top3Url = top3.get(2);
            }
        }
    }

    public final void setHeadHidden(boolean isHidden) {
        // An empty seat ignores the request, so headShown keeps its value.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        headShown = !isHidden;
        if (!isHidden) {
            if (headBlurImage != null) {
                headBlurImage.setVisibility(View.VISIBLE);
            }
            if (headLayout != null) {
                headLayout.setVisibility(View.VISIBLE);
            }
            if (headAvatar != null) {
                headAvatar.setVisibility(View.VISIBLE);
            }
        } else {
            if (headBlurImage != null) {
                headBlurImage.setVisibility(View.GONE);
            }
            if (headLayout != null) {
                headLayout.setVisibility(View.GONE);
            }
            if (headAvatar != null) {
                headAvatar.setVisibility(View.GONE);
            }
        }
        // The ripple depends on headShown, so the audio indicators are recomputed after every
        // change.
        updateAudioState();
    }

    public final void setUserInfoShow(boolean isShow) {
        // Clears all pending uiHandler work first, including avatar results, emoji timers and
        // recordTick, whichever way the flag goes.
        uiHandler.removeCallbacksAndMessages(null);
        if (isShow) {
            rootView.setOnClickListener(this);
            if (nameText != null) {
                nameText.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding removes the root click listener, so seat taps stop reaching onClick; showing
            // restores it.
            rootView.setOnClickListener(null);
            if (nameText != null) {
                nameText.setAppText("");
                nameText.setVisibility(View.GONE);
            }
        }
        if (nameLayout != null) {
            nameLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (diamondLayout != null) {
            diamondLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (!isShow) {
            if (unionTop1Image != null) {
                unionTop1Image.setVisibility(View.GONE);
            }
            if (unionTop2Image != null) {
                unionTop2Image.setVisibility(View.GONE);
            }
            if (unionTop3Image != null) {
                unionTop3Image.setVisibility(View.GONE);
            }
            audioImage.setVisibility(View.GONE);
            if (rippleView != null) {
                rippleView.setVisibility(View.GONE);
            }
            // Hiding resets the seat to empty. Talking, mute and uid are cleared without calling
            // updateAudioState, because the icons were already hidden above. The empty uid also
            // makes setHeadHidden do nothing until a new uid is set.
            talking = false;
            audioShow = false;
            uid = "";
            if (headLayout != null) {
                headLayout.setVisibility(View.GONE);
            }
            if (headAvatar != null) {
                headAvatar.setVisibility(View.GONE);
            }
        }
    }

    public void setEmojiPreviewImageShow(boolean isShow) {
        if (this.emojiPreviewImage != null) {
            this.emojiPreviewImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        // The result images are inflated together with the preview, so both are hidden whenever
        // the first one exists.
        if (this.emojiResultImageOne != null && !isShow) {
            this.emojiResultImageOne.setVisibility(View.GONE);
            this.emojiResultImageTwo.setVisibility(View.GONE);
        }
    }

    public void setIsAudienceClient(boolean isAudienceClient) {
        if (this.isAudienceClient == isAudienceClient) {
            return;
        }
        this.isAudienceClient = isAudienceClient;
    }

    public final void showEmoji(final BeameMoticonsMsgContent beamMoticonsContent, final SevenVcallData$OnEmojiImageShowFinish onEmojiImageShowFinish) {
        // The emoji stub is inflated on the first call. Later calls find no stub and reuse the
        // stored views.
        if (rootView != null) {
            ViewStub viewStub = rootView.findViewById(R.id.view_emoji_viewstub);
            if (viewStub != null) {
                View parent = viewStub.inflate();
                emojiPreviewImage = (FrescoImageWarpper) parent.findViewById(R.id.emoji_preview_img);
                emojiResultImageOne = (LMCommonImageView) parent.findViewById(R.id.emoji_result_img_one);
                emojiResultImageTwo = (LMCommonImageView) parent.findViewById(R.id.emoji_result_img_two);
                emojiResultLayout = parent.findViewById(R.id.emoji_result_img_layout);
                // The emoji views are squares 60% as wide as the seat; for example, a 200 px wide
                // layoutRect gives 120 px. setLayoutAndShow redoes this sizing when the rect
                // changes.
                int emojiSize = (int) (layoutRect.width() * 0.6f);
                if (emojiPreviewImage != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) emojiPreviewImage.getLayoutParams();
                    params.width = emojiSize;
                    params.height = emojiSize;
                    emojiPreviewImage.setLayoutParams(params);
                }
                if (emojiResultLayout != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) emojiResultLayout.getLayoutParams();
                    params.width = emojiSize;
                    params.height = emojiSize;
                    emojiResultLayout.setLayoutParams(params);
                }
            }
        }
        // These early exits call the finish callback right away, so the caller is not left
        // waiting.
        if (this.emojiPreviewImage == null) {
            if (onEmojiImageShowFinish != null) {
                onEmojiImageShowFinish.showEmojiImageFinish();
            }
            return;
        }

        // A seat whose preview and first result image are both hidden, as
        // setEmojiPreviewImageShow(false) leaves it, skips the emoji.
        if (this.emojiPreviewImage.getVisibility() != View.VISIBLE && this.emojiResultImageOne.getVisibility() != View.VISIBLE) {
            if (onEmojiImageShowFinish != null) {
                onEmojiImageShowFinish.showEmojiImageFinish();
            }
            return;
        }

        // Stored so setLayoutAndShow can call the same callback.
        this.emojiFinishCallback = onEmojiImageShowFinish;
        // Resource type 2 plays an animated preview and then shows the result images. Other types
        // show the first image as a static preview.
        if (beamMoticonsContent.getResourceType() == 2) {
            String[] images = beamMoticonsContent.getImg();
            // Two result images are shown only when at least two are supplied and the image type
            // is 2.
            final boolean isNeedShowTwoImg = images.length >= 2 && beamMoticonsContent.getImgType() == 2;
            if (images.length <= 0) {
                if (onEmojiImageShowFinish != null) {
                    onEmojiImageShowFinish.showEmojiImageFinish();
                }
                return;
            }
            if (isNeedShowTwoImg) {
                this.emojiResultImageTwo.loadImage(0, beamMoticonsContent.getImg()[1]);
            }
            this.emojiResultImageOne.loadImage(0, beamMoticonsContent.getImg()[0]);
            this.emojiPreviewImage.loadImageWithPlaceholder(beamMoticonsContent.getWebp(), -1, new ControllerListener() {
                @Override
                public void onSubmit(String id, Object callerContext) {

                }

                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                    if (anim != null && anim instanceof AnimatedDrawable2) {
                        final AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) anim;
                        final int frameCount = animatedDrawable2.getFrameCount();
                        animatedDrawable2.setAnimationListener(new BaseAnimationListener() {

                            private int lastFrame;

                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                lastFrame = -1;
                            }

                            @Override
                            public void onAnimationFrame(Drawable drawable, int frameNumber) {
                                // Stops when the frame number goes backwards, which means the
                                // animation looped, or when a single-frame image has drawn frame
                                // 0. For example, with 10 frames, frame 0 after frame 9 stops it;
                                // with one frame, the second callback stops it.
                                if ((lastFrame == 0 && frameCount <= 1)
                                        || lastFrame > frameNumber) {
                                    animatedDrawable2.stop();
                                    return;
                                }
                                lastFrame = frameNumber;
                            }

                            @Override
                            public void onAnimationStop(Drawable drawable) {
                                // Once the animation stops, the results replace the preview for
                                // one second. Then the preview view is made visible again and the
                                // finish callback runs.
                                emojiResultImageOne.setVisibility(View.VISIBLE);
                                if (isNeedShowTwoImg) {
                                    emojiResultImageTwo.setVisibility(View.VISIBLE);
                                }
                                emojiPreviewImage.setVisibility(GONE);
                                uiHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        emojiResultImageOne.setVisibility(GONE);
                                        emojiResultImageTwo.setVisibility(GONE);
                                        emojiPreviewImage.setVisibility(View.VISIBLE);
                                        if (onEmojiImageShowFinish != null) {
                                            onEmojiImageShowFinish.showEmojiImageFinish();
                                        }
                                    }
                                }, 1000);
                            }

                        });
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {

                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                    // A load failure finishes at once, so the caller is not held.
                    if (onEmojiImageShowFinish != null) {
                        onEmojiImageShowFinish.showEmojiImageFinish();
                    }
                }

                @Override
                public void onFailure(String id, Throwable e) {
                    if (onEmojiImageShowFinish != null) {
                        onEmojiImageShowFinish.showEmojiImageFinish();
                    }
                }

                @Override
                public void onRelease(String id) {

                }
            });
        } else {
            // The static case calls the finish callback after a fixed 5 seconds, without any image
            // listener.
            this.emojiPreviewImage.loadImageWithPlaceholder(beamMoticonsContent.getImg()[0], -1, null);
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (onEmojiImageShowFinish != null) {
                        onEmojiImageShowFinish.showEmojiImageFinish();
                    }
                }
            }, 5000);
        }
    }

    public void setLayoutAndShow(Rect layoutRect) {
        // Resizes any emoji views already inflated to 60% of the new width.
        this.layoutRect = layoutRect;
        if (this.emojiPreviewImage != null) {
            int size = (int) (layoutRect.width() * 0.6f);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.emojiPreviewImage.getLayoutParams();
            params.width = size;
            params.height = size;
            this.emojiPreviewImage.setLayoutParams(params);
        }

        if (this.emojiResultLayout != null) {
            int size = (int) (layoutRect.width() * 0.6f);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.emojiResultLayout.getLayoutParams();
            params.width = size;
            params.height = size;
            this.emojiResultLayout.setLayoutParams(params);
        }

        // Also runs the last stored emoji callback. The field is not cleared here, so each layout
        // call after an emoji invokes it again.
        if (this.emojiFinishCallback != null) {
            this.emojiFinishCallback.showEmojiImageFinish();
        }
    }

    public final void playJoinAnimation(final String webp) {
        // The view is shown before loading and hidden when the last frame is drawn or the
        // animation stops. For example, with 24 frames it hides on frame 23.
        joinAniImage.setVisibility(View.VISIBLE);
        joinAniImage.loadImageWithPlaceholder(webp, -1, new ControllerListener() {
            @Override
            public void onSubmit(String id, Object callerContext) {

            }

            @Override
            public void onFinalImageSet(final String id, @Nullable Object imageInfo, @Nullable Animatable anim) {

                if (anim != null && anim instanceof AnimatedDrawable2) {
                    final AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) anim;
                    animatedDrawable2.setAnimationListener(new BaseAnimationListener() {
                        private void animationEnd() {
                            joinAniImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationFrame(Drawable drawable, int frameNumber) {
                            int count = animatedDrawable2.getFrameCount();
                            if (count - 1 == frameNumber) {
                                animationEnd();
                                return;
                            }
                        }

                        @Override
                        public void onAnimationStop(Drawable drawable) {
                            animationEnd();
                        }
                    });
                    // Starts playback as soon as the decoded animation and its listener are in
                    // place.
                    animatedDrawable2.start();
                }
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {

            }

            @Override
            public void onFailure(String id, Throwable e) {

            }

            @Override
            public void onRelease(String id) {

            }
        });
    }
}
