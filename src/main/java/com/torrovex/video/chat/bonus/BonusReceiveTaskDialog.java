/*
 * Shows a top-anchored bonus dialog with three faces: a task-status or chest-result card, a paged
 * list of bonus records, and an embedded web page. loadTaskStatus and showChestResult fill the
 * card, and both need onAttached to have bound the views first. onClick moves between faces with a
 * 500 ms flip of rootView, while paired 250 ms alpha animators swap which container is visible.
 * Record rows slide the web page in instead, and the animating flag makes the back button slide it
 * out again. Network callbacks are posted to the shared handler before they touch views.
 */
package com.torrovex.video.chat.bonus;

import com.torrovex.video.chat.ChestManager$ChestItemBean;
import com.torrovex.video.chat.ChestManager$OnChestResultListener;
import com.torrovex.video.chat.ChestManager$SnatchResult;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.StringOps;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.webview.LiveWebView;
import com.app.common.webview.WebViewListener;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.BonusMsgContent;
import com.app.live.StringTable;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;
import com.app.user.view.UserAvartView;
import com.app.util.FlipAnimation;
import com.app.util.HandlerProvider;
import com.app.util.JsInterface;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.ChestManager;
import com.ralviria.recordlib.service.util.RecordLog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.List;

import de.greenrobot.event.EventBus;

import text.TextHelper;

/**
 * Extends LMDialogProxy and handles the clicks of every interactive view itself, so onClick tells
 * them apart by comparing the clicked view with the bound fields.
 */
public class BonusReceiveTaskDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * modeTask and modeRecord both equal 1, so a check against either one matches both;
     * modeProgress (2) and modeHistory (3) pick the web page title.
     */
    public final int modeTask = 1;
    public final int modeRecord = 1;
    public final int modeProgress = 2;
    public final int modeHistory = 3;

    /**
     * Receives the send-button click after the dialog has been dismissed, together with whether
     * the box owner is the current user and the task type.
     */
    public interface OnTaskBonusSendClickListener {
        void onTaskBonusSendClick(boolean self, int taskType);
    }
    /**
     * Gives callers a way to learn when the dialog is dismissed; onDismiss is forwarded from the
     * LMDialog dismiss listener set in createDialog.
     */
    public interface IChestResultDialogInterface {
        void onMoreAction();
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Empty marker event. The send button posts it on the default EventBus when no send listener
     * is set and the box belongs to someone else.
     */
    public static class CoinChestEvent {

    }

    /**
     * Kept for inflating record rows and for building the JavaScript bridge, which is added only
     * when this context is an Activity.
     */
    public final Context context;

    /**
     * rootView is null until onAttached runs, and the asynchronous fill methods check it to skip
     * view updates on a dialog that has no views yet.
     */
    public View rootView;
    public View bonusRootView;
    public BaseImageView recordButton;
    public BaseImageView closeButton;

    public LinearLayout totalCoinLayout;
    public LinearLayout luckyLayout;
    public LinearLayout taskLayout;

    public LMCommonImageView titleImage;
    public LowMemImageView giftImage;

    public UserAvartView headAvatar;
    public LMTextView anchorNameText;
    public TextView totalCoinText;
    public TextView luckyCoinText;
    public TextView currentNumText;
    public TextView totalNumText;
    public TextView emptyText;
    public TextView linkText;
    public TextView winner2Text;
    public LinearLayout bottomLayout;
    public TextView thanksText;

    public LMTextView sendButton;
    public TextView winner1Text;

    /**
     * uid and boxId are set by loadTaskStatus or showChestResult and are sent with every records
     * request. They are also appended to outLink when the progress page is opened.
     */
    public String uid;
    public String userName;
    public String userLogo;
    /**
     * Set only by showBoxPage. It is the id sent with the link-click report when no chest result
     * is stored.
     */
    public String taskRequestId;
    public String boxId;
    /**
     * innerLink and outLink come from the latest task status or snatch result: innerLink opens in
     * record mode and outLink in history or progress mode.
     */
    public String innerLink;

    public FrameLayout nameLayout;

    /**
     * Obtained from HandlerProvider for this context. Every network callback and every delayed
     * click action runs through it.
     */
    public final Handler handler;

    /**
     * loading blocks overlapping record requests and is cleared in both branches of the response.
     * hasMore is set by the scroll listener and allows one more page when scrolling stops at the
     * end.
     */
    public boolean loading;
    public boolean hasMore;
    public BonusRecordAdapter recordAdapter;
    public ViewStub recordStub;
    public View recordView;
    public FrameLayout webRoot;
    public View recordBackView;
    public View recordCloseView;

    public View noRecordView;
    public LMTextView recordTitleText;
    public RecyclerView recordRecycler;
    public View webBackView;
    public View webCloseView;
    /**
     * Next records page to request. It is reset to 1 each time the record face is opened and grows
     * by one only when a page returns at least one record.
     */
    public int page = 1;

    public LiveWebView webView;
    public TextView titleText;

    /**
     * taskType, giftName, totalNumber, completedNumber and gold hold the last task status.
     * showChestResult also reads gold and the two counts, so before any status has loaded they
     * show 0.
     */
    public int taskType;
    public String giftName;
    public int totalNumber;
    public int completedNumber;
    public int gold;

    public boolean isSelf;
    /**
     * True only while a web page slid in from a record row is showing. It makes the next back
     * click run the slide-out instead of the flip.
     */
    public boolean animating = false;
    /**
     * Each flip animation is created on first use and reused after that, so its listeners read
     * fields at run time and capture no locals.
     */
    public FlipAnimation recordShowAnimation;
    public FlipAnimation recordBackAnimation;
    public FlipAnimation webShowAnimation;
    public FlipAnimation webBackAnimation;

    public String outLink;

    /**
     * resultType records which content the card shows (task status, own chest result or someone
     * else's). It is sent as an extra with link-click reports.
     */
    public final int typeTaskStatus = 1;
    public final int typeResultOwn = 2;
    public final int typeResultOther = 3;

    public int resultType = typeTaskStatus;

    public OnTaskBonusSendClickListener sendClickListener;
    /**
     * chestItem and snatchResult are stored by showChestResult. While chestItem is non-null, link
     * clicks and reportBonusEvent send chest gold and chest id instead of task values.
     */
    public ChestManager$ChestItemBean chestItem;
    public ChestManager$SnatchResult snatchResult;
    public ChestManager$OnChestResultListener chestResultListener;
    public BonusReceiveTaskDialog.IChestResultDialogInterface chestResultCallback;

    public BonusReceiveTaskDialog(Context context) {
        super(context);
        this.context = context;
        // The handler is fetched once here, so code that runs before onAttached can still post to
        // it.
        this.handler = HandlerProvider.getHandler(context);
    }

    /**
     * Sets both callbacks before show() so the dismiss listener built in createDialog can already
     * see them. The dialog is returned already shown.
     */
    public static BonusReceiveTaskDialog create(Context context, ChestManager$OnChestResultListener chestResultListener, BonusReceiveTaskDialog.IChestResultDialogInterface resultCallback) {
        BonusReceiveTaskDialog dialog = new BonusReceiveTaskDialog(context);
        dialog.chestResultCallback = resultCallback;
        dialog.chestResultListener = chestResultListener;
        dialog.show();
        return dialog;
    }

    /**
     * Static entry point for outside callers to reach the private initThirdView. The third
     * argument is passed on as the mode that picks the web title.
     */
    public static void loadWebPage(BonusReceiveTaskDialog bonusReceiveTaskDialog, String redpkt_url, int modeHistory) {
        bonusReceiveTaskDialog.initThirdView(redpkt_url, modeHistory);
    }

    /**
     * Binds the web container, hooks up back and close, and sets up the LiveWebView, then loads
     * url. Callers check webRoot for null first so this setup runs only once per dialog.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @JavascriptInterface
    private void initThirdView(String url, final int mode) {
        webRoot = (FrameLayout) findViewById(R.id.bonus_web_root);
        webBackView = findViewById(R.id.bonus_web_back);
        webCloseView = findViewById(R.id.bonus_web_close);
        titleText = (TextView) findViewById(R.id.bonus_title_txt);
        webBackView.setOnClickListener(this);
        webCloseView.setOnClickListener(this);

        webView = (LiveWebView) findViewById(R.id.bonus_web);
        final ProgressBar mProgress = (ProgressBar) findViewById(R.id.bonus_progress);
        // Forces software rendering for this WebView layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The JavaScript bridge needs an Activity, so with any other Context the page loads
        // without it.
        if (context instanceof Activity) {
            JsInterface jsInterface = new JsInterface((Activity) context, webView);
            webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")));
        }
        // Matches mode 1, which is also the value of modeTask; modes other than 1, 2 and 3 leave
        // the title unchanged.
        if (mode == modeRecord) {
            titleText.setText(R.string.bonus_name_record_title);
        } else if (mode == modeHistory) {
            titleText.setText(R.string.rank_box_grab_history_dialog_title);
        } else if (mode == modeProgress) {
            titleText.setText(R.string.bonus_new_task_progress);
        }
        // Only onPageFinished does any work, hiding the progress bar. The other overrides are
        // no-ops or return the values that keep WebView's default handling.
        webView.setListener(new WebViewListener() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (mProgress != null) {
                    mProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }


            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

            }

            @Override
            public void onHideCustomView() {

            }

            // Returning false lets the WebView load each navigated URL itself instead of handing
            // it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            // Returning null means no request is replaced; the WebView fetches every resource
            // normally.
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return null;
            }

            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return null;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return false;
            }

            @Override
            public void onLoadUrlError() {

            }

            public void onLoadUrlSetBackground() {

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            }

            @Override
            public void onFinish() {

            }
        });
        // The Sensors Data JSHookAop.loadUrl hook is called with the same URL just before the real
        // load.
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    /**
     * Builds the LMDialog shell: its identify id, content layout, enter animation and top gravity.
     * Dismissal is forwarded to chestResultCallback when one is set.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.BONUS_TASK)
                .setContentView(R.layout.dialog_bonus_task_coming)
                .setAnimationRes(R.style.anchor_dialog_anim)
                .setGravity(Gravity.TOP)
                .setOnDismissListener(new LMDialog.OnDismissListener() {

                    @Override
                    public void onDismiss(Showable showable) {
                        if (chestResultCallback != null) {
                            chestResultCallback.onDismiss(BonusReceiveTaskDialog.this);
                        }
                    }
                }).build();
    }

    /**
     * Binds every card view and sets this as their click listener. It must run before
     * loadTaskStatus, showChestResult or a record click, because those dereference the fields
     * bound here.
     */
    @Override
    public final void onAttached() {
        rootView = findViewById(R.id.dialog_bonus_task_root);
        bonusRootView = findViewById(R.id.bonus_root);
        recordButton = (BaseImageView) findViewById(R.id.bonus_record_btn);
        recordButton.setOnClickListener(this);
        closeButton = (BaseImageView) findViewById(R.id.bonus_close_btn);
        closeButton.setOnClickListener(this);

        headAvatar = (UserAvartView) findViewById(R.id.bonus_img_head);
        anchorNameText = (LMTextView) findViewById(R.id.bonus_anchor_name);

        totalCoinLayout = (LinearLayout) findViewById(R.id.layout_total_coin);
        totalCoinText = (TextView) findViewById(R.id.bonus_coin_total);

        luckyLayout = (LinearLayout) findViewById(R.id.bonus_lucky_layout);
        luckyCoinText = (TextView) findViewById(R.id.bonus_lucky_coin);

        taskLayout = (LinearLayout) findViewById(R.id.bonus_task_layout);
        giftImage = (LowMemImageView) findViewById(R.id.bonus_gift_img);
        currentNumText = (TextView) findViewById(R.id.bonus_current_num);
        totalNumText = (TextView) findViewById(R.id.bonus_total_num);

        emptyText = (TextView) findViewById(R.id.bonus_empty);
        linkText = (TextView) findViewById(R.id.bonus_link);
        linkText.setOnClickListener(this);
        winner2Text = (TextView) findViewById(R.id.bonus_winner2);
        winner2Text.setOnClickListener(this);

        bottomLayout = (LinearLayout) findViewById(R.id.bonus_bottom_layout);
        thanksText = (TextView) findViewById(R.id.bonus_thanks);

        nameLayout = (FrameLayout) findViewById(R.id.bonus_name_layout);
        sendButton = (LMTextView) findViewById(R.id.bonus_send);
        sendButton.setOnClickListener(this);
        winner1Text = (TextView) findViewById(R.id.bonus_winner1);
        winner1Text.setOnClickListener(this);
        titleImage = (LMCommonImageView) findViewById(R.id.bonus_title_img);

        // Underlines winner1Text and anti-aliases its paint so it reads as a link.
        winner1Text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        winner1Text.getPaint().setAntiAlias(true);
        winner1Text.setOnClickListener(this);

        // The record face stays an unexpanded ViewStub until the record button is first pressed.
        recordStub = (ViewStub) rootView.findViewById(R.id.bonus_record);
        ViewStub completionStub = (ViewStub) rootView.findViewById(R.id.bonus_completion_status);
    }

    /**
     * Dispatches by identity of the clicked view. Branches are checked in order, so a winner1Text
     * click whose tag does not match falls to the final progress-page branch, as does any other
     * view with this listener.
     */
    @Override
    public final void onClick(View v) {
        // While the inherited cancelable flag is set, the click is only reported to the analytics
        // tracker and no handler runs.
        if (cancelable) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == recordButton) {
            if (recordStub != null) {
                // Inflates the record face once and wires its back, close and send views, its
                // adapter and the paging scroll listener; later clicks reuse it.
                if (recordView == null) {
                    recordView = recordStub.inflate();
                    recordBackView = recordView.findViewById(R.id.iv_record_back);
                    recordBackView.setOnClickListener(this);
                    recordCloseView = recordView.findViewById(R.id.bonus_close);
                    recordCloseView.setOnClickListener(this);
                    noRecordView = recordView.findViewById(R.id.rl_no_record);
                    LMTextView mSendIcon = recordView.findViewById(R.id.tv_record_send_bonus);
                    mSendIcon.setOnClickListener(this);
                    recordTitleText = recordView.findViewById(R.id.tv_bonus_title);

                    recordRecycler = recordView.findViewById(R.id.record_recycler_view);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    // Auto-measure is turned off and the item animator removed, so appended or
                    // refreshed pages redraw without measure passes or change animations.
                    layoutManager.setAutoMeasureEnabled(false);
                    recordRecycler.setLayoutManager(layoutManager);
                    recordRecycler.setItemAnimator(null);
                    recordAdapter = new BonusRecordAdapter(context, recordClickListener);

                    recordRecycler.setAdapter(recordAdapter);
                    recordRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // The decoded value is not used.
                            StringDecoder.decode(StringOps.concat("", "", StringTable.get("", ""), "", ""), StringTable.get("", ""));
                            // When scrolling stops with the last visible position equal to
                            // getItemCountMinus(recyclerView, 1) and hasMore set, the footer is
                            // marked with loadState 0 and the next page is requested.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                                int lastPos = lm.findLastVisibleItemPosition();
                                if (lastPos == RendaBexUtils.getItemCountMinus(recyclerView, 1)) {
                                    if (hasMore) {
                                        recordAdapter.loadState = 0;
                                        recordAdapter.notifyItemChanged(lastPos);
                                        loadRecords();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // The decoded value is not used.
                            StringDecoder.decode(StringOps.concat("", "", StringOps.concat("", "", StringTable.get("", ""), "", ""), "", ""), StringTable.get("", ""));
                            // hasMore becomes true only for a downward scroll (dy > 0) that has
                            // reached the bottom; any upward scroll or scroll that can still go
                            // further clears it.
                            if (!(dy > 0) || recyclerView.canScrollVertically(1)) {

                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                        }
                    });
                }
                // Each opening reloads from page 1, unless a request is still in flight, in which
                // case its result is kept.
                if (!loading) {
                    page = 1;
                    loadRecords();
                }
                // Hidden here so the flip's alpha listener can reveal it halfway through the
                // animation.
                recordView.setVisibility(View.GONE);
            }

            if (recordShowAnimation == null) {
                recordShowAnimation = new FlipAnimation();
                recordShowAnimation.setDuration(500);
                recordShowAnimation.setInterpolator(new LinearInterpolator());
                recordShowAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Fades bonusRootView from 1 to 0 over 250 ms, then the set fades
                        // recordView from 0 to 1 over another 250 ms, so both fades fill the 500
                        // ms flip.
                        final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(bonusRootView, View.ALPHA, 1f, 0f);
                        alphaAnim.setDuration(250l);
                        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float alpha = (float) animation.getAnimatedValue();
                                // The swap happens only on the frame whose value is exactly 0,
                                // which is the last frame of the fade-out. At that point the card
                                // is hidden and the record face and its title are shown.
                                if (alpha == 0f) {
                                    if (bonusRootView != null && recordView != null) {
                                        bonusRootView.setVisibility(View.GONE);
                                        recordView.setVisibility(View.VISIBLE);
                                        recordTitleText.setVisibility(View.VISIBLE);
                                        recordTitleText.setAppText(R.string.present_record);
                                    }
                                }
                            }
                        });
                        ObjectAnimator recordAlphaAnim = ObjectAnimator.ofFloat(recordView, View.ALPHA, 0, 1f);
                        recordAlphaAnim.setDuration(250);

                        final AnimatorSet set = new AnimatorSet();
                        set.playSequentially(alphaAnim, recordAlphaAnim);
                        set.start();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            // The flip runs on rootView as a whole, while the alpha animators change the children
            // it contains.
            rootView.startAnimation(recordShowAnimation);
        } else if (v == closeButton || v == recordCloseView || v == webCloseView) {
            dismiss();
        } else if (v == sendButton) {
            // The dialog is dismissed first and the listener or event follows 50 ms later through
            // the handler, after the dismiss call has returned.
            dismiss();
            if (sendClickListener != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendClickListener.onTaskBonusSendClick(isSelf, taskType);
                        // Only taskType 0 reports event 4 after the send click.
                        if (taskType == 0) {
                            reportBonusEvent(4);
                        }
                    }
                }, 50);
            } else if (!isSelf) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BonusReceiveTaskDialog.CoinChestEvent());
                    }
                }, 50);
            }
        } else if (v == recordBackView) {
            if (recordBackAnimation == null) {
                recordBackAnimation = new FlipAnimation();
                recordBackAnimation.setDuration(500);
                recordBackAnimation.setInterpolator(new LinearInterpolator());
                recordBackAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Reverse of the record flip: recordView fades 1 to 0, its end listener
                        // swaps visibility back to the card, and then bonusRootView fades 0 to 1.
                        final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(bonusRootView, View.ALPHA, 0f, 1f);
                        alphaAnim.setDuration(250l);
                        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                            }
                        });
                        ObjectAnimator recordAlphaAnim = ObjectAnimator.ofFloat(recordView, View.ALPHA, 1.f, 0f);
                        recordAlphaAnim.setDuration(250);
                        recordAlphaAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (bonusRootView != null && recordView != null) {

                                    bonusRootView.setVisibility(View.VISIBLE);
                                    recordView.setVisibility(View.GONE);
                                    recordTitleText.setVisibility(View.GONE);
                                }
                            }
                        });

                        final AnimatorSet set = new AnimatorSet();
                        set.playSequentially(recordAlphaAnim, alphaAnim);
                        set.start();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            rootView.startAnimation(recordBackAnimation);
        } else if (v == webBackView && animating) {
            final FrameLayout webRootView = this.webRoot;
            final int width = webRootView.getWidth();
            ValueAnimator closeAnimator = ValueAnimator.ofFloat(0f, 1f);
            closeAnimator.setDuration(400);
            closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float percent = (float) animation.getAnimatedValue();
                    webRootView.setTranslationX(width * percent);
                    webRootView.setAlpha(1f - percent);
                    recordView.setTranslationX(-width * (1 - percent));
                }
            });
            closeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Clears animating so the next back click uses the flip branch. A 50 ms
                    // animator then finishes the fade and sets webRoot GONE on each frame.
                    animating = false;
                    recordView.requestLayout();
                    webRootView.clearAnimation();
                    ValueAnimator alphaAnim = ValueAnimator.ofFloat(1f, 0f);
                    alphaAnim.setDuration(50);
                    alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float percent = (float) animation.getAnimatedValue();
                            webRootView.setAlpha(1f - percent);
                            webRootView.setTranslationX(width * percent);
                            webRootView.setVisibility(View.GONE);
                        }
                    });
                    alphaAnim.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            closeAnimator.start();
        } else if (v == webBackView) {
            // Flip back from a web page opened from the card. webRoot fades out, its end listener
            // shows the card and hides webRoot and the title, then the card fades in.
            if (webBackAnimation == null) {
                webBackAnimation = new FlipAnimation();
                webBackAnimation.setDuration(500);
                webBackAnimation.setInterpolator(new LinearInterpolator());
                webBackAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(bonusRootView, View.ALPHA, 0, 1f);
                        alphaAnim.setDuration(250);
                        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {

                            }
                        });
                        ObjectAnimator webAlphaAnim = ObjectAnimator.ofFloat(webRoot, View.ALPHA, 1f, 0);
                        webAlphaAnim.setDuration(250);
                        webAlphaAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (bonusRootView != null && webRoot != null) {
                                    bonusRootView.setVisibility(View.VISIBLE);
                                    webRoot.setVisibility(View.GONE);
                                    titleText.setVisibility(View.GONE);
                                }
                            }
                        });
                        final AnimatorSet set = new AnimatorSet();
                        set.playSequentially(webAlphaAnim, alphaAnim);
                        set.start();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            rootView.startAnimation(webBackAnimation);
        } else if (v == linkText) {
            if (chestItem != null) {
                BonusMessageBuilder.sendBonusWithExtras(isSelf ? 1 : 2, chestItem.gold, 3, 5, resultType, boxId, chestItem.id);
            } else {
                BonusMessageBuilder.sendBonusWithExtras(isSelf ? 1 : 2, gold, 3, 5, resultType, boxId, taskRequestId);
            }
            openWebPage(modeRecord, innerLink);
            reportBonusEvent(3);
        } else if (v == winner1Text && (v.getTag() != null) && (v.getTag().equals(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", ""))))) {
            openWebPage(modeHistory, outLink);
            reportBonusEvent(3);
        } else if (v == winner2Text) {
            openWebPage(modeHistory, outLink);
            reportBonusEvent(3);
        } else {
            // Builds outLink + table text + uid + table text + boxId and opens it as the progress
            // page. A null outLink, uid or boxId is appended as the text "null".
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(outLink);
            StringOps.append("", "", StringTable.get("", ""), urlBuilder);
            urlBuilder.append(uid);
            StringOps.append("", "", StringTable.get("", ""), urlBuilder);
            urlBuilder.append(boxId);
            openWebPage(modeProgress, urlBuilder.toString());
            reportBonusEvent(3);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets the gift image and send text by task type: type 1 shows the share drawable, any other
     * type loads giftName. The owner then always gets the reset text. Views are null-checked
     * because this may run before onAttached.
     */
    public final void refreshButtons() {
        if (taskType == 1) {
            if (giftImage != null && sendButton != null) {
                giftImage.setImageResource(R.drawable.task_chest_share);
                sendButton.setAppText(ResourceManager.getInstance().getString(R.string.bonus_new_share));
            }
        } else {
            if (giftImage != null && sendButton != null) {
                giftImage.loadImage(0, giftName);
                sendButton.setAppText(ResourceManager.getInstance().getString(R.string.bonus_task_send_gift));
            }
        }
        if (isSelf && sendButton != null) {
            sendButton.setAppText(ResourceManager.getInstance().getString(R.string.bonus_new_reset));
        }
    }

    /**
     * Requests one page for uid and boxId. The response is handled on the handler, so the adapter
     * and views change only on that handler's thread.
     */
    public final void loadRecords() {
        if (loading)
            return;
        loading = true;
        BonusRecordsRequest request = new BonusRecordsRequest(uid, boxId, page, new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed or unexpected response sets loadState 2 and keeps the records
                        // already loaded.
                        if (result != 1 || objParam == null || !(objParam instanceof BonusRecordsMessage$Result)) {
                            recordAdapter.loadState = 2;
                            recordAdapter.notifyDataSetChanged();
                            loading = false;
                        } else {
                            List<BonusRecordsMessage$BonusRecord> records = ((BonusRecordsMessage$Result) objParam).record_list;
                            if (records != null && records.size() > 0) {
                                // The first page replaces what the adapter already holds, so
                                // reopening the record face does not append a second copy of the
                                // list.
                                if (page == 1) {
                                    if (recordAdapter.records != null) {
                                        recordAdapter.records.clear();
                                    }
                                }
                                recordAdapter.add(records);
                                // page advances only when records arrive, so an empty page is
                                // requested again the next time the list is scrolled to its end.
                                page++;
                            }
                            recordAdapter.loadState = 1;
                            recordAdapter.notifyDataSetChanged();
                            loading = false;
                        }
                        // Both callers run after the record face is inflated, so noRecordView and
                        // recordRecycler are bound by the time this toggles the empty state.
                        if (recordAdapter.getItemCount() == 0) {
                            noRecordView.setVisibility(View.VISIBLE);
                            recordRecycler.setVisibility(View.INVISIBLE);
                        } else {
                            noRecordView.setVisibility(View.GONE);
                            recordRecycler.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        HttpClient.getInstance().send(request);
    }

    /**
     * Handles taps on record rows: only rows with coin_status 1 react. After a 50 ms delay the
     * row's web page slides in and its chest is posted on EventBus.
     */
    public final BonusRecordAdapter.OnRecordItemClickListener recordClickListener = new BonusRecordAdapter.OnRecordItemClickListener() {
        @Override
        public void onClick(final BonusRecordsMessage$BonusRecord record) {
            if (record.coin_status != 1) {
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The slide-in is skipped while cancelable is set, but the chest event below
                    // is posted either way.
                    if (!cancelable) {
                        if (webRoot == null) {
                            initThirdView(record.redpkt_url, modeHistory);
                        }
                        titleText.setText(R.string.rank_box_grab_history_dialog_title);
                        titleText.setVisibility(View.VISIBLE);
                        JSHookAop.loadUrl(webView, record.redpkt_url);
                        webView.loadUrl(record.redpkt_url);

                        final FrameLayout layout = webRoot;
                        final int width = bonusRootView.getWidth();
                        // The value runs from 1 to 0 over 400 ms, the reverse of the slide-out. At
                        // 1 the web page sits one bonusRootView width to the right and is
                        // transparent; at 0 it is in place and recordView has moved to -width.
                        ValueAnimator closeAnimator = ValueAnimator.ofFloat(1f, 0f);
                        closeAnimator.setDuration(400);
                        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float percent = (float) animation.getAnimatedValue();
                                layout.setTranslationX(width * percent);
                                layout.setAlpha(1f - percent);
                                recordView.setTranslationX(-width * (1 - percent));
                            }
                        });
                        closeAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                // The layout is made visible and animating set at the start, so a
                                // back click during or after the slide takes the slide-out branch.
                                layout.setVisibility(View.VISIBLE);
                                animating = true;
                            }
                        });
                        closeAnimator.start();
                    }
                    // Builds the chest message from the record's sender and packet fields, marked
                    // not mine, new, and not to be added as a message, then posts it on the
                    // default EventBus.
                    BonusMsgContent chest = new BonusMsgContent(record.sender.uid, record.sender.name, record.sender.face, 0, record.redpkt_id, 0, record.coin_desc, 0, record.redpkt_url);
                    chest.setIsMine(false);
                    chest.setNewChest(true);
                    chest.setRedpkt_url(record.redpkt_url);
                    chest.setIsNeedAddMessage(false);
                    EventBus.getDefault().post(chest);
                }
            }, 50);
        }
    };

    /**
     * Opens url in the web face with the title for mode and starts the flip. Mode 2 shows
     * progress, mode 1 record, and any other mode the history title.
     */
    public final void openWebPage(int mode, String url) {
        if (webRoot == null) {
            initThirdView(url, mode);
        }
        if (mode == modeProgress) {
            titleText.setText(R.string.bonus_new_task_progress);
        } else if (mode == modeRecord) {
            titleText.setText(R.string.bonus_name_record_title);
        } else {
            titleText.setText(R.string.rank_box_grab_history_dialog_title);
        }
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
        // Kept GONE until the flip's alpha listener shows it, so the page stays hidden during the
        // first half of the flip.
        webRoot.setVisibility(View.GONE);

        if (webShowAnimation == null) {
            webShowAnimation = new FlipAnimation();
            webShowAnimation.setDuration(500);
            webShowAnimation.setInterpolator(new LinearInterpolator());
            webShowAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Both animators target webRoot: it goes 1 to 0 while hidden, the swap happens
                    // on the frame with value exactly 0, then it fades 0 to 1 while bonusRootView
                    // is GONE.
                    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(webRoot, View.ALPHA, 1f, 0f);
                    alphaAnim.setDuration(250l);
                    alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float alpha = (float) animation.getAnimatedValue();
                            if (alpha == 0f) {
                                if (bonusRootView != null && webRoot != null) {
                                    bonusRootView.setVisibility(View.GONE);
                                    webRoot.setVisibility(View.VISIBLE);
                                    titleText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    ObjectAnimator startAnim = ObjectAnimator.ofFloat(webRoot, View.ALPHA, 0, 1f);
                    startAnim.setDuration(250l);
                    final AnimatorSet set = new AnimatorSet();
                    set.playSequentially(alphaAnim, startAnim);
                    set.start();
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        rootView.startAnimation(webShowAnimation);
    }

    /**
     * Sends a chest analytics event of the given type, using the stored chest's gold, box type and
     * id. It does nothing when no chest result is stored.
     */
    public final void reportBonusEvent(int type) {
        if (chestItem == null) {
            return;
        }
        BonusMessageBuilder.sendBonusWithExtras(isSelf ? 1 : 2, chestItem.gold, chestItem.boxType, type, 0, boxId, chestItem.id);
    }

    /**
     * Stores the result, chest, owner flag and box id before any check, so later clicks and
     * reports use them even when the views cannot be updated yet.
     */
    public final void showChestResult(ChestManager$SnatchResult result, ChestManager$ChestItemBean chest, boolean isSelf, String boxId) {
        RecordLog.logTagged(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")), boxId);
        this.snatchResult = result;
        this.chestItem = chest;
        this.isSelf = isSelf;
        this.boxId = boxId;
        // Without bound views or a result, the call logs a warning and stops after storing its
        // arguments.
        if (rootView == null) {
            BeamDataUtils.logWarnResolved("", "", StringTable.get("", ""), StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")));
            return;
        }
        if (snatchResult == null) {
            BeamDataUtils.logWarnResolved("", "", StringTable.get("", ""), StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")));
            return;
        }
        String grabTag = StringDecoder.decode(StringTable.get("", ""), StringTable.get("", ""));
        StringBuilder grabBuilder = new StringBuilder();
        StringOps.append("", "", StringTable.get("", ""), grabBuilder);
        RecordLog.logTagged(grabTag, grabBuilder.append(snatchResult.grabType).toString());
        // grabType 1 shows the viewer's own win; 0 and 3 show the result for others, with 3 using
        // the too-frequent text. Any other grabType changes no views.
        if (snatchResult.grabType == 1) {
            if (chestItem != null) {
                userName = chestItem.userName;
                userLogo = chestItem.userLogo;
            }
            resultType = typeResultOwn;
            recordButton.setVisibility(View.GONE);
            String nickName = snatchResult.nickname;
            innerLink = snatchResult.innerLink;
            outLink = snatchResult.outLink;
            // With no logo the name row is only made INVISIBLE, so it keeps its space. With a
            // logo, the row is shown only when the result carries both a nickname and a face.
            if (TextUtils.isEmpty(userLogo)) {
                nameLayout.setVisibility(View.INVISIBLE);
            } else {
                headAvatar.loadAvatar(R.drawable.default_icon, userLogo);
                anchorNameText.setAppText(ResourceManager.getInstance().formatString(R.string.rank_box_result_dialog_title, userName));
                if (!TextUtils.isEmpty(snatchResult.nickname) && !TextUtils.isEmpty(snatchResult.face)) {
                    nameLayout.setVisibility(View.VISIBLE);
                }
            }

            // The gold and count texts come from the last task status, not from the snatch result.
            // Only the lucky coin line uses the result's grabGold.
            RendaBexUtils.appendAndSetText(new StringBuilder(), gold, "", totalCoinText);
            RendaBexUtils.appendAndSetText(new StringBuilder(), completedNumber, "", currentNumText);
            StringBuilder totalBuilder = new StringBuilder();
            StringOps.append("", "", StringTable.get("", ""), totalBuilder);
            TextHelper.appendAndSetText(totalBuilder, totalNumber, totalNumText);
            StringBuilder luckyBuilder = new StringBuilder();
            StringOps.append("", "", StringTable.get("", ""), luckyBuilder);
            TextHelper.appendAndSetText(luckyBuilder, snatchResult.grabGold, luckyCoinText);

            totalCoinLayout.setVisibility(View.GONE);
            luckyLayout.setVisibility(View.VISIBLE);
            taskLayout.setVisibility(View.GONE);
            // The link row is made visible only when innerLink is non-empty; otherwise it keeps
            // whatever visibility it had.
            if (!TextUtils.isEmpty(innerLink)) {
                linkText.setText(String.format(ResourceManager.getInstance().getString(R.string.bonus_name_title), nickName));
                linkText.setVisibility(View.VISIBLE);
                linkText.setTag(snatchResult.innerLink);
            }
            winner2Text.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            thanksText.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(outLink)) {
                winner1Text.setVisibility(View.GONE);
            } else {
                winner1Text.setVisibility(View.VISIBLE);
            }
            winner1Text.setText(R.string.rank_box_result_dialog_link_btn);
            // This tag is what lets a winner1Text click open outLink in history mode.
            winner1Text.setTag(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")));
            titleImage.setImageResource(R.drawable.leader_board_box_open);

            if (isSelf) {
                thanksText.setVisibility(View.GONE);
                sendButton.setAppText(R.string.ok);
            } else {
                thanksText.setVisibility(View.VISIBLE);
                sendButton.setAppText(R.string.bonus_task_send_gift);
            }
            // Passes the result's remainGold to setAccountType, then tells the chest listener that
            // a result was applied.
            AccountManager2.instance.setAccountType(snatchResult.remainGold);
            if (chestResultListener != null) {
                chestResultListener.onChestResult();
            }
        } else if (snatchResult.grabType == 0 || snatchResult.grabType == 3) {
            if (chestItem != null) {
                userName = chestItem.userName;
                userLogo = chestItem.userLogo;
            }
            resultType = typeResultOther;
            String nickName = snatchResult.nickname;
            String tag = snatchResult.treasureBoxTag;
            innerLink = snatchResult.innerLink;
            outLink = snatchResult.outLink;
            // Unlike the own-result branch, a non-empty logo alone shows the name row here;
            // nickname plus face also shows it even without a logo.
            if (TextUtils.isEmpty(userLogo)) {
                nameLayout.setVisibility(View.INVISIBLE);
            } else {
                headAvatar.loadAvatar(R.drawable.default_icon, userLogo);
                anchorNameText.setAppText(ResourceManager.getInstance().formatString(R.string.rank_box_result_dialog_title, userName));
                nameLayout.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(snatchResult.nickname) && !TextUtils.isEmpty(snatchResult.face)) {
                nameLayout.setVisibility(View.VISIBLE);
            }

            luckyLayout.setVisibility(View.GONE);

            emptyText.setVisibility(View.VISIBLE);
            if (snatchResult.grabType == 3) {
                emptyText.setText(R.string.kingdom_rob_packet_frequent);
            }

            if (!TextUtils.isEmpty(innerLink)) {
                linkText.setText(String.format(ResourceManager.getInstance().getString(R.string.bonus_name_title), nickName));
                linkText.setVisibility(View.VISIBLE);
                linkText.setTag(snatchResult.innerLink);
            }
            winner2Text.setVisibility(View.GONE);

            // The history link replaces the send button only when the box tag is non-empty,
            // matches the table pattern and an outLink exists; otherwise the send button shows and
            // the bottom row is hidden.
            if (!TextUtils.isEmpty(tag) && StringOps.matches("", "", StringTable.get("", ""), tag) && !TextUtils.isEmpty(outLink)) {
                bottomLayout.setVisibility(View.VISIBLE);
                sendButton.setVisibility(View.GONE);
                winner1Text.setVisibility(View.VISIBLE);
                winner1Text.setText(R.string.rank_box_result_dialog_link_btn);
                winner1Text.setTag(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")));
            } else {
                sendButton.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
            }

            thanksText.setVisibility(View.GONE);
            taskLayout.setVisibility(View.GONE);
            totalCoinLayout.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            titleImage.setImageResource(R.drawable.leader_board_box_open);
            sendButton.setAppText(R.string.ok);
        }
    }

    /**
     * Stores uid and boxId, then asks for the task status. If the result code is not 1, the
     * payload is null or it has another type, nothing on screen changes.
     */
    public final void loadTaskStatus(String uid, String boxId) {
        RecordLog.logTagged(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")), boxId);
        this.uid = uid;
        this.boxId = boxId;
        UserApiMessage request = new UserApiMessage(uid, new ResultCallback() {
            @Override
            public void onResult(int result, Object objParam) {
                if (result != 1 || objParam == null) {
                    return;
                }

                if (objParam instanceof TaskBonusStatusMessage$Result) {
                    final TaskBonusStatusMessage$Result result1 = (TaskBonusStatusMessage$Result) objParam;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The response may come back before onAttached; in that case it only
                            // logs a warning and keeps none of the payload.
                            if (rootView == null) {
                                BeamDataUtils.logWarnResolved("", "", StringTable.get("", ""), StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")));
                                return;
                            }
                            resultType = typeTaskStatus;
                            // The uid from the response replaces the one passed in, so record
                            // requests and progress URLs use the server's value.
                            BonusReceiveTaskDialog.this.uid = result1.uid;
                            userName = result1.name;
                            userLogo = result1.logo;
                            taskType = result1.taskType;
                            totalNumber = result1.totalNumber;
                            completedNumber = result1.completedNumber;
                            giftName = result1.gift;
                            gold = result1.gold;
                            innerLink = result1.innerLink;
                            outLink = result1.outLink;
                            String nickName = result1.innerName;

                            if (TextUtils.isEmpty(userLogo)) {
                                nameLayout.setVisibility(View.INVISIBLE);
                            } else {
                                headAvatar.loadAvatar(R.drawable.default_icon, userLogo);
                                anchorNameText.setAppText(ResourceManager.getInstance().formatString(R.string.rank_box_result_dialog_title, userName));
                                nameLayout.setVisibility(View.VISIBLE);
                            }

                            RendaBexUtils.appendAndSetText(new StringBuilder(), gold, "", totalCoinText);
                            RendaBexUtils.appendAndSetText(new StringBuilder(), completedNumber, "", currentNumText);
                            StringBuilder totalBuilder = new StringBuilder();
                            StringOps.append("", "", StringTable.get("", ""), totalBuilder);
                            TextHelper.appendAndSetText(totalBuilder, totalNumber, totalNumText);

                            totalCoinLayout.setVisibility(View.VISIBLE);
                            luckyLayout.setVisibility(View.GONE);
                            taskLayout.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(innerLink)) {
                                linkText.setVisibility(View.VISIBLE);
                                linkText.setText(String.format(ResourceManager.getInstance().getString(R.string.bonus_name_title), nickName));
                            }
                            winner2Text.setVisibility(View.GONE);
                            bottomLayout.setVisibility(View.VISIBLE);
                            thanksText.setVisibility(View.GONE);
                            winner1Text.setVisibility(View.VISIBLE);
                            // winner1Text always shows the task-progress text here, tagged like in
                            // showChestResult, so its click follows the tag comparison in onClick.
                            winner1Text.setText(R.string.bonus_new_task_progress);
                            winner1Text.setTag(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")));
                            recordButton.setVisibility(View.VISIBLE);
                            titleImage.setImageResource(R.drawable.leader_board_box_close);

                            // refreshButtons runs last so its send-button text wins over anything
                            // set before.
                            refreshButtons();
                        }
                    });
                }
            }
        }, 3);
        HttpClient.getInstance().send(request);
        // isSelf is set right after the request is sent, from the uid argument and not from the
        // uid in the response.
        if (TextUtils.equals(uid, AccountManager2.instance.getUserId())) {
            isSelf = true;
        } else {
            isSelf = false;
        }
    }

    /**
     * Shows url straight in the web face without a flip, hiding the card. requestId is kept for
     * link-click reports made when no chest is stored.
     */
    public final void showBoxPage(String url, String requestId) {
        RecordLog.logTagged(StringDecoder.decode(StringTable.get("", ""), StringTable.get("", "")), url);
        this.taskRequestId = requestId;
        if (bonusRootView != null) {
            bonusRootView.setVisibility(View.GONE);
        }
        if (webRoot == null) {
            initThirdView(url, modeHistory);
        }
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
        if (titleImage != null) {
            titleImage.setImageResource(R.drawable.leader_board_box_open);
        }
        webRoot.setVisibility(View.VISIBLE);
        // The back button is hidden, so close is the only way to leave this page.
        webBackView.setVisibility(View.GONE);
    }
}
