/*
 * Builds the whole dialog in code when the host asks for it. onRestore then reads the pendant
 * switch from prefs, creates the presenter, wires the page's script bridge and web listener, loads
 * url and sends the pet-info request. The requests post their answers into the presenter's view
 * model. updatePetInfo and showStatusAndContinue are the public entry points that apply those
 * answers; they share petInfo, petActionData, pendingInit and the two animation flags to decide
 * whether the pet hatches, plays its feed animation or stays still. When the dialog goes away,
 * onDialogGone drops handler callbacks, cancels the countdown and the loader, closes the popup and
 * detaches the script callback.
 */
package com.torrovex.video.chat.pet;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.webview.LiveWebView;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5Dialog;
import com.app.user.account.AccountManager2;
import com.app.util.JsInterface;
import com.app.util.MyCountDownTimer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorbenix.ads.LMAdsManager;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.pet.PetDialogFragmentPresenter;
import com.torrovex.video.chat.presenter.pet.PetPresenter;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import app.chat.request.AcquiredPetRequest;
import app.chat.request.DecoratePetRequest;

/**
 * The pet dialog of a live room: the pet page (H5) over the pet's background, the pet itself (still icon and
 * animation), its honey count, the feed row (amount chooser, input, feed button), the reward ad button and the
 * switch that shows or hides the pet pendant in the room. It asks for the pet's info when it opens and shows
 * what the pet requests answer through its presenter ({@link com.torrovex.video.chat.presenter.pet.PetDialogObserver}).
 */
public class PetDialogFragment extends LMDialogFragmentProxy implements PetMarker, View.OnClickListener {

    /**
     * Which request an answer belongs to. showStatusAndContinue branches on ADOPT_PET and
     * updatePetInfo on FEED_PET; the other values only pass through petActionData.
     */
    public enum PetStatus {
        ADOPT_PET,
        QUERY_PET_INFO,
        FEED_PET,
        UPDATE_PET_DECORATE,
        MODIFY_PET_NAME
    }

    /**
     * showPage puts the detail view in front for PET_DETAIL and brings the main background back
     * for any other value.
     */
    public enum PET_TYPE {
        PET_MAIN,
        PET_DETAIL
    }

    /**
     * The ad button reacts to a tap only in AD_STATUS_CLICK; startAdCountdown switches to
     * AD_STATUS_COUNTDOWN.
     */
    public enum AdStatus {
        AD_STATUS_COUNTDOWN,
        AD_STATUS_CLICK
    }

    public interface OnPetFeedItemClickListener {
        void onItemClick(String text, PopupWindow window);
    }

    public interface AudiencePetPendantDisplayListener {
        void onChangeDisplay();
    }

    /**
     * onDismiss is called last in onDialogGone, after the dialog's own timers, popup and callbacks
     * are torn down.
     */
    public interface PetDialogListener {
        void openShareDialog(int code, String title, String imgUrl);

        void onDismiss();

        void feedReportForTaskSystem();
    }

    /** The room's anchor, whose pet the dialog shows. */
    public static final class AnchorInfo {
        /**
         * anchorId also becomes the default reportId and goes into the pet-info request.
         */
        public String anchorId;
        public String anchorName;
    }

    /** Whether a feed animation is playing; a second one waits until it stops. */
    public static final class AnimationState {
        /**
         * updatePetInfo sets this with compareAndSet before a feed animation; while it is true,
         * later feed answers start no animation.
         */
        public final AtomicBoolean animating = new AtomicBoolean(false);
    }

    /** The amounts of honey that the feed row offers. */
    public static final String[] FEED_AMOUNTS = {"1", "10", "50", "100"};
    /**
     * Length of the wait after an ad is shown; startAdCountdown runs it with a 1000 ms interval.
     */
    public static final long AD_COUNTDOWN_MILLIS = 30000L;
    /**
     * How long a tip bubble stays up before a PetFragmentRunnable with code 1 is run.
     */
    public static final long TIPS_MILLIS = 3000L;

    /**
     * Bound to the main looper; every callback posted here is removed in onDialogGone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AnchorInfo anchorInfo = new AnchorInfo();
    /**
     * Checked in showStatusAndContinue: while it is false, an adopt answer with a hatch icon plays
     * the hatch.
     */
    public final AtomicBoolean animationDone = new AtomicBoolean(false);
    public final AnimationState animationState = new AnimationState();
    /**
     * Page loaded in onRestore; if it is empty, pendingInit is cleared at once.
     */
    public String url;
    public String petId;
    public String foodId;
    public String reportId;
    public String reportExtra;
    public boolean isOwner;
    public boolean isFollowing;
    public boolean needRequestSwitch;
    /**
     * Read in onRestore from prefs under pendantKey, with true as the default; drives the switch
     * icon.
     */
    public boolean showPendant = true;
    /**
     * While true, showStatusAndContinue only records the status and the honey count and plays
     * nothing; onRestore clears it when there is no url to load.
     */
    public boolean pendingInit = true;
    /**
     * When set before onRestore, this is shown as a bubble for TIPS_MILLIS.
     */
    public String tipsText;
    public String[] tipTexts;
    /**
     * Starts at the first amount, "1", and is shown in the amount chooser.
     */
    public String selectedFeedItem = FEED_AMOUNTS[0];
    public String lastText;
    /**
     * Last backdrop URL sent for loading; an answer with the same URL does not load it again.
     */
    public String currentBkPackUrl;
    /**
     * Latest answer kept by updatePetInfo; delayedRunnable and the detail page read it.
     */
    public PetViewModel.PetInfo petInfo;
    /**
     * Status of the last call to showStatusAndContinue, replayed by delayedRunnable.
     */
    public PetStatus petActionData;
    public PetDialogFragmentPresenter presenter;
    public PetPresenter petPresenter;
    public PetDialogListener petDialogListener;
    public AudiencePetPendantDisplayListener pendantDisplayListener;
    public JsInterface jsInterface;
    /**
     * At most one timer runs: startAdCountdown cancels the previous one before creating a new one.
     */
    public MyCountDownTimer countDownTimer;
    public AdStatus adStatus = AdStatus.AD_STATUS_CLICK;

    public FrameLayout container;
    public FrameLayout backgroundView;
    public LiveWebView webView;
    public View petAnimationView;
    public SimpleDraweeView staticPetView;
    public SimpleDraweeView animPetView;
    public TextView honeyView;
    public TextView tipsView;
    public TextView feedSelectText;
    public ImageView feedArrowView;
    /**
     * Non-null while the amount list is open, which keeps showFeedPopup from opening a second one.
     */
    public PopupWindow feedPopupWindow;
    public EditText inputView;
    public TextView sendButton;
    public TextView adCountdownView;
    public TextView pendantSwitchView;
    public TextView detailButton;
    /**
     * Created on the first showPage(PET_DETAIL) and reused after that.
     */
    public PetDetailView detailView;
    public FrameLayout loadingView;
    public ContentLoadingProgressBar loader;
    /**
     * Endless rotation of the loader; onDialogGone cancels it.
     */
    public ValueAnimator loadingProgress;

    /** Plays the pet's action once the page has finished loading. */
    public final Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            // Nothing is played before the first answer has arrived or after the dialog has
            // closed.
            if (petInfo != null && isShowing()) {
                showStatusAndContinue(petInfo.getLeft_honey_num(), petInfo.getIcon(), petInfo.getEgg_icon(),
                        petInfo.getIcon_hatch(), petActionData);
            }
        }
    };

    /**
     * reportId starts as the anchor id; every other field keeps its default until the caller sets
     * it.
     */
    public static PetDialogFragment newInstance(String anchorId, String anchorName, String petId, boolean isOwner) {
        PetDialogFragment fragment = new PetDialogFragment();
        fragment.anchorInfo.anchorId = anchorId;
        fragment.anchorInfo.anchorName = anchorName;
        fragment.petId = petId;
        fragment.isOwner = isOwner;
        fragment.reportId = anchorId;
        return fragment;
    }

    /** Whether the share or beam target that the page names is this room's anchor. */
    public static boolean matchesTarget(PetDialogFragment fragment, String anchorId, String anchorName) {
        // An empty target id always counts as a match. Otherwise the id must equal the anchor's
        // id, or a non-empty name must equal the anchor's name. Example with anchor id "42" and
        // name "n": ("", x) → true, ("42", "") → true, ("7", "n") → true, ("7", "m") → false.
        if (TextUtils.isEmpty(anchorId)) {
            return true;
        }
        return anchorId.equals(fragment.anchorInfo.anchorId)
                || (!TextUtils.isEmpty(anchorName) && anchorName.equals(fragment.anchorInfo.anchorName));
    }

    /**
     * The key joins a fixed pair with the signed-in user id, so each account on the device keeps
     * its own pendant setting.
     */
    public static String pendantKey() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(AccountManager2.instance.getUserId());
        return builder.toString();
    }

    /**
     * Stacks the layers in container: first the background, holding the page, the pet, the top
     * row, the tips bubble and the feed row, then the loading veil on top.
     */
    @Override
    public Showable createDialog(Context context) {
        this.context = context;
        // Pixel sizes are dp multiples of the rounded density. With density 2.75 → 3, the 200-dp
        // pet square is 600 px.
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        container = new FrameLayout(context);
        backgroundView = new FrameLayout(context);
        backgroundView.setBackgroundResource(R.drawable.pet_bg);
        container.addView(backgroundView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webView = LiveWebView.create(context);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The page is added to the background first, so the pet and the rows added later draw
        // above it.
        backgroundView.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout petLayer = new FrameLayout(context);
        petAnimationView = petLayer;
        staticPetView = new SimpleDraweeView(context);
        animPetView = new SimpleDraweeView(context);
        // The animated view stays hidden until playAnimation shows it over the still icon.
        animPetView.setVisibility(View.GONE);
        petLayer.addView(staticPetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        petLayer.addView(animPetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams petParams = new FrameLayout.LayoutParams(200 * dp, 200 * dp, Gravity.CENTER);
        backgroundView.addView(petLayer, petParams);

        LinearLayout topRow = new LinearLayout(context);
        topRow.setOrientation(LinearLayout.HORIZONTAL);
        honeyView = newText(context, dp);
        pendantSwitchView = newText(context, dp);
        // The pendant switch is handled by PetFragmentClickListener, not by onClick.
        pendantSwitchView.setOnClickListener(new PetFragmentClickListener(this));
        detailButton = newText(context, dp);
        detailButton.setText(ResourceManager.getInstance().getString(R.string.pet_detail_title));
        detailButton.setOnClickListener(this);
        topRow.addView(honeyView);
        topRow.addView(pendantSwitchView);
        topRow.addView(detailButton);
        backgroundView.addView(topRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        tipsView = newText(context, dp);
        tipsView.setBackgroundResource(R.drawable.pet_adopt_bubble_bg);
        tipsView.setVisibility(View.GONE);
        FrameLayout.LayoutParams tipsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        tipsParams.topMargin = 48 * dp;
        backgroundView.addView(tipsView, tipsParams);

        LinearLayout feedRow = new LinearLayout(context);
        feedRow.setOrientation(LinearLayout.HORIZONTAL);
        feedRow.setGravity(Gravity.CENTER_VERTICAL);
        feedSelectText = newText(context, dp);
        feedSelectText.setText(selectedFeedItem);
        feedSelectText.setOnClickListener(this);
        feedArrowView = new ImageView(context);
        feedArrowView.setBackgroundResource(R.drawable.pet_feed_down_arrow);
        inputView = new EditText(context);
        inputView.setSingleLine(true);
        inputView.setTextColor(Color.WHITE);
        sendButton = newText(context, dp);
        sendButton.setText(ResourceManager.getInstance().getString(android.R.string.ok));
        // The send button works through a touch listener and has no click handler.
        sendButton.setOnTouchListener(new PetDialogFragment$7(this));
        adCountdownView = newText(context, dp);
        adCountdownView.setText(ResourceManager.getInstance().getString(R.string.pet_ad));
        adCountdownView.setOnClickListener(this);
        feedRow.addView(feedSelectText);
        feedRow.addView(feedArrowView, new LinearLayout.LayoutParams(16 * dp, 16 * dp));
        feedRow.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        feedRow.addView(sendButton);
        feedRow.addView(adCountdownView);
        backgroundView.addView(feedRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        loadingView = new FrameLayout(context);
        // Alpha 0x66 (about 40%) dims what lies beneath. Being clickable, the veil swallows taps
        // meant for the rows under it.
        loadingView.setBackgroundColor(0x66000000);
        loadingView.setClickable(true);
        loadingView.setVisibility(View.GONE);
        loader = new ContentLoadingProgressBar(context);
        loadingView.addView(loader, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingProgress = ObjectAnimator.ofFloat(loader, View.ROTATION, 0f, 360f);
        loadingProgress.setRepeatCount(ValueAnimator.INFINITE);
        // Added last, so the veil lies above the background and above any detail view that
        // showPage inserts before it.
        container.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The dialog is 480 dp high and pinned to the bottom; its dismissal runs onDialogGone.
        return new LMDialog.Builder<>(context)
                .setContentView(container, ViewGroup.LayoutParams.MATCH_PARENT, 480 * dp)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(cancelable)
                .setOnDismissListener(new LMDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(Showable dialog) {
                        onDialogGone();
                    }
                })
                .build();
    }

    /**
     * White text padded 8 dp at the sides and 6 dp at the top and bottom; used for every text view
     * of the dialog.
     */
    private static TextView newText(Context context, int dp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
        return view;
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        showPendant = CrashPrefs.getInstance(context).getBoolean(pendantKey(), true);
        updatePendantSwitch();
        // Must exist before queryPetInfo runs, because queryPetInfo returns without sending when
        // presenter is null.
        presenter = new PetDialogFragmentPresenter(this, this);
        // The script bridge needs an Activity; with any other context the page runs without one.
        if (context instanceof Activity) {
            jsInterface = new JsInterface((Activity) context, webView);
            jsInterface.setOnJSCallBack(new PetDialogFragment$9(this));
            webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        webView.setListener(new PetDialogFragment$8(this));
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // With no page to wait for, clearing the flag lets showStatusAndContinue play the pet
            // at once.
            pendingInit = false;
        }
        if (!TextUtils.isEmpty(tipsText)) {
            tipsView.setText(tipsText);
            tipsView.setVisibility(View.VISIBLE);
            handler.postDelayed(new PetFragmentRunnable(this, 1), TIPS_MILLIS);
        }
        queryPetInfo();
    }

    /** Asks the server for the pet, its honey and its decorations; the presenter shows the answer. */
    public void queryPetInfo() {
        // Before onRestore has created the presenter there is no live data to receive the answer,
        // so no request is sent.
        if (presenter == null) {
            return;
        }
        AcquiredPetRequest request = new AcquiredPetRequest(petId, anchorInfo.anchorId);
        // The answer goes into the presenter's petInfoData.
        request.setNetworkLiveData(presenter.viewModel.petInfoData);
        HttpClient.getInstance().send(request);
    }

    /** Dresses the pet with a suit or background of its backpack. */
    public void decoratePet(String decorationId, String extraInfo) {
        if (presenter == null) {
            return;
        }
        DecoratePetRequest request = new DecoratePetRequest(petId, decorationId, extraInfo);
        // The answer goes into the presenter's actionData, not petInfoData.
        request.setNetworkLiveData(presenter.viewModel.actionData);
        HttpClient.getInstance().send(request);
    }

    @Override
    public void onClick(View v) {
        if (v == feedSelectText) {
            showFeedPopup();
        } else if (v == adCountdownView) {
            // The ad opens only when no countdown is running and the context is an Activity. The
            // countdown starts right after show is called, whatever the ad's outcome.
            if (adStatus == AdStatus.AD_STATUS_CLICK && context instanceof Activity) {
                LMAdsManager.getInstance().applovinAd.show((Activity) context, new PetDialogFragment$10(this), petId);
                startAdCountdown();
            }
        } else if (v == detailButton) {
            showPage(PET_TYPE.PET_DETAIL);
        }
    }

    /** The list of feed amounts under the amount chooser; a chosen item lands in the chooser. */
    public void showFeedPopup() {
        // Returns when a list is already open or there is no context.
        if (feedPopupWindow != null || context == null) {
            return;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundResource(R.drawable.pet_feed_item_select_top);
        // The popup is focusable, so it takes focus and outside touches while open.
        PopupWindow window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        PetClickForwarder forwarder = new PetClickForwarder(this);
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        // One row per amount; each row passes its amount text and this window to the forwarder.
        for (String amount : FEED_AMOUNTS) {
            TextView item = newText(context, dp);
            item.setText(amount);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    forwarder.onItemClick(amount, window);
                }
            });
            list.addView(item);
        }
        window.setOnDismissListener(new PetDismissListener(this));
        feedPopupWindow = window;
        // The arrow points up while the list is open.
        feedArrowView.setBackgroundResource(R.drawable.pet_feed_up_arrow);
        // taps on the chooser while the list is up would open it again; the dismiss listener gives it back
        feedSelectText.setOnClickListener(null);
        window.showAsDropDown(feedSelectText);
    }

    public void startAdCountdown() {
        // Cancelling first means a repeated call restarts the wait instead of running two timers.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        adStatus = AdStatus.AD_STATUS_COUNTDOWN;
        countDownTimer = new MyCountDownTimer(AD_COUNTDOWN_MILLIS, 1000L);
        countDownTimer.setCountDownListener(new PetDialogFragment$1(this));
        countDownTimer.start();
    }

    public void updatePendantSwitch() {
        if (pendantSwitchView != null) {
            // The left drawable shows the on or off check for showPendant.
            pendantSwitchView.setCompoundDrawablesWithIntrinsicBounds(
                    showPendant ? R.drawable.pet_check_on : R.drawable.pet_check_off, 0, 0, 0);
        }
    }

    public void showHoneyCount(int count) {
        if (honeyView != null) {
            honeyView.setText(String.valueOf(count));
        }
    }

    public void showPage(PET_TYPE type) {
        if (type == PET_TYPE.PET_DETAIL) {
            if (detailView == null) {
                detailView = new PetDetailView(context, null);
                detailView.setPetDialogFragment(this);
                // Inserting at the veil's index moves the veil up one slot, so it stays on top.
                container.addView(detailView, container.indexOfChild(loadingView),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The view is refreshed with the latest petInfo each time; before the first answer
            // that is null.
            detailView.setData(petInfo);
            detailView.setVisibility(View.VISIBLE);
            backgroundView.setVisibility(View.GONE);
        } else {
            if (detailView != null) {
                detailView.setVisibility(View.GONE);
            }
            backgroundView.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the pet still, in the given icon. */
    public void showIcon(String icon) {
        if (staticPetView == null) {
            return;
        }
        // An empty icon leaves the current image in place but still switches back to the still
        // view.
        if (!TextUtils.isEmpty(icon)) {
            staticPetView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(icon))
                    .setAutoPlayAnimations(true)
                    .setControllerListener(new PetDialogFragment$5(this))
                    .build());
        }
        staticPetView.setVisibility(View.VISIBLE);
        if (animPetView != null) {
            animPetView.setVisibility(View.GONE);
        }
    }

    /**
     * The animated view is shown over the still one; the listener decides what follows the
     * animation.
     */
    private void playAnimation(String animUrl, BaseControllerListener listener) {
        animPetView.setVisibility(View.VISIBLE);
        animPetView.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(animUrl))
                .setAutoPlayAnimations(true)
                .setControllerListener(listener)
                .build());
    }

    /**
     * Shows the honey count and the pet: a pet just adopted hatches from its egg first, and the pet plays its
     * animation once; then the still icon stays.
     */
    public void showStatusAndContinue(int coinCount, String icon, String eggIcon, String hatchIcon, PetStatus status) {
        // The status and the honey count are recorded first, so delayedRunnable can replay them
        // after the page loads.
        petActionData = status;
        showHoneyCount(coinCount);
        if (staticPetView == null) {
            return;
        }
        if (pendingInit) {
            // the page is still loading: the delayed runnable plays this once it has finished
            return;
        }
        // Example: an ADOPT_PET answer with a hatch icon while animationDone is false shows the
        // egg, if there is one, and plays the hatch; the listener keeps the final icon. Any other
        // answer shows the still icon.
        if (status == PetStatus.ADOPT_PET && !TextUtils.isEmpty(hatchIcon) && !animationDone.get()) {
            if (!TextUtils.isEmpty(eggIcon)) {
                showIcon(eggIcon);
            }
            playAnimation(hatchIcon, new PetDialogFragment$2(this, icon));
        } else {
            showIcon(icon);
        }
    }

    /** Takes the pet's new state from a request's answer. */
    public void updatePetInfo(PetViewModel.PetInfo info, PetStatus status) {
        // A null answer changes nothing; petId is replaced only by a non-empty id.
        if (info == null) {
            return;
        }
        petInfo = info;
        if (!TextUtils.isEmpty(info.getPet_id())) {
            petId = info.getPet_id();
        }
        showHoneyCount(info.getLeft_honey_num());
        String backdrop = info.getBackdrop_icon();
        if (!TextUtils.isEmpty(backdrop) && !backdrop.equals(currentBkPackUrl) && backgroundView != null) {
            currentBkPackUrl = backdrop;
            // The image is requested at the background's current size, which is 0×0 before layout.
            ImageLoadUtils.loadImage(backdrop, backgroundView.getWidth(), backgroundView.getHeight(), new PetDialogFragment$3(this));
        }
        // Only a FEED_PET answer with a feed icon plays, and only when no feed animation is
        // running; compareAndSet claims the flag in one step.
        if (status == PetStatus.FEED_PET && !TextUtils.isEmpty(info.getFeed_icon())
                && animationState.animating.compareAndSet(false, true)) {
            playAnimation(info.getFeed_icon(), new PetDialogFragment$6(this, info.getIcon()));
        }
        // The detail page is refreshed only while it is visible.
        if (detailView != null && detailView.getVisibility() == View.VISIBLE) {
            detailView.setData(info);
        }
    }

    public void showErrorCode(int code) {
        // The error code is appended to the text's end; for example, 1005 follows the error string
        // directly.
        String text = ResourceManager.getInstance().getString(R.string.pet_system_error) + code;
        if (tipsView != null) {
            tipsView.setText(text);
            tipsView.setVisibility(View.VISIBLE);
            handler.postDelayed(new PetFragmentRunnable(this, 1), TIPS_MILLIS);
        }
    }

    /** Opens a page that the pet page asks for in a dialog of its own. */
    public void openH5Page(String tag, String pageUrl) {
        // Needs an Activity and a non-empty URL; tag is stored on the dialog as identifyId.
        if (TextUtils.isEmpty(pageUrl) || !(context instanceof Activity)) {
            return;
        }
        H5Dialog dialog = H5Dialog.create((Activity) context, pageUrl);
        if (dialog != null) {
            dialog.identifyId = tag;
            dialog.show();
        }
    }

    private void onDialogGone() {
        // A null token removes every pending callback and message, including delayedRunnable and
        // the tip runnables.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (feedPopupWindow != null) {
            feedPopupWindow.dismiss();
        }
        if (loadingProgress != null) {
            loadingProgress.cancel();
        }
        if (jsInterface != null) {
            jsInterface.setOnJSCallBack(null);
        }
        if (petDialogListener != null) {
            petDialogListener.onDismiss();
        }
    }
}
