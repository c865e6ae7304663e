/*
 * Drives the gift animations of a chat room through two normal gift slots and one expensive-gift
 * slot played by the frame, engine, layer or hand-gift views. In list mode a slot shows a side
 * item; in nine-grid mode it shows an icon that flies between the sender's and receiver's anchor
 * rects. enqueueGift either stacks an incoming gift onto a slot already showing the same giftKey,
 * or inserts it into pendingQueue sorted by priority and notifies queueLock. The constructor
 * starts a GiftQueueLoop thread with this animator. A slot's gift runs slide-in, then the count
 * entrance, which repeats while repeatCount is within targetCount, then processGiftTick, which
 * schedules a hide message after two seconds; clearSlot finally resets the slot and notifies
 * queueLock again. Slot progress lives in the status of gift1 and gift2, and uiHandler carries
 * timeouts, download retries and the teaching overlay, while missing resources park gifts in
 * pendingGifts until their download succeeds.
 */
package com.torrovex.video.chat.giftanim;

import com.app.live.utils.CommonsSDK$GiftType;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import shared.app.account.user.UserManager;
import shared.app.flavor.CommonFlavor;
import shared.app.media.resource.model.face.download.ResourceManager;
import shared.app.report.ReportEvent;
import com.torrovex.video.chat.util.EventReporter;
import base.app.util.context.AppContextHolder;
import com.cmcm.live.utils.DimenUtils;
import shared.app.util.resource.DownloadListener;
import shared.app.util.resource.DownloadTask;
import shared.app.util.resource.ResourceCache;
import shared.app.util.thread.ThreadStarter;
import shared.live.common.GiftTextHelper;
import shared.live.video.chat.frame.FrameConfig;
import shared.live.video.chat.frame.FrameInfo;
import shared.live.video.chat.frame.FrameLayer;
import shared.live.video.chat.giftanim.DefaultGiftEffectController;
import shared.live.video.chat.giftanim.EngineGiftFinishTask;
import shared.live.video.chat.giftanim.GiftAnimCallbacks;
import shared.live.video.chat.giftanim.GiftAnimResult;
import shared.live.video.chat.giftanim.GiftAnimatorTask;
import shared.live.video.chat.giftanim.GiftEffectController;
import shared.live.video.chat.giftanim.GiftIconLoadListener;
import shared.live.video.chat.giftanim.GiftQueueLoop;
import shared.live.video.chat.giftanim.HandGiftObserver;
import shared.live.video.chat.giftanim.NineFadeOutListener;
import shared.live.video.chat.giftanim.SenderIconLoadListener;
import shared.live.video.chat.giftanim.SenderInfoDismissListener;
import shared.live.video.chat.giftanim.SenderInfoSlideInUpdater;
import shared.live.video.chat.giftanim.SenderInfoSlideOutListener;
import shared.live.video.chat.giftanim.SenderInfoSlideOutUpdater;
import shared.live.video.chat.giftanim.SlideInEndListener;
import shared.live.video.chat.giftanim.SlotFinishTask;
import shared.live.video.chat.giftanim.TeachSwitchListener;
import shared.live.video.chat.giftanim.VideoGiftResult;
import shared.live.video.chat.giftanim.hand.HandGiftObservable;
import shared.live.video.chat.layer.view.LayerGiftView;

import com.app.flavor.CalvaTraCommonFlavor;
import com.app.live.utils.CommonsSDK;
import com.app.user.account.AccountInfo;
import com.app.user.view.RoundImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.app.view.RTLPopupWindow;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.video.chat.R;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.frame.FrameAnimationView;
import com.torrovex.video.chat.gift.GiftShowItemBean;
import com.app.gift.hand.LMHandGiftView;
import com.torrovex.video.chat.view.StrokeTextView;
import com.dalbebex.dalbebex.views.VVPlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class GiftAnimator implements View.OnClickListener, GiftAnimCallbacks.Listener {
	/**
	 * Set to 5000 in the static block. Gifts with this animType are never stacked by canStackGift.
	 * startNormalGift routes them through the sticker path, and enqueueGift counts them in
	 * giftCount only on the host side.
	 */
	public static final int expensiveType;
	/**
	 * Inflated in the constructor and added hidden, 150dp below the top of rootContainer.
	 */
	public ViewGroup senderInfoView;
	public Activity activity;
	/**
	 * Supplied by the caller. addGiftItemView and startNormalGift remove all of its views before
	 * adding one, so in list mode each slot container holds at most one gift item.
	 */
	public LinearLayout slot1Container;
	public LinearLayout slot2Container;
	public FrameLayout teachOverlay;
	/**
	 * Full-size FrameLayout that hosts the nine-grid icons and the LayerGiftView, and serves as
	 * the anchor for the sender-info popup.
	 */
	public ViewGroup ninePanelContainer;
	public LayerGiftView layerView;
	public VVPlayerView videoPlayer;
	public FrameAnimationView frameAnimView;
	public ViewGroup rootContainer;
	public int screenWidth;
	public int screenHeight;
	/**
	 * Target point for animType 1000 engine gifts in slot 1. startNormalGift sets x to 130dp and y
	 * to the slot's top on screen, and enqueueGift reuses both when a stacked engine gift replays.
	 */
	public int endX1;
	public int endY1;
	public int endX2;
	public int endY2;
	public View teachFirstView;
	public View teachSecondView;
	/**
	 * Current nine-grid icon per slot; addNineGiftView removes the previous one from
	 * ninePanelContainer before storing a new one.
	 */
	public RelativeLayout nineGiftLayout1;
	public RelativeLayout nineGiftLayout2;
	/**
	 * Per-slot state objects, assigned only in the constructor and then mutated in place: status,
	 * repeatCount, targetCount, level and endRect change as the slot animates, and clearSlot calls
	 * reset on them.
	 */
	public GiftShowItemBean gift1;
	public GiftShowItemBean gift2;
	/**
	 * Slot 200 holds the gift being played by the frame or engine path. While its status is 0 or
	 * above, isGiftActive is true, which blocks all stacking and makes isSlotIdle report both
	 * slots busy.
	 */
	public GiftShowItemBean expensiveGift;
	/**
	 * Guarded by queueLock. enqueueGift keeps it sorted by descending priority and, after each
	 * insertion, drops the last entry once the size passes 2000.
	 */
	public ArrayList<GiftShowItemBean> pendingQueue;
	/**
	 * Cleared by stopLoop under queueLock. While false, entrance animations stop repeating and
	 * removeReceiverGifts leaves the queue untouched.
	 */
	public boolean keepRunning = true;
	public final Object queueLock = new Object();
	public LayoutInflater inflater;
	public boolean isHost = false;
	public boolean isNewUser = false;
	public String videoId;
	public boolean liveState = false;
	public String defaultSrc;
	public String backupSrc;
	public String hostUserId;
	/**
	 * Guard for showGiftLayout, so an engine gift's list item slides in only once per slot.
	 * hideGiftSlot clears it for animType 1000 or 1001.
	 */
	public boolean slot1Prepared = false;
	public boolean slot2Prepared = false;
	public int countA = 0;
	public int countB = 0;
	/**
	 * A frame gift starts only after both flags are true. loadFrameGift sets a flag to true with a
	 * null bitmap when the frame has no layer of that kind.
	 */
	public boolean image1Ready = false;
	public boolean image2Ready = false;
	public Bitmap bitmap1 = null;
	public Bitmap bitmap2 = null;
	/**
	 * Makes the status check-and-set in tryStartFrameGift atomic, so that when both image
	 * callbacks arrive together only one of them plays the frame.
	 */
	public Object frameLock = new Object();
	/**
	 * Switches slot views from list items to flying icons, disables the engine-gift branches, and
	 * is passed as the bozhu argument of isStackable, so nothing stacks as a batch in this mode.
	 */
	public boolean nineGridMode = false;
	/**
	 * Teaching overlay page: 0 hidden, 1 first page, 2 second page. processGiftTick sets it to 1,
	 * onTeachTap advances it, and resetTeachLayout returns it to 0.
	 */
	public int teachState = 0;
	public GiftOrderComparator giftComparator;
	/**
	 * Infinitely repeating level panel animation of each slot. cancelPanelAnimator stops it before
	 * a new one starts and when the slot hides.
	 */
	public ValueAnimator panelAnimator1;
	public ValueAnimator panelAnimator2;
	/**
	 * giftCount rises on the first enqueue of frame-like gifts, by batchCount for batched 6700
	 * gifts. stickerCount rises each time a sticker gift is handed to the host callback.
	 * getGiftCounts returns both.
	 */
	public AtomicInteger giftCount = new AtomicInteger(0);
	public AtomicInteger stickerCount = new AtomicInteger(0);
	public SenderInfoPopup senderInfoPopup;
	public GiftEffectController effectController;

	static {
		// the flavor is queried first; the sticker gift type itself is fixed
		((CommonFlavor) CalvaTraCommonFlavor.instance).getStickerGiftType();
		expensiveType = 5000;
	}

	@SuppressLint("HandlerLeak")
	public Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// processGiftTick posts these with sendEmptyMessageDelayed(index), and enqueueGift
			// cancels them with removeMessages(index) when it stacks a gift onto a shown slot.
			case 1:
			case 2:
				// hide gift slot 1 or 2
				if (nineGridMode)
					fadeOutNineGift(GiftAnimator.this, msg.what);
				else
					hideGiftSlot(msg.what, msg.what == 1 ? slot1Container : slot2Container);
				break;
			case 1001:
				resetTeachLayout(GiftAnimator.this);
				break;
			case 1002:
				showGiftLayoutOf(GiftAnimator.this, msg.arg1);
				break;
			case 1003:
				restartDeferredGiftsOf(GiftAnimator.this, msg.obj);
				break;
			case 1004:
				// expensive gift timeout
				if (msg.obj != null && msg.obj instanceof String) {
					GiftShowItemBean expensiveGift1 = expensiveGift;
					if (expensiveGift1 != null) {
						String key = (String) msg.obj;
						int status = expensiveGift1.status;
						// The timeout acts only if the same giftKey is still in the expensive slot
						// and its status is neither 3 nor -1. This stops a stale 30-second timeout
						// from an earlier gift from cutting off a later one.
						if (status != 3 && status != -1 && TextUtils.equals(expensiveGift1.giftKey, key)) {
							String message = "handleMessage: EXPENSIVE_TIMEOUT : " + status + " " + key;
							CommonsSDK.runOnHandler(uiHandler, new GiftAnimatorTask(GiftAnimator.this, 9));
						}
					}
				}
				break;
			default:
				break;
			}
		}
	};
	public Object mapLock = new Object();
	/**
	 * Maps a resource zip URL to the gifts waiting for it, guarded by mapLock. deferGift appends
	 * to the list; restartDeferredGifts removes the whole list once that URL downloads.
	 */
	public HashMap<String, ArrayList<GiftShowItemBean>> pendingGifts = new HashMap<>();
	/**
	 * Edge of a nine-grid icon. Half of it is the offset that centres the icon on an anchor rect.
	 */
	public final int giftSizePx = DimenUtils.dp2px(72.0f);
	public HandGiftObservable observableGift;
	/**
	 * Reads the GiftShowItemBean that bindGiftView stored as the info layout's tag. It opens a
	 * profile only when a callback exists and senderId is non-empty, passing senderName as the
	 * second argument.
	 */
	public View.OnClickListener infoClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Object o = v.getTag();
			if (giftCallback != null && o != null && o instanceof GiftShowItemBean) {
				GiftShowItemBean giftShowItemBean = (GiftShowItemBean) o;
				if (!TextUtils.isEmpty(giftShowItemBean.senderId)) {
					giftCallback.openUserProfile(giftShowItemBean.senderId, giftShowItemBean.senderName);
				}
			}
		}
	};

	public GiftSender giftSender;
	public GiftCallback giftCallback;

	/**
	 * Holds one sender-info popup and the account layout that slides inside it. showSenderInfo
	 * creates a new instance anchored on ninePanelContainer for every gift it shows.
	 */
	public static class SenderInfoPopup {
		public static final int POPUP_WIDTH = DimenUtils.dp2px(342.0f);
		public PopupWindow popupWindow;
		public ViewGroup accountLayout;
		public ViewGroup anchorLayout;

		public SenderInfoPopup(ViewGroup anchorLayout1) {
			anchorLayout = anchorLayout1;
		}

		public static void dismissPopup(SenderInfoPopup popup) {
			PopupWindow window = popup.popupWindow;
			if (window != null) {
				window.dismiss();
			}
		}

		public final void hidePopup() {
			PopupWindow window = this.popupWindow;
			if (window != null) {
				window.dismiss();
			}
		}
	}

	/**
	 * The engine paths cast this sender to ChatFraBase.EngineGiftPlayer, so a sender used for
	 * engine gifts must also implement that type. When it is null, enqueueGift drops 500000 gifts
	 * and downgrades 1000 and 1001 gifts to animType 0.
	 */
	public interface GiftSender {
	}

	/**
	 * Supplied by the host screen. getAnchorRect returns a user's tile rect, with isStart marking
	 * the sender side. A null rect aborts a nine-grid fly-in or stops its entrance from repeating,
	 * and a null start rect falls back to a screen-edge start.
	 */
	public interface GiftCallback {

		int getDisplayCount();

		void onGiftStart(GiftShowItemBean expensiveGift);

		void onGiftPrepared(GiftShowItemBean expensiveGift, boolean showEntrance);

		void onStickerGift(GiftShowItemBean giftShowItemBean);

		void openUserProfile(String userId, String profileLinkType);

		Rect getAnchorRect(String sendId, boolean isStart);

		void onGiftEnd(GiftShowItemBean expensiveGift);

		boolean isFrameAllowed();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void reportGiftFailure(GiftShowItemBean gift, GiftAnimResult info) {
		if (gift == null || info == null) {
			return;
		}
		reportBigGiftFailure(gift, info.errorType, info.errorCode, info);
	}

	/**
	 * Slide step shared by both panel updaters. It hides the end panel, keeps the icon invisible
	 * for fractions under 0.3, and moves it by fraction*180dp - 68dp. At 3x density, fraction 0
	 * gives -204px and fraction 1 gives 336px.
	 */
	public abstract static class PanelUpdater implements ValueAnimator.AnimatorUpdateListener {
		public View iconView;
		public View panelView;

		public PanelUpdater(View iconView1, View panelView1) {
			iconView = iconView1;
			panelView = panelView1;
		}

		public void applySlideProgress(float fraction) {
			if (panelView != null)
				panelView.setVisibility(View.GONE);

			if (iconView != null) {
				if (fraction < 0.3f) {
					iconView.setAlpha(0);
				} else {
					iconView.setAlpha(1);
				}
				iconView.setVisibility(View.VISIBLE);
				iconView.setTranslationX(fraction * DimenUtils.dp2px(180.0f) - DimenUtils.dp2px(68.0f));
			}
		}
	}

	public static class ScaleFadeUpdater extends PanelUpdater {

		public ScaleFadeUpdater(View iconView1, View panelView1) {
			super(iconView1, panelView1);
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			// Values 0 to 2 are the slide, halved into a 0..1 fraction. Values 2 to 2.5 are
			// doubled into a 0..1 pop: at 2.3 the pop value is 0.6, so alpha and scale are 0.75;
			// at 2.45 it is 0.9, so alpha drops to 0.5 while scale grows to 1.125.
			float value = (float) animation.getAnimatedValue();
			if (value <= 2f) {
				// slide in
				applySlideProgress(value / 2f);
			} else {
				value = (value - 2f) * 2f;
				if (iconView != null) {
					iconView.setVisibility(View.GONE);
				}
				if (panelView != null) {
					panelView.setVisibility(View.VISIBLE);
					if (value >= 0 && value <= 0.8f) {
						panelView.setAlpha(value / 0.8f);
						panelView.setScaleX(value / 0.8f);
						panelView.setScaleY(value / 0.8f);
					} else if (value > 0.8f && value <= 1.0f) {
						panelView.setAlpha(1.0f - (value - 0.8f) / 0.2f);
						panelView.setScaleX(value / 0.8f);
						panelView.setScaleY(value / 0.8f);
					}
				}
			}
		}
	}

	/**
	 * Feeds the animated 0..1 value straight into the slide; levels 2 and 3 use it.
	 */
	public static class SlideInUpdater extends PanelUpdater {
		public SlideInUpdater(View iconView1, View panelView1) {
			super(iconView1, panelView1);
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			float value = (float) animation.getAnimatedValue();
			applySlideProgress(value);
		}
	}

	/**
	 * Keeps only a weak reference to the handler, so a pending download does not keep the handler,
	 * and the animator it references, reachable. Only a successful download with a non-empty URL
	 * posts message 1003; a failure leaves the gifts in pendingGifts.
	 */
	public static class WeakDownloadListener implements DownloadListener {
		public WeakReference<Handler> handlerRef;

		public WeakDownloadListener(Handler handler) {
			handlerRef = new WeakReference<>(handler);
		}

		@Override
		public void onDownloadResult(DownloadTask downloadTask) {
			if (downloadTask == null || TextUtils.isEmpty(downloadTask.url)) {
				return;
			}
			String url = downloadTask.url;
			if (downloadTask.isSuccess()) {
				KewlLiveLogger.log("GiftAnimator::MyDownloadListener download success " + url);
				String message = "GiftAnimator::MyDownloadListener download success " + url;
				// download success, retry the deferred gifts
				if (handlerRef != null && handlerRef.get() != null) {
					Handler handler1 = handlerRef.get();
					handler1.sendMessage(handler1.obtainMessage(1003, url));
				}
			}
		}
	}

	/**
	 * Orders higher priority first. Collections.sort is stable, so gifts of equal priority keep
	 * their arrival order.
	 */
	public class GiftOrderComparator implements Comparator {

		@Override
		public int compare(Object o1, Object o2) {
			GiftShowItemBean g1 = (GiftShowItemBean) o1;
			GiftShowItemBean g2 = (GiftShowItemBean) o2;
			if (g1.priority > g2.priority) {
				return -1;
			} else if (g1.priority < g2.priority) {
				return 1;
			} else {
				return 0;
			}
		}
	}

	/**
	 * Nothing is set up unless the activity is alive and rootContainer is non-null; otherwise the
	 * view fields stay null and no loop thread starts. The viewer is the host when hostUserId
	 * equals the current uid, and a host with zero total income is treated as new, which enables
	 * the teaching overlay once.
	 */
	public GiftAnimator(Activity activity1, LinearLayout slot1Container1, LinearLayout slot2Container1,
						boolean isLoggedIn, String defaultSrc, String backupSrc, String hostUserId,
						String videoId, ViewGroup rootContainer, LMHandGiftView handGiftView) {
		this.activity = activity1;
		this.rootContainer = rootContainer;
		if (isActivityAlive() && this.rootContainer != null) {
			if (TextUtils.equals(hostUserId, UserManager.instance.getUid())) {
				this.isHost = true;
				AccountInfo accountInfo = UserManager.instance.getAccount();
				this.isNewUser = false;
				if (accountInfo.getTotalIncome() == 0.0) {
					this.isNewUser = true;
				}
			} else {
				this.isHost = false;
				this.isNewUser = false;
			}

			this.slot1Container = slot1Container1;
			this.slot2Container = slot2Container1;

			this.defaultSrc = defaultSrc;
			this.backupSrc = backupSrc;
			this.hostUserId = hostUserId;
			this.videoId = videoId;

			DisplayMetrics dm = new DisplayMetrics();
			dm = activity.getResources().getDisplayMetrics();
			screenWidth = dm.widthPixels;
			screenHeight = dm.heightPixels;

			// Children are added to rootContainer in this order: teaching overlay, frame view,
			// sender info, nine-grid panel, video player. Later children draw above earlier ones.
			teachOverlay = new FrameLayout(activity);
			if (teachOverlay != null) {
				teachOverlay.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						onTeachTap();
					}
				});
				this.rootContainer.addView(teachOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				teachOverlay.setVisibility(View.GONE);
			}

			frameAnimView = new FrameAnimationView(activity);
			if (frameAnimView != null) {
				// This animator receives completion and failure callbacks from the frame view, and
				// from the layer view below, through GiftAnimCallbacks.Listener.
				frameAnimView.setOnCompletionListener(this);
				this.rootContainer.addView(frameAnimView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}

			observableGift = new HandGiftObservable(handGiftView);
			observableGift.registerObserver(new HandGiftObserver(this));
			senderInfoView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_senderinfo_item, this.rootContainer, false);
			if (senderInfoView != null) {
				this.rootContainer.addView(senderInfoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				((ViewGroup.MarginLayoutParams) senderInfoView.getLayoutParams()).topMargin = DimenUtils.dp2px(150.0f);
				senderInfoView.setVisibility(View.GONE);
				TextView nameText = (TextView) senderInfoView.findViewById(R.id.nameText);
				RoundImageView headView = (RoundImageView) senderInfoView.findViewById(R.id.headView);
			}

			ninePanelContainer = new FrameLayout(activity);
			layerView = new LayerGiftView((FrameLayout) ninePanelContainer);
			layerView.listener = this;
			this.rootContainer.addView(ninePanelContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			videoPlayer = new VVPlayerView(activity);
			// Puts the player's surface above the window, and the transparent format lets only the
			// video's drawn pixels cover the views below.
			videoPlayer.setZOrderOnTop(true);
			videoPlayer.getHolder().setFormat(PixelFormat.TRANSPARENT);
			this.rootContainer.addView(videoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			effectController = new DefaultGiftEffectController(isLoggedIn, this);
			effectController.sourceUrl = this.defaultSrc;

			gift1 = new GiftShowItemBean();
			gift2 = new GiftShowItemBean();
			expensiveGift = new GiftShowItemBean();

			// Slot numbers 1 and 2 match the index used across the class and the handler message
			// codes; 200 marks the expensive slot.
			gift1.setSlot(1);
			gift2.setSlot(2);
			expensiveGift.setSlot(200);

			giftComparator = new GiftOrderComparator();

			inflater = LayoutInflater.from(activity);

			pendingQueue = new ArrayList<GiftShowItemBean>();
			pendingQueue.clear();

			// Started last, so every field the loop may read is already assigned.
			ThreadStarter.start(new GiftQueueLoop(this), "Thread_GiftAnimator_Loop", 0);
		}
	}

	/**
	 * Static forwards like these let code outside the instance, such as uiHandler and the helper
	 * task and listener classes, call instance methods. clearSlotOf ignores its second argument.
	 */
	public static void reportGiftFailureOf(GiftAnimator animator, GiftShowItemBean gift, int errType, int errCode, GiftAnimResult extra) {
		animator.reportBigGiftFailure(gift, errType, errCode, extra);
	}

	public static boolean isAnimatorAlive(GiftAnimator animator) {
		return animator.isActivityAlive();
	}

	public static void startNormalGiftOf(GiftAnimator animator, int index) {
		animator.startNormalGift(index);
	}

	public static void startGiftEntranceOf(GiftAnimator animator, int index) {
		animator.startGiftEntrance(index);
	}

	public static void startPanelAnimationOf(GiftAnimator animator, int index) {
		animator.startPanelAnimation(index);
	}

	public static void showGiftLayoutOf(GiftAnimator animator, int index) {
		animator.showGiftLayout(index);
	}

	public static void incrementGiftCountOf(GiftAnimator animator, int index) {
		animator.incrementGiftCount(index);
	}

	public static void setGiftStatusOf(GiftAnimator animator, int index, int status) {
		animator.setGiftStatus(index, status);
	}

	public static void restartDeferredGiftsOf(GiftAnimator animator, Object msg) {
		animator.restartDeferredGifts(msg);
	}

	public static void clearSlotOf(GiftAnimator animator, int index, int unused) {
		animator.clearSlot(index);
	}

	/**
	 * Runs GiftAnimatorTask with the given task id through uiHandler.
	 */
	public static void postTask(GiftAnimator animator, int taskId) {
		CommonsSDK.runOnHandler(animator.uiHandler, new GiftAnimatorTask(animator, taskId));
	}

	/**
	 * Second list-mode stage, reached after slideInGift. It sets status 1, finishes the slot
	 * through SlotFinishTask if the slot or its image or discount views are missing, and swaps in
	 * the official-gift view for official gifts. It then slides the image in from -183dp over
	 * 200ms, and SlideInEndListener takes over when it ends.
	 */
	public static void animateGiftImageIn(GiftAnimator animator, int index) {
		animator.setGiftStatus(index, 1);
		GiftShowItemBean gift = null;
		ViewGroup slot;
		if (index == 1) {
			slot = animator.slot1Container;
		} else if (index == 2) {
			slot = animator.slot2Container;
		} else {
			slot = null;
		}
		if (slot == null) {
			animator.uiHandler.post(new SlotFinishTask(animator, index));
			return;
		}
		View giftImage = slot.findViewById(R.id.giftImage);
		TextView giftOff = (TextView) slot.findViewById(R.id.gift_off);
		if (giftImage == null || giftOff == null) {
			animator.uiHandler.post(new SlotFinishTask(animator, index));
			return;
		}
		if (index == 1 ? animator.gift1.isOfficial : index == 2 ? animator.gift2.isOfficial : false) {
			giftImage.setVisibility(View.INVISIBLE);
			giftImage = slot.findViewById(R.id.rl_offical_gift);
		}
		giftImage.setVisibility(View.VISIBLE);
		float distance = DimenUtils.dp2px(183.0f);
		ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(giftImage, View.ALPHA, 0.2f, 1.0f);
		float startX = -distance;
		ObjectAnimator translateAnim = ObjectAnimator.ofFloat(giftImage, View.TRANSLATION_X, startX, 0.0f);
		AnimatorSet combineAnim = new AnimatorSet();
		combineAnim.setDuration(200L);
		combineAnim.addListener(new SlideInEndListener(animator, index));
		combineAnim.playTogether(alphaAnim, translateAnim);
		if (index == 1) {
			gift = animator.gift1;
		} else if (index == 2) {
			gift = animator.gift2;
		}
		// discount in percent, -1 when there is none
		int discount;
		if (gift != null && gift.sceneType != 15) {
			int price = gift.discountPrice;
			int originalPrice = gift.getOriginalPrice();
			if (price > 0 && originalPrice > 0 && price != originalPrice) {
				discount = (int) (100.0f - price * 100.0f / (originalPrice * 1.0f));
			} else {
				discount = -1;
			}
		} else {
			discount = -1;
		}
		if (discount != -1) {
			giftOff.setVisibility(View.VISIBLE);
			giftOff.setText(AppContextHolder.context.getString(R.string.gift_off, Integer.valueOf(discount)));
			// Adds the label's fade and slide to the same set, so the label moves in step with the
			// image.
			combineAnim.playTogether(ObjectAnimator.ofFloat(giftOff, View.ALPHA, 0.2f, 1.0f),
					ObjectAnimator.ofFloat(giftOff, View.TRANSLATION_X, startX, 0.0f));
		} else {
			giftOff.setVisibility(View.GONE);
		}
		combineAnim.start();
	}

	/**
	 * Queues the 30-second timeout keyed by giftKey before anything else, so even a failed start
	 * is eventually released. A missing engine resource goes to onEngineGiftFailed with index -1,
	 * which takes its expensive branch: it defers the gift and downloads the zip.
	 */
	public static void startExpensiveEngineGift(GiftAnimator animator, int animType) {
		Handler handler = animator.uiHandler;
		handler.sendMessageDelayed(handler.obtainMessage(1004, animator.expensiveGift.giftKey), 30000L);
		String resPath = ResourceCache.getInstance().getLocalPath(animator.expensiveGift.zipUrl, "engineSrc", false);
		boolean engineReady = !TextUtils.isEmpty(resPath);
		animator.postGiftTask(animator.expensiveGift, engineReady);
		if (!engineReady) {
			animator.onEngineGiftFailed(-1, animType, 4);
		} else {
			((ChatFraBase.EngineGiftPlayer) animator.giftSender).playEngineGift(animator.expensiveGift, resPath);
		}
	}

	/**
	 * Posts an ExpensiveGiftTask recording whether the engine resource was present.
	 */
	public final void postGiftTask(GiftShowItemBean gift, boolean engineReady) {
		uiHandler.post(new GiftAnimator$ExpensiveGiftTask(this, gift, engineReady));
	}

	/**
	 * Count entrance. It sets status 1, shows " xN" with a pop-in (scale 4 to 0.2 to 1.5 to 1),
	 * restyles on the first count or on a level change, and when the pop ends increments
	 * repeatCount and repeats itself while repeatCount is still at most targetCount. Otherwise it
	 * moves on to processGiftTick.
	 */
	public final void startGiftEntrance(final int index) {
		setGiftStatus(index, 1);
		GiftShowItemBean gift = null;
		ViewGroup giftLayout = null;
		if (index == 1) {
			gift = gift1;
			giftLayout = nineGridMode ? nineGiftLayout1 : slot1Container;
		} else if (index == 2) {
			gift = gift2;
			giftLayout = nineGridMode ? nineGiftLayout2 : slot2Container;
		}
		if (gift == null || giftLayout == null) {
			uiHandler.post(new SlotFinishTask(this, index));
			return;
		}
		if (gift.hitAnimEnabled) {
			// Move GiftLayout
			if (nineGridMode) {
				// If the receiver's tile has moved since the fly-in, the icon glides to the new
				// rect over 200ms and endRect is updated, so later moves start from there.
				Rect newRect = getGiftRect(gift.receiverId, false);
				if (newRect != null && gift.endRect != null) {
					boolean sameRect = (newRect == gift.endRect) || (newRect.right == gift.endRect.right && newRect.left == gift.endRect.left
							&& newRect.top == gift.endRect.top && newRect.bottom == gift.endRect.bottom);
					if (!sameRect) {
						int w = (int) (giftSizePx / 2.0f);
						Animator anim = buildFlyAnimator(gift.endRect, newRect, giftLayout, w, 200, false);
						anim.start();
						gift.endRect = newRect;
					}
				}
			}
			// Apply Count Animation
			StrokeTextView hitViewStroke = (StrokeTextView) giftLayout.findViewById(R.id.hitView);
			TextView textView = (StrokeTextView) giftLayout.findViewById(R.id.groupDoubleHitCountView);
			View hitStarView = giftLayout.findViewById(R.id.hit_star_view);
			if (hitStarView == null || hitViewStroke == null) {
				processGiftTick(index);
				return;
			}
			hitStarView.setVisibility(View.GONE);
			// Batched stackable gifts show their count in groupDoubleHitCountView, and hitView
			// keeps the batch size set by bindGiftView; other gifts show their count in hitView
			// itself.
			final boolean stackGift = isStackable(gift.animType, gift.batchCount, nineGridMode, gift.isStarMsg());
			if (stackGift) {
				if (textView != null) {
					textView.setVisibility(View.VISIBLE);
				} else {
					return;
				}
			} else {
				hitViewStroke.setVisibility(View.VISIBLE);
				textView = hitViewStroke;
			}
			int showCount = gift.repeatCount;
			// A repeatCount of 0 is shown as " x1 ".
			textView.setText(" x" + (showCount != 0 ? showCount : 1) + " ");

			int giftLevel = getGiftLevel(gift, stackGift);
			// The level grows with the total value, so it is recomputed on every count, and the
			// style and panel animation restart only on the first count or when the level changes.
			if (gift.repeatCount == 1 || giftLevel > 0 && giftLevel != gift.level) {
				gift.level = giftLevel;
				if (nineGridMode) {
					applyLevelStyle(null, hitViewStroke, gift);
				} else {
					ViewGroup infoLayout = (ViewGroup) giftLayout.findViewById(R.id.info_layout);
					if (!stackGift) {
						applyLevelStyle(infoLayout, hitViewStroke, gift);
					}
					startPanelAnimation(index);
				}
			}

			ObjectAnimator translateAlphaAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, 0.2f, 1f, 1f, 1f);
			ObjectAnimator translateScaleXAnimator = ObjectAnimator.ofFloat(textView, View.SCALE_X, 4.0f, 0.2f, 1.5f, 1f);
			ObjectAnimator translateScaleYAnimator = ObjectAnimator.ofFloat(textView, View.SCALE_Y, 4.0f, 0.2f, 1.5f, 1f);

			AnimatorSet combineAnim = new AnimatorSet();
			// The duration shrinks as the backlog grows and is clamped to 300..500ms. With
			// targetCount 60 and repeatCount 10 it is 500 - 100 = 400ms; with target 200 and
			// repeat 1 it would be 102, raised to 300.
			long CHANGE_ANIMATION_DURATION = 500 - (gift.targetCount - gift.repeatCount) * 2;
			if (CHANGE_ANIMATION_DURATION < 300) {
				CHANGE_ANIMATION_DURATION = 300;
			} else if (CHANGE_ANIMATION_DURATION > 500) {
				CHANGE_ANIMATION_DURATION = 500;
			}
			combineAnim.setDuration(CHANGE_ANIMATION_DURATION);
			combineAnim.setInterpolator(new DecelerateInterpolator());
			final int finalIndex = index;
			combineAnim.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					incrementGiftCount(finalIndex);
					boolean processTick = true;
					// Repetition stops when the loop is stopping, or in nine-grid mode when the
					// receiver no longer has an anchor rect; the slot then proceeds to its tick.
					if (keepRunning) {
						GiftShowItemBean giftProcess = null;
						if (finalIndex == 1) {
							giftProcess = (gift1);
						} else if (finalIndex == 2) {
							giftProcess = (gift2);
						}
						if (giftProcess != null && (!nineGridMode || (getGiftRect(giftProcess.receiverId, false) != null))) {
							if (giftProcess.repeatCount <= giftProcess.targetCount) {
								processTick = false;
							}
						}
					}
					if (processTick) {
						processGiftTick(finalIndex);
					} else {
						startGiftEntrance(finalIndex);
					}
				}
			});
			combineAnim.playTogether(translateScaleXAnimator, translateScaleYAnimator, translateAlphaAnimator);
			combineAnim.start();
		} else {
			processGiftTick(index);
		}
	}

	/**
	 * Marks the slot shown (status 2) and schedules message index after two seconds to hide it. A
	 * stacked gift arriving in this state cancels that message and re-enters startGiftEntrance. On
	 * the first gift a new host receives, it also builds the two-page teaching overlay.
	 */
	public final void processGiftTick(final int index) {
		setGiftStatus(index, 2);
		AccountInfo user = UserManager.instance.getAccount();
		int vipType = 0;
		if (user != null)
			vipType = user.accountType;
		boolean isVip = (vipType == 2);
		// A VCALL gift whose receiver is not the host user.
		boolean vcallScene = ((index == 1 ? gift1 : gift2).giftType == CommonsSDK$GiftType.VCALL && !TextUtils.equals(hostUserId, (index == 1 ? gift1 : gift2).receiverId));
		boolean buyGiftScene = (index == 1 ? gift1.animType : (index == 2 ? gift2.animType : 0)) == 7000;
		// the first gift a new host receives shows the teaching overlay
		if (isHost && isNewUser && !nineGridMode && !isVip && !vcallScene && !buyGiftScene) {
			isNewUser = false;
			teachState = 1;

			if (teachOverlay != null) {
				String userName = null, userLogo = null, giftName = null, resUrl = null, defaultUrl = null;
				if (index == 1) {
					userName = gift1.senderName;
					userLogo = gift1.senderAvatar;
					giftName = gift1.giftName;
					resUrl = gift1.giftImageUrl;
					defaultUrl = gift1.defaultImageUrl;
				} else if (index == 2) {
					userName = gift2.senderName;
					userLogo = gift2.senderAvatar;
					giftName = gift2.giftName;
					resUrl = gift2.giftImageUrl;
					defaultUrl = gift2.defaultImageUrl;
				}

				teachFirstView = inflater.inflate(R.layout.gift_teach_first_layout, null);
				if (!TextUtils.isEmpty(userName)) {
					((TextView) (teachFirstView.findViewById(R.id.userName))).setText(userName);
				}
				if (!TextUtils.isEmpty(giftName)) {
					((TextView) (teachFirstView.findViewById(R.id.giftName))).setText(giftName);
				}
				final RoundImageView userImage = (RoundImageView) teachFirstView.findViewById(R.id.portrait);
				userImage.loadImage(userLogo, R.drawable.main_home_me_normal);
				userImage.setVisibility(View.VISIBLE);
				final FrescoImageWarpper giftImage = (FrescoImageWarpper) teachFirstView.findViewById(R.id.giftImage);
				giftImage.displayImage((TextUtils.isEmpty(resUrl)) ? defaultUrl : resUrl, R.drawable.chat_gift);
				giftImage.setVisibility(View.VISIBLE);
				View hitView = teachFirstView.findViewById(R.id.hitView);
				hitView.setVisibility(View.VISIBLE);
				teachFirstView.setVisibility(View.VISIBLE);

				teachSecondView = inflater.inflate(R.layout.gift_teach_second_layout, null);
				teachSecondView.setVisibility(View.GONE);

				teachOverlay.addView(teachFirstView);
				teachOverlay.addView(teachSecondView);
				teachOverlay.setVisibility(View.VISIBLE);

				// Closes the overlay after ten seconds unless a tap has already moved it to page
				// two, which removes this message.
				uiHandler.sendEmptyMessageDelayed(1001, 10000L);
			}
		}

		uiHandler.sendEmptyMessageDelayed(index, 2000L);
	}

	/**
	 * Resets the slot's state object, then wakes one thread waiting on queueLock so the next
	 * queued gift can take the slot.
	 */
	public final void clearSlot(int index) {
		if (index == 1) {
			gift1.reset();
		} else if (index == 2) {
			gift2.reset();
		}
		synchronized (queueLock) {
			queueLock.notify();
		}
	}

	/**
	 * Sends an lm_biggift_fail event. Null gift strings become empty strings, and the video
	 * decoder metrics are filled only when extra is a VideoGiftResult, with decoder 2 when
	 * decoderMode is true and 1 otherwise. The gift itself must not be null.
	 */
	public final void reportBigGiftFailure(GiftShowItemBean gift, final int animationType, int errCode, GiftAnimResult extra) {
		int decoderType = 2;
		float avgFPS = 0.0f;
		int renderFrames = 0;
		float audioCurrentPos = 0.0f, videoDuration = 0.0f;
		int videoAEffects = 0;
		int videoBEffects = 0;
		boolean isVideoAHardware = true, isVideoBHardware = true;
		int trlMode = 0;
		if (extra != null && extra instanceof VideoGiftResult) {
			VideoGiftResult giftParseInfo = (VideoGiftResult) extra;
			decoderType = giftParseInfo.decoderMode ? 2 : 1;
			avgFPS = giftParseInfo.avgFps;
			renderFrames = giftParseInfo.renderFrames;
			audioCurrentPos = giftParseInfo.audioDuration;
			videoDuration = giftParseInfo.videoDuration;
			videoAEffects = giftParseInfo.videoAFrames;
			videoBEffects = giftParseInfo.videoBFrames;
			isVideoAHardware = giftParseInfo.videoAHardware;
			isVideoBHardware = giftParseInfo.videoBHardware;
			trlMode = giftParseInfo.trlMode;
		}
		ReportEvent builder = EventReporter.create("lm_biggift_fail");
		builder.put("giftname", (null == gift.giftName) ? "" : gift.giftName);
		builder.put("value", (null == gift.giftValue) ? "" : gift.giftValue);
		builder.put("senderId", (null == gift.senderId) ? "" : gift.senderId);
		builder.put("receiverId", (null == gift.receiverId) ? "" : gift.receiverId);
		builder.params.put("isBozhu", Integer.valueOf(isHost ? 1 : 0));
		builder.params.put("animationType", Integer.valueOf(gift.animType));
		builder.put("vid", (null == videoId) ? "" : videoId);
		builder.params.put("messageType", Integer.valueOf(gift.isStarMsg() ? 2 : 1));
		builder.put("zipUrl", (null == gift.zipUrl) ? "" : gift.zipUrl);
		builder.params.put("errCode", Integer.valueOf(errCode));
		builder.params.put("actType", Integer.valueOf(animationType));
		builder.params.put("decoder", Integer.valueOf(decoderType));
		builder.put("vvgavgfps", (null == (avgFPS + "")) ? "" : (avgFPS + ""));
		builder.params.put("vvgrframes", Integer.valueOf(renderFrames));
		builder.put("vvgadur", (null == (audioCurrentPos + "")) ? "" : (audioCurrentPos + ""));
		builder.put("vvgvdur", (null == (videoDuration + "")) ? "" : (videoDuration + ""));
		builder.params.put("vvgvaefs", Integer.valueOf(videoAEffects));
		builder.params.put("vvgvbefs", Integer.valueOf(videoBEffects));
		builder.params.put("vvgvahw", Integer.valueOf(isVideoAHardware ? 1 : 0));
		builder.params.put("vvgvbhw", Integer.valueOf(isVideoBHardware ? 1 : 0));
		builder.params.put("vvgtrlmode", Integer.valueOf(trlMode));
		builder.send();
		logGift("reportBigGiftFail", "errType " + animationType + " errCode " + errCode + " | " + gift.toString());
	}

	/**
	 * The expensive slot counts as active from status 0 upward.
	 */
	public boolean isGiftActive() {
		return expensiveGift != null && expensiveGift.status >= 0;
	}

	/**
	 * The flag is changed under the lock before notify, so a thread waiting on queueLock sees
	 * false when it wakes.
	 */
	public final void stopLoop() {
		synchronized (queueLock) {
			keepRunning = false;
			queueLock.notify();
		}
	}

	/**
	 * Prepares a frame gift from the cached frameSrc zip. A missing or unparseable resource is
	 * reported through onGiftAnimationFailed. Otherwise it picks the overlay text (the sender name
	 * when config.textMode is 1), starts loading the gift-icon and sender bitmaps for the layers
	 * the frame has, and calls tryStartFrameGift at once for the case where neither layer exists.
	 */
	public final void loadFrameGift() {
		String resPath = ResourceCache.getInstance().getLocalPath(expensiveGift.zipUrl, "frameSrc", false);
		if (TextUtils.isEmpty(resPath)) {
			GiftAnimResult failure = new GiftAnimResult(1, 1, 2, 0);
			onGiftAnimationFailed(expensiveGift, failure);
			return;
		}
		String backupSrcTemp = (backupSrc != null) ? backupSrc : "";
		FrameInfo frameInfo = frameAnimView.parseFrameInfo(resPath);
		if (frameInfo == null) {
			GiftAnimResult failure = new GiftAnimResult(1, 1001, 3, 0);
			onGiftAnimationFailed(expensiveGift, failure);
			return;
		}
		String resId = GiftTextHelper.getDisplayText(expensiveGift, nineGridMode);
		FrameConfig config = frameInfo.config;
		if (config != null) {
			if (config.textMode == 1) {
				resId = expensiveGift.senderName;
			} else {
				resId = GiftTextHelper.getDisplayText(expensiveGift, nineGridMode);
			}
		}
		FrameLayer d1 = frameInfo.giftIconLayer;
		FrameLayer d2 = frameInfo.senderIconLayer;
		if (d1 != null) {
			// draw the gift icon
			String url = defaultSrc;
			if (expensiveGift.giftType != CommonsSDK$GiftType.COMMON) {
				url = expensiveGift.typeIconUrl;
				if (url == null) {
					url = "";
				}
			}
			if (expensiveGift.sceneType == 12 && !TextUtils.isEmpty(expensiveGift.sceneIconUrl)) {
				url = expensiveGift.sceneIconUrl;
			}
			GiftIconLoadListener l = new GiftIconLoadListener(this, resPath, frameInfo, backupSrcTemp, resId);
			CommonsSDK.loadBitmap(url, l);
		} else {
			image1Ready = true;
			bitmap1 = null;
		}
		if (d2 != null) {
			// draw the sender icon
			SenderIconLoadListener l = new SenderIconLoadListener(this, resPath, frameInfo, backupSrcTemp, resId);
			CommonsSDK.loadBitmap(expensiveGift.senderAvatar, l);
		} else {
			image2Ready = true;
			bitmap2 = null;
		}
		tryStartFrameGift(resPath, frameInfo, backupSrcTemp, resId);
	}

	/**
	 * Nine-grid fly-in. It sets status 0, needs the receiver's anchor rect (otherwise the slot
	 * finishes), records it as endRect, then flies the icon over 800ms with a pop-in and starts
	 * the count entrance when the flight ends.
	 */
	public final void slideInNineGift(final int index) {
		setGiftStatus(index, 0);
		RelativeLayout giftLayout;
		GiftShowItemBean gift = null;
		if (index == 1) {
			giftLayout = nineGiftLayout1;
			gift = (gift1);
		} else if (index == 2) {
			giftLayout = nineGiftLayout2;
			gift = (gift2);
		} else {
			giftLayout = null;
		}
		if (giftLayout == null || gift == null) {
			uiHandler.post(new SlotFinishTask(this, index));
			return;
		}
		Rect startRect = getGiftRect(gift.senderId, true);
		Rect endRect = getGiftRect(gift.receiverId, false);
		if (endRect == null) {
			uiHandler.post(new SlotFinishTask(this, index));
			return;
		}
		int w = (int) (giftSizePx / 2.0f);
		// Fallback start when the sender has no tile. At width 1080 with a 216px icon (w 108), the
		// user's own gift starts at (432, -216, 648, 0), just above the top centre; other gifts
		// start at the bottom-right, from x 756 to 972.
		if (startRect == null) {
			if (TextUtils.equals(UserManager.instance.getUid(), gift.senderId)) {
				startRect = new Rect(DimenUtils.getScreenWidth() / 2 - w, -giftSizePx,
						DimenUtils.getScreenWidth() / 2 + w,
						0);
			} else {
				startRect = new Rect(DimenUtils.getScreenWidth() - (giftSizePx + w), DimenUtils.getScreenHeight() - giftSizePx,
						DimenUtils.getScreenWidth() - w,
						DimenUtils.getScreenHeight());
			}
		}
		giftLayout.setVisibility(View.VISIBLE);
		gift.endRect = endRect;
		AnimatorSet anim = buildFlyAnimator(startRect, endRect, giftLayout, w, 800, true);
		anim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				startGiftEntranceOf(GiftAnimator.this, index);
			}
		});
		anim.start();
	}

	/**
	 * With no icon view, the slot is cleared only if it is already in status 2. Otherwise it sets
	 * status 3 and fades the icon out over 500ms, and NineFadeOutListener takes over at the end.
	 */
	public static void fadeOutNineGift(GiftAnimator animator, final int index) {
		RelativeLayout giftLayout = null;
		if (index == 1) {
			giftLayout = (animator.nineGiftLayout1);
		} else if (index == 2) {
			giftLayout = (animator.nineGiftLayout2);
		}
		if (giftLayout == null) {
			if (animator.getSlotState(index) == 2) {
				animator.clearSlot(index);
			}
			return;
		}
		animator.setGiftStatus(index, 3);
		Animator alphaAnim = ObjectAnimator.ofFloat(giftLayout, View.ALPHA, 1f, 0f);
		AnimatorSet combineAnim = new AnimatorSet();
		combineAnim.setDuration(500L);
		combineAnim.addListener(new NineFadeOutListener(animator, index));
		combineAnim.setInterpolator(new LinearInterpolator());
		combineAnim.playTogether(alphaAnim);
		combineAnim.start();
	}

	/**
	 * Returns null when userId is empty or no callback is set.
	 */
	public final Rect getGiftRect(String userId, boolean start) {
		Rect r = null;
		if (!TextUtils.isEmpty(userId) && giftCallback != null) {
			r = giftCallback.getAnchorRect(userId, start);
		}
		return r;
	}

	/**
	 * Expensive gifts (animType other than 1000 and 1001) are copied into pendingGifts and task 4
	 * is posted. Slot engine gifts are resent as animType 0 copies, which needs canDowngrade, and
	 * their slot is finished. Both branches then download the engineSrc zip, and on success
	 * message 1003 re-enqueues the deferred copies. Any exception is caught and printed; step only
	 * appears in the log.
	 */
	public final void onEngineGiftFailed(int index, final int animType, int step) {
		try {
			String zipUrl;
			if (animType != 1000 && animType != 1001) {
				zipUrl = expensiveGift.zipUrl;
				logGift("onEngineGiftFaild expensive", expensiveGift.toString());
				deferGift(zipUrl, new GiftShowItemBean(expensiveGift));
				CommonsSDK.runOnHandler(uiHandler, new GiftAnimatorTask(this, 4));
			} else {
				GiftShowItemBean gift = (index == 1 ? gift1 : gift2);
				zipUrl = gift.zipUrl;
				// Status 3 keeps the resent copy from stacking onto this slot, so it is queued.
				setGiftStatus(index, 3);
				resendGift(index == 1 ? gift1 : gift2, 0);
				logGift("onEngineGiftFaild", "index " + step + " | " + (index == 1 ? gift1 : gift2).toString());
				uiHandler.post(new SlotFinishTask(this, index));
			}
			String message = index + " GiftAnimator::onEngineGiftFaild animationType = " + animType + " zipUrl = " + zipUrl;
			ResourceManager.getInstance().download(zipUrl, "engineSrc", new WeakDownloadListener(uiHandler),
					"9999");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stacking needs no active expensive gift, a non-sticker animType, the same giftKey as the
	 * slot, and slot status 0..2. A slot that is leaving (status 3) or idle never takes a stacked
	 * gift.
	 */
	public final boolean canStackGift(int index, GiftShowItemBean gift) {
		if (gift == null) {
			return false;
		}
		String remoteGiftId = gift.giftKey;
		int animType = gift.animType;
		if (isGiftActive() || animType == expensiveType) {
			return false;
		}
		if (index == 1) {
			int slotState = gift1.status;
			boolean sampleGift = TextUtils.equals(gift1.giftKey, remoteGiftId);
			if (sampleGift && slotState >= 0 && slotState <= 2) {
				return true;
			}
		} else if (index == 2) {
			int slotState = gift2.status;
			boolean sampleGift = TextUtils.equals(gift2.giftKey, remoteGiftId);
			if (sampleGift && slotState >= 0 && slotState <= 2) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only a change to true matters: a second later it wakes one thread waiting on queueLock.
	 * False is just stored.
	 */
	public void setLiveState(boolean hasGift) {
		liveState = hasGift;
		if (liveState) {
			uiHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					String message = "setLiveState: " + liveState;
					synchronized (queueLock) {
						queueLock.notify();
					}
				}
			}, 1000);
		}
	}

	/**
	 * Gift kinds that count as special only while the view that plays them exists, except the
	 * first three, which are unconditional. enqueueGift gives these the highest priority, and
	 * findGiftIndex skips them.
	 */
	public final boolean isSpecialGift(GiftShowItemBean gift) {
		int animType = gift.animType;
		int sceneType = gift.sceneType;
		return animType == 500000 ||
				animType == 6700 ||
				animType == 67000 ||
				(animType == 6500 || animType == 1004 || animType == 1003 || animType == 1002 || animType == 4301) && frameAnimView != null ||
				animType == 6600 && layerView != null ||
				animType == 8100 && observableGift != null;
	}

	/**
	 * Level 1 and any unknown level share the normal style; null group or stroke views are
	 * skipped, so nine-grid can restyle only the count text.
	 */
	public final void applyLevelStyle(ViewGroup group, StrokeTextView stroke, GiftShowItemBean gift) {
		if (gift == null) {
			return;
		}
		final int level = gift.level;
		switch (level) {
		case 1:
			if (group != null) {
				group.setBackgroundResource(R.drawable.bg_gift_item_normal);
			}
			if (stroke != null) {
				stroke.setTextColor(0xFFFFFFFF);
				stroke.setBorderColor(0xFF6E6E6E);
			}
			break;
		case 2:
			if (group != null) {
				group.setBackgroundResource(R.drawable.bg_gift_item_2);
			}
			if (stroke != null) {
				stroke.setTextColor(0xFFFFED06);
				stroke.setBorderColor(0xFFFF7C23);
			}
			break;
		case 3:
			if (group != null) {
				group.setBackgroundResource(R.drawable.bg_gift_item_3);
			}
			if (stroke != null) {
				stroke.setTextColor(0xFFFF6208);
				stroke.setBorderColor(0xFFFFE400);
			}
			break;
		case 4:
			if (group != null) {
				group.setBackgroundResource(R.drawable.bg_gift_item_4);
			}
			if (stroke != null) {
				stroke.setTextColor(0xFFEB1BFF);
				stroke.setBorderColor(0xFFFFF020);
			}
			break;
		case 5:
			if (group != null) {
				group.setBackgroundResource(R.drawable.bg_gift_item_5);
			}
			if (stroke != null) {
				stroke.setTextColor(0xFF7B1BFF);
				stroke.setBorderColor(0xFFFFF400);
			}
			break;
		default:
			if (group != null) {
				group.setBackgroundResource(R.drawable.bg_gift_item_normal);
			}
			if (stroke != null) {
				stroke.setTextColor(0xFFFFFFFF);
				stroke.setBorderColor(0xFF6E6E6E);
			}
			break;
		}
	}

	/**
	 * Total value is giftValue*repeatCount. For a non-stackable batch, giftValue is first divided
	 * by batchCount, and any exception, including a zero-count division, falls back to
	 * repeatCount. Levels: under 40 is 1, 40..199 is 2, 200..799 is 3, 800..1999 is 4, 2000 and up
	 * is 5. For example, value 10 with 25 repeats is 250, so level 3. Star messages are always
	 * level 1.
	 */
	public final int getGiftLevel(GiftShowItemBean gift, boolean isStack) {
		if (gift == null) {
			return -1;
		}
		if (gift.isStarMsg()) {
			return 1;
		}
		int value = 0;
		try {
			int v_tmp = Integer.parseInt(gift.giftValue);
			value = isStack ? v_tmp * gift.repeatCount : (gift.isBatch() ? (v_tmp / gift.batchCount) * gift.repeatCount : v_tmp * gift.repeatCount);
		} catch (Exception e) {
			value = gift.repeatCount;
		}
		if (value < 40) {
			return 1;
		} else if (value >= 40 && value < 200) {
			return 2;
		} else if (value >= 200 && value < 800) {
			return 3;
		} else if (value >= 800 && value < 2000) {
			return 4;
		} else if (value >= 2000) {
			return 5;
		}
		return -1;
	}

	/**
	 * Logging failures are swallowed, so logging can never break an animation path.
	 */
	public final void logGift(final String subModule, String msg) {
		try {
			String finalMsg = "GiftAnimator::" + subModule + " content: " + msg;
			KewlLiveLogger.log("GiftAnimator::" + subModule, "content: " + msg);
		} catch (Exception e) {
		}
	}

	/**
	 * Indexes other than 1 and 2, including the expensive slot, are ignored.
	 */
	public final void setGiftStatus(int index, int status) {
		if (index == 1) {
			gift1.status = status;
		} else if (index == 2) {
			gift2.status = status;
		}
	}

	/**
	 * Turns an engine anim id such as "2,1000" into {"2", "1000"}; an empty string gives null.
	 */
	public final String[] splitArgs(String contentStr) {
		if (TextUtils.isEmpty(contentStr))
			return null;
		String[] strs = contentStr.split(",");
		return strs;
	}

	/**
	 * The bozhu argument receives nineGridMode at the call sites. A gift stacks as one item
	 * showing "xN" only when it is a normal kind, not a star message, outside nine-grid mode, and
	 * has batchCount above 1.
	 */
	public static boolean isStackable(int animType, int giftCounts, boolean bozhu, boolean isStarMsg) {
		boolean nomal = (animType != 500000) && (animType != 6700)
				&& (animType != 67000) && (animType != 6500 && animType != 1004 && animType != 1003 && animType != 1002 && animType != 4301)
				&& (animType != 6600) && (animType != 1000) && (animType != 1001);
		return (!isStarMsg) && (nomal) && (!bozhu) && (giftCounts > 1);
	}

	/**
	 * Outside nine-grid mode, or when sendId is empty, it returns 0. Otherwise it returns the
	 * first queued gift, not special, whose receiver differs from sendId, or -1 if there is none.
	 */
	public static int findGiftIndex(GiftAnimator animator, String sendId) {
		int i = 0;
		if (animator.nineGridMode && !TextUtils.isEmpty(sendId)) {
			for (i = 0; i < animator.pendingQueue.size(); i++) {
				GiftShowItemBean gift = animator.pendingQueue.get(i);
				if (gift != null && !TextUtils.equals(sendId, gift.receiverId) && !animator.isSpecialGift(gift)) {
					return i;
				}
			}
			i = -1;
		}
		return i;
	}

	/**
	 * targetCount only ever rises. With a target of 5, a new value of 8 raises it and returns
	 * true; 3 leaves it and returns false.
	 */
	public final boolean updateGiftIndex(int index, int newGiftIndex) {
		if (index == 1) {
			if ((gift1.targetCount < newGiftIndex)) {
				gift1.targetCount = newGiftIndex;
				return true;
			}
		} else if (index == 2) {
			if ((gift2.targetCount < newGiftIndex)) {
				gift2.targetCount = newGiftIndex;
				return true;
			}
		}
		return false;
	}

	public final void incrementGiftCount(int index) {
		if (index == 1) {
			gift1.repeatCount++;
		} else if (index == 2) {
			gift2.repeatCount++;
		}
	}

	/**
	 * Returns -2 for any index other than 1 and 2.
	 */
	public final int getSlotState(int index) {
		if (index == 1) {
			return gift1.status;
		} else if (index == 2) {
			return gift2.status;
		} else {
			return -2;
		}
	}

	/**
	 * Creates the list for a zip URL on first use. Duplicates are allowed, and each copy is
	 * retried separately.
	 */
	public final void deferGift(String zipUrl, GiftShowItemBean gift) {
		ArrayList<GiftShowItemBean> deferredGifts;
		synchronized (mapLock) {
			if (pendingGifts.containsKey(zipUrl) && pendingGifts.get(zipUrl) != null) {
				deferredGifts = pendingGifts.get(zipUrl);
			} else {
				deferredGifts = new ArrayList<GiftShowItemBean>();
				pendingGifts.put(zipUrl, deferredGifts);
			}
			deferredGifts.add(gift);
		}
	}

	/**
	 * The list is removed under mapLock, so a URL's gifts restart at most once per download. Only
	 * gifts whose retryCount is still 0 or less are re-enqueued, marked 1, so each gift retries
	 * once and enqueueGift does not count it in giftCount again.
	 */
	public final void restartDeferredGifts(Object msg) {
		if (msg == null || !(msg instanceof String)) {
			return;
		}
		String zipUrl = (String) msg;
		ArrayList<GiftShowItemBean> gifts = null;
		synchronized (mapLock) {
			if (pendingGifts.containsKey(zipUrl)) {
				gifts = pendingGifts.remove(zipUrl);
			}
		}
		if (gifts == null || gifts.isEmpty()) {
			return;
		}
		for (GiftShowItemBean gift : gifts) {
			logGift("reStartAnim", gift == null ? "null" : gift.toString());
			if (gift != null && gift.retryCount <= 0) {
				gift.retryCount = 1;
				enqueueGift(gift);
			}
		}
	}

	public Pair<Integer, Integer> getGiftCounts() {
		return new Pair<>(giftCount.get(), stickerCount.get());
	}

	/**
	 * Only animType 6700 batches with batchCount above 1 are split, each into that many
	 * single-count copies; for instance batchCount 5 gives five copies with target 1. Every other
	 * gift returns null and is queued whole.
	 */
	public final ArrayList<GiftShowItemBean> splitBatchGift(GiftShowItemBean gift) {
		ArrayList<GiftShowItemBean> splitGifts = null;
		if (gift != null && gift.isBatch() && gift.batchCount > 1) {
			if (gift.animType != 6700) {
				return null;
			}
			splitGifts = new ArrayList<>();
			for (int i = 0; i < gift.batchCount; i++) {
				GiftShowItemBean single = new GiftShowItemBean(gift);
				single.batchCount = 0;
				single.startCount = 1;
				single.repeatCount = 1;
				single.targetCount = 1;
				splitGifts.add(single);
			}
			logGift("getBatchList", "length: " + splitGifts.size() + " gift: " + gift.toString());
		}
		return splitGifts;
	}

	/**
	 * Replaces the slot's previous icon, binds it and starts the fly-in. The icon is then pinned
	 * to a top-left 72dp square so its translations are measured from the container's origin, and
	 * clipping is turned off so the pop scaling past the icon's bounds stays visible.
	 */
	public final void addNineGiftView(final int index) {
		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.nine_gift_item_layout, null);
		if (view == null || ninePanelContainer == null) {
			return;
		}
		if (index == 1) {
			if (nineGiftLayout1 != null) {
				ninePanelContainer.removeView(nineGiftLayout1);
			}
			nineGiftLayout1 = (view);
			ninePanelContainer.addView(nineGiftLayout1);
			bindGiftView(view, index);
			slideInNineGift(index);
		} else if (index == 2) {
			if (nineGiftLayout2 != null) {
				ninePanelContainer.removeView(nineGiftLayout2);
			}
			nineGiftLayout2 = (view);
			ninePanelContainer.addView(nineGiftLayout2);
			bindGiftView(view, index);
			slideInNineGift(index);
		}
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
		params.width = giftSizePx;
		params.height = params.width;
		params.gravity = Gravity.TOP | Gravity.LEFT;
		ninePanelContainer.setClipChildren(false);
		ninePanelContainer.setClipToPadding(false);
	}

	/**
	 * Builds a fresh list item for the slot, clearing the container first, binds it and starts the
	 * two-stage slide-in.
	 */
	public final void addGiftItemView(final int index) {
		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.gift_item_layout, null);
		View infoLayout = view.findViewById(R.id.info_layout);
		infoLayout.setOnClickListener(infoClickListener);
		if (index == 1) {
			slot1Container.removeAllViews();
			slot1Container.addView(view);
			bindGiftView(view, index);
			slideInGift(1, view);
		} else if (index == 2) {
			slot2Container.removeAllViews();
			slot2Container.addView(view);
			bindGiftView(view, index);
			slideInGift(2, view);
		}
	}

	/**
	 * Reached through message 1002. It slides the item and its image in from -183dp over 200ms,
	 * then starts the level panel animation directly without a count entrance.
	 */
	public final void slideInGiftWithImage(final int index, ViewGroup giftLayout) {
		setGiftStatus(index, 0);
		float distance = DimenUtils.dp2px(183f);
		giftLayout.setVisibility(View.VISIBLE);
		ObjectAnimator translationUpDown = ObjectAnimator.ofFloat(giftLayout, "translationX", -distance, 0);
		ObjectAnimator translationAlpha = ObjectAnimator.ofFloat(giftLayout, View.ALPHA, 0.2f, 1f);

		ImageView giftImage = (ImageView) giftLayout.findViewById(R.id.giftImage);
		giftImage.setVisibility(View.VISIBLE);
		ObjectAnimator translationAlpha2 = ObjectAnimator.ofFloat(giftImage, View.ALPHA, 0.2f, 1f);

		AnimatorSet combineAnim = new AnimatorSet();
		combineAnim.setDuration(200L);
		combineAnim.playTogether(translationUpDown, translationAlpha, translationAlpha2);
		combineAnim.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				startPanelAnimation(index);
			}
		});
		combineAnim.start();
	}

	/**
	 * Routes a slot's gift in one of three ways. List-mode engine gifts (1000 or 1001) bind a
	 * hidden item and hand off to the engine. Sticker gifts (expensiveType, or VCALL sticker gifts
	 * sent to the host) go through the face-model check. Every other gift gets a plain nine-grid
	 * icon or list item.
	 */
	public final void startNormalGift(final int index) {
		GiftShowItemBean gift = null;
		if (index == 1) {
			gift = (gift1);
		} else if (index == 2) {
			gift = (gift2);
		} else {
			return;
		}

		if (gift == null) {
			return;
		}
		if (gift.animType != 0) {
			logGift("start normal Gift", index + " " + gift.toString());
		}

		if (!nineGridMode && (gift.animType == 1000 || gift.animType == 1001)) {
			final int animType = gift.animType;
			RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.gift_item_layout, null);
			View infoLayout = view.findViewById(R.id.info_layout);
			infoLayout.setOnClickListener(infoClickListener);
			final int[] location = new int[2];
			if (index == 1) {
				slot1Container.removeAllViews();
				slot1Container.addView(view);
				bindGiftView(view, index);
				slot1Container.getLocationOnScreen(location);
				// The 1000 engine gift flies to x 130dp at the slot's screen top; the 1001 one
				// receives the screen size instead.
				endX1 = DimenUtils.dp2px(130f);
				endY1 = (location[1]);
				if (animType == 1000) {
					startEngineGift(1, endX1, endY1, animType);
				} else if (animType == 1001) {
					startEngineGift(1, screenWidth, screenHeight, animType);
				}
			} else if (index == 2) {
				slot2Container.removeAllViews();
				slot2Container.addView(view);
				bindGiftView(view, index);
				slot2Container.getLocationOnScreen(location);
				endX2 = DimenUtils.dp2px(130f);
				endY2 = (location[1]);
				if (animType == 1000) {
					startEngineGift(2, endX2, endY2, animType);
				} else if (animType == 1001) {
					startEngineGift(2, screenWidth, screenHeight, animType);
				}
			}
		} else if ((gift.giftType != CommonsSDK$GiftType.VCALL && gift.animType == expensiveType) ||
				(gift.giftType == CommonsSDK$GiftType.VCALL && gift.animType == expensiveType && TextUtils.equals(hostUserId, gift.receiverId))) {
			// sticker gifts need the face model on the host side
			boolean isFaceModel = ResourceManager.getInstance().isFaceModelReady();
			// A host with a ready face model and a callback counts the sticker and hands it over.
			// Otherwise the host logs and reports the failure (errCode 3001 when the face model
			// exists, 1 when it does not), a missing face model is downloaded, and the gift still
			// shows as a normal item.
			if (isHost && giftCallback != null && isFaceModel) {
				stickerCount.incrementAndGet();
				giftCallback.onStickerGift(gift);
				if (nineGridMode) {
					addNineGiftView(index);
				} else {
					addGiftItemView(index);
				}
			} else {
				if (isHost) {
					logGift("StickerGift err", "isBozhu " + isHost + " "
							+ "FaceModelExist " + isFaceModel + " "
							+ "giftInterface " + (giftCallback != null) + " " + gift.toString());
					reportBigGiftFailure(gift, 1, (isFaceModel) ? 3001 : 1, null);
				}
				if (!isFaceModel) {
					ResourceManager.Holder.instance.downloadFaceModel();
				}
				if (nineGridMode) {
					addNineGiftView(index);
				} else {
					addGiftItemView(index);
				}
			}
		} else {
			if (nineGridMode) {
				addNineGiftView(index);
			} else {
				addGiftItemView(index);
			}
		}
	}

	/**
	 * Entry point for every incoming gift. It counts frame-like gifts on their first attempt,
	 * applies the downgrade rules, raises special gifts to top priority, then either stacks the
	 * gift onto a matching slot or merges or inserts it into pendingQueue.
	 */
	public void enqueueGift(GiftShowItemBean giftShowItemBean) {
		if (giftShowItemBean == null) {
			return;
		}
		final int animType = giftShowItemBean.animType;

		// The sticker type counts here only on the host; the other kinds count for everyone.
		boolean enterFrameAnim = isHost && animType == expensiveType ||
				animType == 6000 ||
				animType == 6600 ||
				(animType == 6500 || animType == 1002 || animType == 1004 || animType == 1003 || animType == 4301) ||
				animType == 6700;

		if (enterFrameAnim && giftShowItemBean.retryCount == 0) {
			if (giftShowItemBean.animType == 6700 && giftShowItemBean.batchCount > 0) {
				giftCount.addAndGet(giftShowItemBean.batchCount);
			} else {
				giftCount.incrementAndGet();
			}
		}
		String giftName = giftShowItemBean.giftName;
		// On low-performance devices, viewers see other people's expensive gifts as normal ones
		// (animType 0), except gifts whose name contains JoinChatroomMsgContent.
		boolean giftDowngrade = !isHost && CommonsSDK.isLowPerformance() &&
				!TextUtils.equals(UserManager.instance.getUid(), giftShowItemBean.senderId) &&
				!TextUtils.isEmpty(giftName) &&
				!giftName.contains("JoinChatroomMsgContent");
		if (giftDowngrade) {
			try {
				logGift("change ExpensiveGift to normal", giftShowItemBean.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			giftShowItemBean.animType = 0;
		}
		if (giftSender == null) {
			int engineType = giftShowItemBean.animType;
			if (engineType == 500000) {
				return;
			}
			if (engineType == 1000 || engineType == 1001) {
				try {
					logGift("change Engine Gift to normal", giftShowItemBean.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
				giftShowItemBean.animType = 0;
			}
		}
		if (isSpecialGift(giftShowItemBean)) {
			giftShowItemBean.priority = Integer.MAX_VALUE;
		}
		if (giftShowItemBean.animType != 0) {
			logGift("add gift ", giftShowItemBean.toString());
		}
		// try to stack
		if (canStackGift(1, giftShowItemBean)) {
			if (gift1.status >= 0 && gift1.status <= 1) {
				if (!nineGridMode && giftShowItemBean.animType == 1000) {
					startEngineGift(1, endX1, endY1, 1000);
				} else if (!nineGridMode && giftShowItemBean.animType == 1001) {
					startEngineGift(1, screenWidth, screenHeight, 1001);
				} else {
					updateGiftIndex(1, giftShowItemBean.targetCount);
				}
			} else if (gift1.status == 2) {
				if (!nineGridMode && giftShowItemBean.animType == 1000) {
					uiHandler.removeMessages(1);
					startEngineGift(1, endX1, endY1, 1000);
				} else if (!nineGridMode && giftShowItemBean.animType == 1001) {
					uiHandler.removeMessages(1);
					startEngineGift(1, screenWidth, screenHeight, 1001);
				} else if (updateGiftIndex(1, giftShowItemBean.targetCount)) {
					uiHandler.removeMessages(1);
					startGiftEntrance(1);
				}
			}
		} else if (canStackGift(2, giftShowItemBean)) {
			if (gift2.status >= 0 && gift2.status <= 1) {
				if (!nineGridMode && giftShowItemBean.animType == 1000) {
					startEngineGift(2, endX2, endY2, 1000);
				} else if (!nineGridMode && giftShowItemBean.animType == 1001) {
					startEngineGift(2, screenWidth, screenHeight, 1001);
				} else {
					updateGiftIndex(2, giftShowItemBean.targetCount);
				}
			} else if (gift2.status == 2) {
				if (!nineGridMode && giftShowItemBean.animType == 1000) {
					uiHandler.removeMessages(2);
					startEngineGift(2, endX2, endY2, 1000);
				} else if (!nineGridMode && giftShowItemBean.animType == 1001) {
					uiHandler.removeMessages(2);
					startEngineGift(2, screenWidth, screenHeight, 1001);
				} else if (updateGiftIndex(2, giftShowItemBean.targetCount)) {
					uiHandler.removeMessages(2);
					startGiftEntrance(2);
				}
			}
		} else {
			// add to queue
			if (pendingQueue != null) {
				synchronized (queueLock) {
					boolean added = false;
					// A normal gift with the same key as a queued one that has a lower target
					// merges into it: the target is raised and the priority grows by the numeric
					// giftValue (1 if unparseable). For example, priority 100 plus value 20 gives
					// 120. The priority is not raised once the sum would reach 2147483547.
					if (giftShowItemBean.animType == 0) {
						for (int i = 0; i < pendingQueue.size(); i++) {
							GiftShowItemBean pGift = pendingQueue.get(i);
							if (pGift != null && TextUtils.equals(pGift.giftKey, giftShowItemBean.giftKey) && pGift.targetCount < giftShowItemBean.targetCount) {
								int v = 1;
								try {
									v = Integer.parseInt(giftShowItemBean.giftValue);
								} catch (Exception e) {
								}
								long newHonor = (long) pGift.priority + v;
								if (newHonor < 2147483547) {
									pGift.priority = (int) newHonor;
								}
								pGift.targetCount = giftShowItemBean.targetCount;
								added = true;
								break;
							}
						}
					}
					if (!added) {
						// try to split
						ArrayList<GiftShowItemBean> splitGifts = splitBatchGift(giftShowItemBean);
						if (splitGifts != null && splitGifts.size() > 0) {
							pendingQueue.addAll(splitGifts);
						} else {
							pendingQueue.add(giftShowItemBean);
						}
					}
					// Sorting after every insertion keeps the highest priority at the front; one
					// entry is trimmed per call, so the 2000 cap holds as the queue grows one gift
					// at a time.
					Collections.sort(pendingQueue, giftComparator);
					try {
						if (pendingQueue != null && pendingQueue.size() > 2000) {
							GiftShowItemBean last = pendingQueue.remove(pendingQueue.size() - 1);
							if (last != null) {
								logGift("delete gift", "size " + pendingQueue.size() + " " + last.toString());
							}
						}
					} catch (Exception e) {
					}
					queueLock.notify();
				}
			}
		}
	}

	public boolean isObservableGift(int animType) {
		return animType == 8100 && observableGift != null;
	}

	/**
	 * List-mode panel effect by level. Level 1 has none; levels 2 and 3 slide an image for 400ms;
	 * levels 4 and 5 animate 0, 2 and 2.5 over 600ms, the keyframes spread evenly over the
	 * fraction, so half the run slides and half pops the end image. Each loops forever until
	 * cancelPanelAnimator stops it.
	 */
	public final void startPanelAnimation(int index) {
		View giftLayout = null;
		LowMemImageView panelImage = null;
		LowMemImageView panelEnd = null;
		GiftShowItemBean gift = null;
		int resId = -1;
		if (index == 1 && gift1 != null) {
			giftLayout = slot1Container;
			gift = gift1;
		} else if (index == 2 && gift2 != null) {
			giftLayout = slot2Container;
			gift = gift2;
		} else {
			return;
		}
		if (giftLayout == null) {
			return;
		}
		resId = gift.level;
		if (resId == 1) {
			return;
		}
		panelImage = (LowMemImageView) giftLayout.findViewById(R.id.panel_anim_view);
		panelEnd = (LowMemImageView) giftLayout.findViewById(R.id.panel_end);
		if (panelImage == null || panelEnd == null) {
			return;
		}
		cancelPanelAnimator(index);

		ValueAnimator valueAnimator = new ValueAnimator();
		switch (resId) {
		case 2:
			panelImage.setImageResId(R.drawable.gift_panel_2);
			valueAnimator.setFloatValues(0f, 1f);
			valueAnimator.addUpdateListener(new SlideInUpdater(panelImage, panelEnd));
			valueAnimator.setDuration(400);
			break;
		case 3:
			panelImage.setImageResId(R.drawable.gift_panel_3);
			valueAnimator.setFloatValues(0f, 1f);
			valueAnimator.addUpdateListener(new SlideInUpdater(panelImage, panelEnd));
			valueAnimator.setDuration(400);
			break;
		case 4:
			panelImage.setImageResId(R.drawable.gift_panel_4);
			panelEnd.setImageResId(R.drawable.gift_panel_end_4);
			valueAnimator.setFloatValues(0f, 2f, 2.5f);
			valueAnimator.addUpdateListener(new ScaleFadeUpdater(panelImage, panelEnd));
			valueAnimator.setDuration(600);
			break;
		case 5:
			panelImage.setImageResId(R.drawable.gift_panel_5);
			panelEnd.setImageResId(R.drawable.gift_panel_end_5);
			valueAnimator.setFloatValues(0f, 2f, 2.5f);
			valueAnimator.addUpdateListener(new ScaleFadeUpdater(panelImage, panelEnd));
			valueAnimator.setDuration(600);
			break;
		default:
			break;
		}
		valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
		valueAnimator.setRepeatMode(ValueAnimator.RESTART);
		if (index == 1) {
			panelAnimator1 = valueAnimator;
		} else if (index == 2) {
			panelAnimator2 = valueAnimator;
		}
		valueAnimator.start();
	}

	/**
	 * Cancelling and removing the listeners stops the update callbacks from touching views that
	 * hideGiftSlot is about to remove.
	 */
	public final void cancelPanelAnimator(final int index) {
		if (index == 1 && panelAnimator1 != null) {
			panelAnimator1.cancel();
			panelAnimator1.removeAllUpdateListeners();
			panelAnimator1 = null;
			return;
		}
		if (index == 2 && panelAnimator2 != null) {
			panelAnimator2.cancel();
			panelAnimator2.removeAllUpdateListeners();
			panelAnimator2 = null;
		}
	}

	/**
	 * False hides the popup at once; true slides the account layout left over 500ms. With width
	 * 1080 and a 1026px popup, originX is 27, and the end offset is min(1053, 1080 - 20dp) =
	 * min(1053, 1020) = 1020px at 3x.
	 */
	public final void slideSenderInfo(boolean slideOut) {
		if (this.senderInfoPopup != null && isActivityAlive()) {
			SenderInfoPopup popup = this.senderInfoPopup;
			ViewGroup view = popup.accountLayout;
			if (view != null) {
				if (!slideOut) {
					popup.hidePopup();
				} else {
					int desireWidth = SenderInfoPopup.POPUP_WIDTH;
					int originX = (DimenUtils.getScreenWidth() - SenderInfoPopup.POPUP_WIDTH) / 2;
					SenderInfoSlideOutListener endListener = new SenderInfoSlideOutListener(popup);
					int spaceX = DimenUtils.dp2px(1.0f);
					int endOffset = Math.min(desireWidth + originX, DimenUtils.getScreenWidth() - spaceX * 20);
					ValueAnimator valueAnimator = new ValueAnimator();
					valueAnimator.setStartDelay(0);
					valueAnimator.setDuration(500);
					valueAnimator.setFloatValues(0, -endOffset);
					valueAnimator.setInterpolator(new AccelerateInterpolator());
					valueAnimator.addUpdateListener(new SenderInfoSlideOutUpdater(popup, view));
					valueAnimator.addListener(endListener);
					valueAnimator.start();
				}
			}
		}
	}

	/**
	 * Shows a popup only when the gift has a sender label or a head image URL. The popup does not
	 * take touch or focus and sits 73dp below the top of the anchor. The account layout slides in
	 * from the right edge, overshoots by 5dp and settles at 0; at width 1080 that is 1053, then
	 * -15, then 0 px.
	 */
	public final void showSenderInfo(GiftShowItemBean gift) {
		if (gift == null || !isActivityAlive()) {
			return;
		}
		this.senderInfoPopup = new SenderInfoPopup(ninePanelContainer);
		SenderInfoPopup popup = this.senderInfoPopup;
		if (popup.anchorLayout != null
				&& (!TextUtils.isEmpty(gift.senderLabel) || !TextUtils.isEmpty(gift.senderHeadUrl))) {
			ViewGroup contentView = (ViewGroup) LayoutInflater.from(AppContextHolder.context)
					.inflate(R.layout.layout_senderinfo_item2, null);
			popup.accountLayout = (ViewGroup) contentView.findViewById(R.id.accountLayout);
			View headLayout = contentView.findViewById(R.id.head_layout);
			LowMemImageView headView = (RoundImageView) contentView.findViewById(R.id.headView);
			FrescoImageWarpper headBg = (FrescoImageWarpper) contentView.findViewById(R.id.headBg);

			View contentLayout = contentView.findViewById(R.id.content_layout);
			TextView nameText = (TextView) contentView.findViewById(R.id.nameText);
			FrescoImageWarpper contentBg = (FrescoImageWarpper) contentView.findViewById(R.id.content_bg);
			if (TextUtils.isEmpty(gift.senderLabel)) {
				contentLayout.setVisibility(View.GONE);
			} else {
				nameText.setText(gift.senderLabel + " " + gift.giftName);
				nameText.setTextColor(CommonsSDK.parseColor(gift.getNameColor(), -8704));
				contentBg.displayImage(gift.getContentBgUrl(), -1);
				contentLayout.setVisibility(View.VISIBLE);
			}
			if (TextUtils.isEmpty(gift.senderHeadUrl)) {
				headLayout.setVisibility(View.GONE);
			} else {
				headView.displayImage(gift.senderHeadUrl, R.drawable.default_icon);
				headBg.displayImage(gift.getHeadBgUrl(), -1);
				headLayout.setVisibility(View.VISIBLE);
			}
			popup.popupWindow = new RTLPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
			popup.popupWindow.setTouchable(false);
			popup.popupWindow.setOutsideTouchable(false);
			popup.popupWindow.setFocusable(false);
			popup.popupWindow.update();
			popup.popupWindow.setOnDismissListener(new SenderInfoDismissListener(popup));
			popup.popupWindow.showAtLocation(popup.anchorLayout, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, DimenUtils.dp2px(73f));
			// slide the sender info in from the right edge
			ViewGroup accountLayout = popup.accountLayout;
			int originX = (DimenUtils.getScreenWidth() - SenderInfoPopup.POPUP_WIDTH) / 2;
			int spaceX = DimenUtils.dp2px(1.0f);
			int startX = DimenUtils.getScreenWidth() - originX;
			ValueAnimator valueAnimator = new ValueAnimator();
			valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
			valueAnimator.setDuration(500L);
			valueAnimator.setFloatValues(startX, spaceX * -5, 0.0f);
			valueAnimator.addUpdateListener(new SenderInfoSlideInUpdater(popup, accountLayout));
			valueAnimator.start();
		}
	}

	/**
	 * Without a giftLayout the slot is cleared only when it is in status 2. Otherwise it sets
	 * status 3, fades and slides the item 250dp left over 200ms, then removes the views and clears
	 * the slot. For engine gifts it also resets the prepared flag so a later 1002 message can
	 * slide the item in again.
	 */
	public final void hideGiftSlot(final int index, final ViewGroup slot) {
		ViewGroup giftContainer = (ViewGroup) slot.findViewById(R.id.giftLayout);
		cancelPanelAnimator(index);
		if (giftContainer == null) {
			if (getSlotState(index) == 2) {
				slot.removeAllViews();
				clearSlot(index);
			}
			return;
		}
		setGiftStatus(index, 3);

		ObjectAnimator translationAlpha = ObjectAnimator.ofFloat(giftContainer, View.ALPHA, 1f, 0.5f, 0f);
		float distance = DimenUtils.dp2px(250f);
		ObjectAnimator translationUpDown = ObjectAnimator.ofFloat(giftContainer, "translationX", 0, -distance);
		AnimatorSet combineAnim = new AnimatorSet();
		combineAnim.setDuration(200L);
		combineAnim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				slot.removeAllViews();
				clearSlot(index);
			}
		});
		combineAnim.playTogether(translationAlpha, translationUpDown);
		combineAnim.start();
		if (index == 1) {
			int animType = gift1.animType;
			if (animType == 1000 || animType == 1001) {
				slot1Prepared = false;
			}
		} else if (index == 2) {
			int animType = gift2.animType;
			if (animType == 1000 || animType == 1001) {
				slot2Prepared = false;
			}
		}
	}

	/**
	 * First list-mode stage: status 0, a 200ms slide from -183dp with a fade, then
	 * animateGiftImageIn.
	 */
	public final void slideInGift(final int index, ViewGroup giftLayout) {
		setGiftStatus(index, 0);
		float distance = DimenUtils.dp2px(183f);
		giftLayout.setVisibility(View.VISIBLE);
		ObjectAnimator translationUpDown = ObjectAnimator.ofFloat(giftLayout, "translationX", -distance, 0);
		ObjectAnimator translationAlpha = ObjectAnimator.ofFloat(giftLayout, View.ALPHA, 0.2f, 1f);
		AnimatorSet combineAnim = new AnimatorSet();
		combineAnim.setDuration(200L);
		combineAnim.playTogether(translationUpDown, translationAlpha);
		combineAnim.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				animateGiftImageIn(GiftAnimator.this, index);
			}

		});
		combineAnim.start();
	}

	/**
	 * Also used when the ten-second overlay timeout fires.
	 */
	public static void resetTeachLayout(GiftAnimator animator) {
		animator.teachState = 0;
		FrameLayout overlay = animator.teachOverlay;
		if (overlay != null) {
			overlay.setVisibility(View.GONE);
			animator.teachOverlay.removeAllViews();
		}
	}

	/**
	 * A tap on page one dims the first page and swaps in the second; a tap on page two closes the
	 * overlay. Taps in state 0 do nothing.
	 */
	public void onTeachTap() {
		int state = teachState;
		if (state == 1) {
			teachState = 2;
			uiHandler.removeMessages(1001);
			if (teachOverlay != null) {
				teachFirstView.findViewById(R.id.teach_gift_item).setAlpha(0.3f);
				teachSecondView.setVisibility(View.VISIBLE);
				ObjectAnimator firstOut = ObjectAnimator.ofFloat(teachFirstView, View.TRANSLATION_X, 0.0f, -screenWidth);
				ObjectAnimator secondIn = ObjectAnimator.ofFloat(teachSecondView, View.TRANSLATION_X, screenWidth, 0.0f);
				AnimatorSet combineAnim = new AnimatorSet();
				combineAnim.setDuration(500L);
				combineAnim.playTogether(firstOut, secondIn);
				combineAnim.addListener(new TeachSwitchListener(this));
				combineAnim.start();
			}
		} else if (state == 2) {
			teachState = 0;
			if (teachOverlay != null) {
				teachOverlay.setVisibility(View.GONE);
				teachOverlay.removeAllViews();
			}
		}
	}

	/**
	 * Without a cached engineSrc zip it takes the failure path. Otherwise it sets status 0 and
	 * sends the engine a JSON command whose k_anim_id "index,animType" is what onEngineGiftEnd
	 * later splits to find the slot. Only animType 1000 carries end_x and end_y.
	 */
	public final void startEngineGift(int index, int endX, int endY, int animType) {
		String resPath = ResourceCache.getInstance().getLocalPath((index == 1 ? gift1 : gift2).zipUrl, "engineSrc", false);
		if (TextUtils.isEmpty(resPath)) {
			onEngineGiftFailed(index, animType, 1);
			return;
		}
		setGiftStatus(index, 0);
		JSONObject command = new JSONObject();
		if (animType == 1000) {
			JSONObject frameJson = new JSONObject();
			try {
				command.put("k_command", 2);
				command.put("k_anim_id", index + "," + animType);
				frameJson.put("name", "car");
				frameJson.put("k_res_sub_dir", resPath);
				frameJson.put("end_x", endX);
				frameJson.put("end_y", endY);
				command.put("k_frame_anim_json", frameJson);
			} catch (Exception e) {
			}
		} else if (animType == 1001) {
			JSONObject frameJson = new JSONObject();
			try {
				command.put("k_command", 2);
				command.put("k_anim_id", index + "," + animType);
				frameJson.put("name", "heart");
				frameJson.put("k_res_sub_dir", resPath);
				command.put("k_frame_anim_json", frameJson);
			} catch (Exception e) {
			}
		}
		GiftShowItemBean gift = index == 1 ? gift1 : gift2;
		((ChatFraBase.EngineGiftPlayer) giftSender).playEngineGift(gift, command.toString());
	}

	/**
	 * Fills a new item from the slot's gift and keeps it hidden until a slide-in shows it. It
	 * stores a computed level only when it is positive, and sets the gift as the info layout's tag
	 * for the profile click. Nine-grid star messages get an image 24dp smaller than the icon, and
	 * the official-gift image is used only in list mode.
	 */
	public final void bindGiftView(RelativeLayout giftLayout, int index) {
		giftLayout.setVisibility(View.GONE);
		RoundImageView portrait = (RoundImageView) giftLayout.findViewById(R.id.portrait);
		FrescoImageWarpper giftImage = (FrescoImageWarpper) giftLayout.findViewById(R.id.giftImage);
		TextView userName = (TextView) giftLayout.findViewById(R.id.userName);
		TextView giftName = (TextView) giftLayout.findViewById(R.id.giftName);
		ViewGroup infoLayout = (ViewGroup) giftLayout.findViewById(R.id.info_layout);
		StrokeTextView hitView = (StrokeTextView) giftLayout.findViewById(R.id.hitView);
		TextView countView = (TextView) giftLayout.findViewById(R.id.groupDoubleHitCountView);
		GiftShowItemBean gift;
		if (index == 1) {
			gift = gift1;
		} else if (index == 2) {
			gift = gift2;
		} else {
			gift = null;
		}
		if (portrait != null) {
			portrait.loadImage(gift.senderAvatar, R.drawable.default_icon);
			portrait.setVirefiedType(gift.verifiedType);
		}
		boolean stackGift = isStackable(gift.animType, gift.batchCount, nineGridMode, gift.isStarMsg());
		if (infoLayout != null) {
			int level = getGiftLevel(gift, stackGift);
			if (level > 0) {
				gift.level = level;
			}
			applyLevelStyle(infoLayout, hitView, gift);
			infoLayout.setTag(gift);
		}
		if (giftName != null) {
			if (gift.giftType == CommonsSDK$GiftType.VCALL && !TextUtils.isEmpty(gift.vcallGiftName)) {
				giftName.setText(gift.vcallGiftName);
			} else {
				giftName.setText(gift.giftName);
			}
		}
		if (nineGridMode) {
			ViewGroup.LayoutParams layoutParams = giftImage.getLayoutParams();
			if (TextUtils.equals("StarMsgContent", gift.contentType)) {
				layoutParams.width = giftSizePx - DimenUtils.dp2px(24.0f);
				layoutParams.height = giftSizePx - DimenUtils.dp2px(24.0f);
			} else {
				layoutParams.width = giftSizePx;
				layoutParams.height = giftSizePx;
			}
		}
		giftImage.displayImage(TextUtils.isEmpty(gift.giftImageUrl) ? gift.defaultImageUrl : gift.giftImageUrl, R.drawable.chat_gift);
		userName.setText(gift.senderName);
		if (gift.isOfficial && !nineGridMode) {
			giftLayout.findViewById(R.id.rl_offical_gift).setVisibility(View.VISIBLE);
			RoundImageView officialImage = (RoundImageView) giftLayout.findViewById(R.id.giftImage3);
			officialImage.loadImage(gift.giftImageUrl, R.drawable.chat_gift);
			giftImage.setVisibility(View.GONE);
			officialImage.setVisibility(View.VISIBLE);
		}
		if (stackGift) {
			if (hitView != null) {
				hitView.setVisibility(View.VISIBLE);
				hitView.setText(" x" + gift.batchCount + " ");
			}
		} else if (hitView != null) {
			hitView.setVisibility(View.GONE);
		}
		if (countView != null) {
			countView.setVisibility(View.GONE);
		}
	}

	/**
	 * Runs slideInGiftWithImage once per prepared flag, and only when the slot already holds a
	 * giftLayout.
	 */
	public final void showGiftLayout(int index) {
		if (index == 1) {
			if (!slot1Prepared && slot1Container.findViewById(R.id.giftLayout) != null) {
				slot1Prepared = true;
				slideInGiftWithImage(index, (ViewGroup) slot1Container.findViewById(R.id.giftLayout));
			}
		} else if (index == 2 && !slot2Prepared && slot2Container.findViewById(R.id.giftLayout) != null) {
			slot2Prepared = true;
			slideInGiftWithImage(index, (ViewGroup) slot2Container.findViewById(R.id.giftLayout));
		}
	}

	/**
	 * Takes the slot index from the "index,animType" id built by startEngineGift and posts
	 * EngineGiftFinishTask; ids without exactly two parts are ignored.
	 */
	public static void onEngineGiftEnd(GiftAnimator animator, String animId) {
		String[] args = animator.splitArgs(animId);
		if (args != null && args.length == 2) {
			int index = Integer.parseInt(args[0]);
			animator.uiHandler.post(new EngineGiftFinishTask(animator, index));
		}
	}

	/**
	 * Works only in nine-grid mode. On uiHandler it drops every queued gift addressed to the
	 * departed receiver under queueLock, then wakes a waiting thread.
	 */
	public void removeReceiverGifts(final String receiverId) {
		if (!TextUtils.isEmpty(receiverId) && nineGridMode) {
			uiHandler.post(new Runnable() {
				@Override
				public void run() {
					synchronized (queueLock) {
						if (!TextUtils.isEmpty(receiverId) && pendingQueue != null && pendingQueue.size() > 0
								&& keepRunning) {
							Iterator<GiftShowItemBean> iterator = pendingQueue.iterator();
							while (iterator.hasNext()) {
								GiftShowItemBean gift = iterator.next();
								if (TextUtils.equals(receiverId, gift.receiverId)) {
									String message = "remove leaveuser " + receiverId + " " + gift.toString();
									iterator.remove();
								}
							}
							queueLock.notify();
						}
					}
				}
			});
		}
	}

	/**
	 * Plays only after both image flags are set and only when the expensive slot is still in
	 * status 0, which it moves to 2 under frameLock. Batches repeat batchCount times; other gifts
	 * use the frame's own repeat count. Volume is 0 when the callback disallows frame sound,
	 * otherwise 1.0 for viewers and 0.5 for the host.
	 */
	public final void tryStartFrameGift(String resPath, FrameInfo frameInfo, String backupText, String text) {
		if (image1Ready && image2Ready) {
			synchronized (frameLock) {
				if (expensiveGift.status != 0) {
					return;
				}
				expensiveGift.status = 2;
			}
			int repeat;
			if (expensiveGift.isBatch()) {
				repeat = expensiveGift.batchCount;
			} else {
				repeat = frameInfo.repeatCount;
			}
			try {
				logGift("tryToStartSelfFrameGift", repeat + " " + expensiveGift.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}
			FrameAnimationView.Params params = new FrameAnimationView.Params();
			params.resPath = resPath;
			params.backupText = backupText;
			params.text = text;
			params.giftBitmap = bitmap1;
			params.senderBitmap = bitmap2;
			params.repeatCount = repeat;
			float hostVolume = 0.5f;
			if (giftCallback != null) {
				if (giftCallback.isFrameAllowed()) {
					params.volume = !isHost ? 1.0f : hostVolume;
				} else {
					params.volume = 0.0f;
				}
			} else {
				params.volume = !isHost ? 1.0f : hostVolume;
			}
			frameAnimView.play(frameInfo, params);
		}
	}

	/**
	 * Both slots count as busy while an expensive gift is active; otherwise a slot is idle when
	 * its status is below 0.
	 */
	public static boolean isSlotIdle(GiftAnimator animator, int index) {
		if (animator.isGiftActive()) {
			return false;
		}
		if (index == 1 && animator.gift1 != null) {
			return animator.gift1.status < 0;
		}
		if (index != 2) {
			return false;
		}
		return animator.gift2 != null && animator.gift2.status < 0;
	}

	/**
	 * Scene type 23 is not deferred, but its frameSrc zip is still downloaded; other gifts are
	 * copied into pendingGifts, to be retried when message 1003 reports the download.
	 */
	public static void deferFrameGift(GiftAnimator animator) {
		GiftShowItemBean gift = animator.expensiveGift;
		if (gift != null) {
			if (gift.sceneType != 23) {
				animator.deferGift(gift.zipUrl, new GiftShowItemBean(gift));
			}
			ResourceManager.getInstance().download(animator.expensiveGift.zipUrl, "frameSrc", new WeakDownloadListener(animator.uiHandler), "3");
		}
	}

	/**
	 * Moves the target from the start centre to the end centre, less the offset on each axis. The
	 * final y is end.top + height/2 - 12dp; for an end rect (100,400,300,600) and offset 108 at
	 * 3x, x goes to 92 and y to 464. When fadeOut is true it also adds alpha 0.2 to 1 and scale
	 * 0.2 to 1.7 to 1 keyframes.
	 */
	public final AnimatorSet buildFlyAnimator(Rect start, Rect end, ViewGroup target, int offset, int duration, boolean fadeOut) {
		AnimatorSet anim = new AnimatorSet();
		ObjectAnimator xAnim = ObjectAnimator.ofFloat(target, "translationX", start.centerX() - offset, end.centerX() - offset);
		ObjectAnimator yAnim = ObjectAnimator.ofFloat(target, "translationY", start.centerY() - offset, end.top + (end.height() / 2 - DimenUtils.dp2px(12f)));
		anim.setDuration(duration);
		anim.setInterpolator(new LinearInterpolator());
		if (fadeOut) {
			ObjectAnimator animAlpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f, 1f, 1f, 1f);
			ObjectAnimator animScaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 0.7f, 1.2f, 1.7f, 1f);
			ObjectAnimator animScaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 0.7f, 1.2f, 1.7f, 1f);
			anim.playTogether(xAnim, yAnim, animAlpha, animScaleX, animScaleY);
		} else {
			anim.playTogether(xAnim, yAnim);
		}
		return anim;
	}

	/**
	 * Lets the animation paths stop touching views once the activity is finishing or destroyed.
	 */
	public final boolean isActivityAlive() {
		return null != activity && !activity.isFinishing() &&
				!activity.isDestroyed();
	}

	@Override
	public void onGiftAnimationEnd(GiftShowItemBean gift) {
		// Posted to uiHandler so whichever thread reports the end, the slot is handled on the
		// handler's thread.
		uiHandler.post(new GiftAnimator$AnimationEndTask(this, gift));
	}

	@Override
	public void onGiftAnimationFailed(GiftShowItemBean gift, GiftAnimResult info) {
		uiHandler.post(new GiftAnimator$AnimationFailedTask(this, gift, info));
	}

	@Override
	public boolean isHostAlive() {
		return isActivityAlive();
	}

	/**
	 * Resends only when the gift allows a downgrade and animType is 0 or above. The copy is
	 * enqueued from uiHandler; at animType 0 it gets priority 2147483547, the same ceiling the
	 * queue merge stops at, so merges never raise it further.
	 */
	public final void resendGift(final GiftShowItemBean gift, final int animType) {
		if (gift == null || !gift.canDowngrade || animType < 0)
			return;
		final GiftShowItemBean resendGift = new GiftShowItemBean(gift);
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				resendGift.animType = animType;
				if (animType == 0)
					resendGift.priority = 2147483547;
				enqueueGift(resendGift);
			}
		});

	}
}
