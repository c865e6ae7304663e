/*
 * Collects and validates the settings for a coin bonus in a live stream, then sends it to the
 * server. There are two kinds of bonus: a lucky coin drop (bonusType 0) and a task chest (any
 * other type) with a gift tab and a share tab. onAttached binds the views and installs text
 * watchers that clamp each input. refreshBonusData must run after onAttached; it lays out the form
 * for the type and requests the gift list, named link and grab conditions. onClick slides
 * sub-pages (records, gift grid, web pages) over the form, and currentPage with updateButtons
 * keeps the header in step. submitBonus checks every limit, sends SendBonusMessage, and
 * httpCallback handles the result while reportEvent logs each step.
 */
package com.torrovex.video.chat.bonus;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.common.webview.LiveWebView;
import app.gift.GiftSource;
import com.app.immsg.msg.BonusMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;
import com.app.util.ActivityNavigator;
import com.app.util.HandlerProvider;
import com.app.util.JsInterface;
import com.app.util.UIUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.gift_v2.GrabConfRequest;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import de.greenrobot.event.EventBus;

import app.dispatch2.ResultRouter;

import java.util.ArrayList;
import com.torrovex.video.chat.gift_v2.QueryGrabConfMessage$ArrCondition;

public class BonusSettingDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Fallback offset for slideIn and slideOut when a tip view has not been laid out yet and
     * reports a height of 0.
     */
    public static final int SLIDE_DISTANCE = DisplayUtils.dipToPxRounded(38.0F);
    /**
     * The two colors that mark an input as normal or out of range; the watchers compare
     * getCurrentTextColor against ERROR_TEXT_COLOR to decide whether to reset the color when they
     * trim the text.
     */
    public static final int NORMAL_TEXT_COLOR = KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
    public static final int ERROR_TEXT_COLOR = KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));

    /**
     * Options for the chest time popup; while this is null, a click on chest_time_layout returns
     * without opening anything.
     */
    public ArrayList chestTimeList;
    public String hostId;
    /**
     * Only read by reportEvent, which sends it as the chest time value.
     */
    public int chestTime;
    public String streamId;
    /**
     * Chosen chest tab for the task type: 0 for the gift tab (set by selectTaskChestTab) and 1 for
     * the share tab (set by the shareTab click). It picks the validation branch and request
     * arguments in submitBonus and the bonus type code in reportEvent.
     */
    public int taskTab;
    public RelativeLayout bonus_setting_root;
    /**
     * coinAmount and peopleCount are captured by submitBonus, falling back to the field hints, and
     * are reused by reportEvent; before the first submit both are null and reportEvent reports 0
     * for them.
     */
    public String coinAmount;
    public LinearLayout town_popup_bonus_first_layout;
    public String peopleCount;
    public BaseImageView imgDesc;
    public String giftNum;
    public LMTextView bonusTitle;
    public String shareNum;
    public TextView namedLink;
    public String descText;
    public View chestTaskSwitch;
    /**
     * Set true by requestRecords so that a second page is not requested while one is in flight;
     * onClick only restarts from page 1 while this is false.
     */
    public boolean recordLoading;
    public LMTextView giftTab;
    public BonusRecordAdapter recordAdapter;
    public LMTextView shareTab;
    public View giftLayout;
    /**
     * When true, the scroll listener on the record list stops asking for further pages.
     */
    public boolean noMoreRecords;
    public EditText giftNumInput;
    public View selectGiftLayout;
    public ArrayList giftList;
    public LowMemImageView giftIcon;
    public LowMemImageView luckyGiftIcon;
    public View shareLayout;
    /**
     * Last named-list result given to showNamedLink, stored even when it is null.
     */
    public BonusNamedMessages$BonusNamedList namedList;
    public EditText shareNumInput;
    public View goldLayout;
    public EditText coin_gold;
    public OnBonusSettingListener onBonusSettingListener;
    public View bonusNumLayout;
    public EditText bonusNum;
    public EditText bonusDesc;
    public LMTextView send_bonus;
    public BaseImageView aboutIcon;
    public ViewStub recordLayoutStub;
    public View rl_choose_type;
    public View rl_lucky_select_gift;
    public TextView tv_selectModel;
    public BonusSelectTypePopup giftTypeDialog;
    public View chest_time_layout;
    public View recordAllLayout;
    public TextView tv_select_time;
    public View nestedId;
    public EditText passwordText;
    public LMTextView recordAllSend;
    public View passwordLayout;
    public RecyclerView recordList;
    public TextView remain_coin;
    public LiveWebView webView;
    public View rechargeTitle;
    public ProgressBar progressBar;
    public TextView normal_tips_tv;
    public RelativeLayout j2bonus_webview_layout;
    public View remain_coin_layout;
    public GridView giftlist;
    /**
     * Grab conditions offered in the mode popup; anchors see all of them, while others see the
     * subset kept in filteredConditions.
     */
    public ArrayList<QueryGrabConfMessage$ArrCondition> grabConditions;
    /**
     * Holds the view that had focus when the record page was opened.
     */
    public View currentView;
    public ArrayList<QueryGrabConfMessage$ArrCondition> filteredConditions;
    public String giftId;
    /**
     * Record page number sent by requestRecords; reset to 1 each time the record page is opened
     * while no load is running.
     */
    public int pageNum = 1;
    /**
     * False from the start to the end of a slide-out (showWithAnimation or the page 4 branch in
     * onClick), so a second slide-out cannot start while one is running.
     */
    public boolean animationEnable = true;
    /**
     * Page shown over the form: 0 is the form itself, and 1 (records), 2 (gift grid), 3 (about
     * page) and 5 (named page) are set by hideWithAnimation; updateButtons and onClick also handle
     * 4.
     */
    public int currentPage = 0;

    /**
     * Time in milliseconds a tip other than the recharge tip stays before slideIn schedules its
     * slideOut.
     */
    public final int TIP_ANIM_DURATION = 3000;
    /**
     * Runs the delayed slideOut for tips on the main thread; slideIn clears it first, so only the
     * most recent tip's timer is pending.
     */
    public final Handler tipAnimHandler = new Handler(Looper.getMainLooper());
    public String password = "";
    /**
     * Sent unchanged to the server and to reportEvent as the gift tab value.
     */
    public int giftcurrentTab = 0;
    /**
     * Bonus mode value. submitBonus requires a password when it is 3 and a gift when it is 2, and
     * reportEvent sends it as the grab condition only for pages 5 and up of a lucky drop.
     */
    public int activityAnim = 0;

    /**
     * Result handler for SendBonusMessage. It may be called off the UI thread, so it posts to
     * uiHandler before showing toasts or changing the gold balance; the dialog is already
     * dismissed by the time this runs.
     */
    public final ResultCallback httpCallback = new ResultCallback() {
        @Override
        public void onResult(int code, final Object data) {
            BonusSettingDialog.this.uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Code 2 is treated as failure: a result carrying petErrorInfo shows the
                    // generic send error, a result without it shows the not-enough-coins message,
                    // and any other data shows the generic error.
                    if (code == 2) {
                        if (data != null && (data instanceof BonusSendMessage$Result)) {
                            BonusSendMessage$Result bonus = (BonusSendMessage$Result) data;
                            if (bonus.petErrorInfo != null) {
                                ToastUtils.showToast(BonusSettingDialog.this.context, 1000, ResourceManager.getInstance().getString(R.string.send_error));
                            } else {
                                String st = ResourceManager.getInstance().getString(R.string.chat_gift_send_no_money);
                                ToastUtils.showToast(BonusSettingDialog.this.context, 1000, st);
                            }
                        } else {
                            String st = ResourceManager.getInstance().getString(R.string.send_error);

                            ToastUtils.showToast(BonusSettingDialog.this.context, 1000, st);
                        }
                    } else {
                        // Every other code is handled as success: the account gold is set to the
                        // remaining balance from the server, and step 6 is reported.
                        BonusSendMessage$Result bonus = (BonusSendMessage$Result) data;
                        AccountManager2.instance.updateGold(bonus.remainGold);
                        reportEvent(6);
                    }
                }
            });
        }
    };

    /**
     * Handles a tap on a record row. Only records whose coin_status is 1 are acted on; for these
     * the dialog closes and the bonus is handed on as an event.
     */
    public final BonusRecordAdapter.OnRecordItemClickListener recordClick = new BonusRecordAdapter.OnRecordItemClickListener() {
        @Override
        public void onClick(final BonusRecordsMessage$BonusRecord recordInfo) {
            if (recordInfo.coin_status != 1) {
                return;
            }

            BonusSettingDialog.this.dismiss();
            // After a 50 ms delay on uiHandler, a BonusMsgContent built from the record's sender,
            // id, description and URL is posted to EventBus. It is flagged as not the user's own
            // and not to be added as a message, for whichever subscriber handles that event.
            BonusSettingDialog.this.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BonusMsgContent bonusMsgContent = new BonusMsgContent(
                            recordInfo.sender.uid,
                            recordInfo.sender.name,
                            recordInfo.sender.face,
                            0,
                            recordInfo.redpkt_id,
                            0,
                            recordInfo.coin_desc,
                            0,
                            recordInfo.redpkt_url);

                    bonusMsgContent.setIsMine(false);
                    bonusMsgContent.setRedpkt_url(recordInfo.redpkt_url);
                    bonusMsgContent.setIsNeedAddMessage(false);
                    EventBus.getDefault().post(bonusMsgContent);
                }
            }, 50L);
        }
    };

    public final Context context;
    public final int bonusType;
    public final boolean anchor;
    public final Handler uiHandler;

    /**
     * Callbacks to the owner: onDestroy is called once from onDetached, and onClickRecharge
     * receives 110 from the recharge tip or 109 from the remaining coin row.
     */
    public interface OnBonusSettingListener {
        void onDestroy();

        void onClickRecharge(int sourceType);
    }

    /**
     * type becomes bonusType, where 0 selects the lucky drop form and other values the task chest
     * form; isAnchor decides whether all grab conditions are offered and sets the audience code in
     * reportEvent.
     */
    public BonusSettingDialog(FragmentActivity context, int type, boolean isAnchor) {
        super(context);
        this.context = context;
        this.bonusType = type;
        this.anchor = isAnchor;
        this.uiHandler = HandlerProvider.getHandler(context);
    }

    /**
     * Parses the text as a decimal int and returns -1 when that fails, which includes null, empty,
     * non-digit and out-of-range text: "1200" gives 1200, while "abc" or "99999999999" give -1.
     * Because -1 is below every minimum in submitBonus, bad text is always rejected there.
     */
    public static int parseIntOrDefault(String textValue) {
        try {
            return Integer.parseInt(textValue);
        } catch (NumberFormatException e1) {
            return -1;
        }
    }

    /**
     * Sends one tracking report for a step of the dialog: page 1 on show, 2 when the coin amount
     * exceeds the balance, 3 and 4 for the two recharge entries, 5 when submitBonus passes
     * validation and 6 when sending succeeds. Bonus type codes are 1 for a lucky drop, 2 for the
     * gift task and 3 for the share task; only the gift task reports a gift id and count.
     */
    public final void reportEvent(int page) {
        boolean isAnchor = anchor;
        int bonusTypeParam = 2;
        int audienceType = isAnchor ? 1 : 2;
        int type = bonusType;
        int giftIdParam;
        int giftNumParam;
        if (type == 0) {
            bonusTypeParam = 1;
            giftIdParam = 0;
            giftNumParam = 0;
        } else if (type == 1 && taskTab == 0) {
            giftIdParam = UIUtil.Digital.parseInt(giftId);
            giftNumParam = UIUtil.Digital.parseInt(giftNum);
        } else {
            bonusTypeParam = 3;
            giftIdParam = 0;
            giftNumParam = 0;
        }

        // The grab condition is reported only for pages 5 and above of a lucky drop: page 5 with
        // bonusType 0 sends activityAnim, page 1 or a task chest sends -1.
        int giftGrabConditionParam = page >= 5 && bonusTypeParam <= 1 ? activityAnim : -1;
        int pwdLenParam = !TextUtils.isEmpty(password) ? password.length() : 0;
        // Empty or null text reports 0; otherwise the stored strings are parsed directly.
        int peopleParam = !TextUtils.isEmpty(peopleCount) ? Integer.valueOf(peopleCount).intValue() : 0;
        int coinParam = !TextUtils.isEmpty(coinAmount) ? Integer.valueOf(coinAmount).intValue() : 0;
        String stream = streamId;
        int giftTabParam = giftcurrentTab;
        int chestTimeParam = chestTime;

        // build and send the bonus dialog report
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, accountKey, "", ""), tracer, stream);
        // The values are attached in this order: stream id, audience (1 anchor, 2 viewer), type
        // code, gift id, gift count, page, grab condition, gift tab, coins, people and chest time,
        // with the password length last.
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, audienceType);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, bonusTypeParam);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, giftIdParam);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, giftNumParam);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, page);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, giftGrabConditionParam);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, giftTabParam);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, coinParam);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, peopleParam);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, chestTimeParam);
        BeamDataUtils.putIntAndReport("", "", StringDecryptor.decrypt("", ""), tracer, pwdLenParam);
    }

    /**
     * Builds the dialog window with the bonus setting layout, the BONUS_SETTING identifier, a
     * background alpha of 0 and gesture mode 2.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.BONUS_SETTING)
                .setContentView(R.layout.dialog_bonus_setting)
                .setBackgroundAlpha(0.0F)
                .setGestureMode(2)
                .build();
    }

    @Override
    public final void onAttached() {
        // The lucky drop form is 390 dp tall and the task chest form 460 dp; the width is passed
        // as -1.
        int height = bonusType == 0 ? DisplayUtils.dipToPxRounded(390.0F) : DisplayUtils.dipToPxRounded(460.0F);
        getParams().setSize(-1, height);
        bonus_setting_root = (RelativeLayout) findViewById(R.id.dialog_bonus_setting_root);
        // One popup serves both the mode list and the chest time list; each click that opens it
        // replaces selectListener with a BonusSettingItemClickListener of index 0 (mode) or 1
        // (time).
        giftTypeDialog = new BonusSelectTypePopup((FragmentActivity) this.context);
        rl_choose_type = findViewById(R.id.rl_choose_type);
        tv_selectModel = (TextView) findViewById(R.id.tv_select_model);
        rl_choose_type.setOnClickListener(this);
        chest_time_layout = findViewById(R.id.rl_chest_time);
        tv_select_time = (TextView) findViewById(R.id.tv_chest_time);
        chest_time_layout.setOnClickListener(this);
        passwordLayout = findViewById(R.id.rl_bonus_password);
        passwordText = (EditText) findViewById(R.id.et_bonus_password);
        rl_lucky_select_gift = findViewById(R.id.ll_lucky_select_gift);
        rl_lucky_select_gift.setOnClickListener(this);
        // Limits the password to 6 characters. A longer text loses its last character and shows a
        // toast; since the edit re-runs this watcher, pasting "12345678" is cut to "123456" with
        // one toast per removed character.
        this.passwordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                String password = editable.toString();

                if (password.length() <= 6) {
                    return;
                }

                // Removes the final character rather than the one at the caret.
                editable.delete(password.length() - 1, password.length());

                String hint = ResourceManager.getInstance().getString(R.string.treasure_chest_setting_six_command);
                ToastUtils.showToast(context, 1000, hint);
            }
        });

        this.remain_coin_layout = findViewById(R.id.remain_coin_layout);
        remain_coin_layout.setOnClickListener(this);
        this.remain_coin = (TextView) findViewById(R.id.remain_coin);
        // The balance shown here is refreshed again by the coin watcher and whenever the window
        // regains focus.
        remain_coin.setText("" +
                AccountManager2.instance.getAccount().gold);

        this.normal_tips_tv = (TextView) findViewById(R.id.normal_tips_tv);
        this.rechargeTitle = findViewById(R.id.recharge_tip_layout);
        rechargeTitle.setOnClickListener(this);

        this.town_popup_bonus_first_layout = (LinearLayout) findViewById(R.id.first_root);
        this.imgDesc = (BaseImageView) findViewById(R.id.tv_record);
        imgDesc.setOnClickListener(this);
        this.bonusTitle = (LMTextView) findViewById(R.id.tv_bonus_title);
        this.namedLink = (TextView) findViewById(R.id.bonus_named_link);
        namedLink.setOnClickListener(this);
        this.chestTaskSwitch = findViewById(R.id.chest_task_switch);
        this.giftTab = (LMTextView) findViewById(R.id.tv_gift);
        giftTab.setOnClickListener(this);
        this.shareTab = (LMTextView) findViewById(R.id.tv_share);
        shareTab.setOnClickListener(this);
        this.giftLayout = findViewById(R.id.rl_gift);
        this.giftNumInput = (EditText) findViewById(R.id.tv_gift_num);
        // Gift count rules: at most 3 digits, a single "0" is cleared, and a value above 500 is
        // kept but turned red with a toast. Example: typing "5001" trims it to "500", which is
        // normal, while "501" stays but turns red.
        this.giftNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = "";
                if (editable != null) {
                    str = editable.toString();
                }
                // setText re-runs this watcher on the shortened text, and the cursor is moved back
                // to the end because setText resets it.
                if (str.length() > 3) {
                    if (giftNumInput.getCurrentTextColor() == ERROR_TEXT_COLOR) {
                        giftNumInput.setTextColor(NORMAL_TEXT_COLOR);
                    }
                    giftNumInput.setText(str.substring(0, str.length() - 1));
                    giftNumInput.setSelection(giftNumInput.getText().length());
                    String string = ResourceManager.getInstance().getString(R.string.max_bonus_gift_num);
                    ToastUtils.showToast(context, 1000, string);
                } else if (str.length() > 0) {
                    if (str.length() == 1 && str.equals("0")) {
                        giftNumInput.setText("");
                    } else if (Integer.parseInt(str) > 500) {
                        giftNumInput.setTextColor(ERROR_TEXT_COLOR);
                        String string2 = ResourceManager.getInstance().getString(R.string.max_bonus_gift_num);
                        ToastUtils.showToast(context, 1000, string2);
                        giftNumInput.setSelection(giftNumInput.getText().length());
                    } else {
                        giftNumInput.setTextColor(NORMAL_TEXT_COLOR);
                    }
                }
            }
        });
        this.selectGiftLayout = findViewById(R.id.ll_select_gift);
        this.selectGiftLayout.setOnClickListener(this);

        this.giftIcon = ((LowMemImageView) findViewById(R.id.iv_gift_icon));
        this.luckyGiftIcon = ((LowMemImageView) findViewById(R.id.iv_lucky_gift_icon));
        BaseImageView img_right_arrow = (BaseImageView) findViewById(R.id.iv_gift_arrow);
        this.shareLayout = findViewById(R.id.rl_share);
        this.shareNumInput = (EditText) findViewById(R.id.et_share_num);
        // Share count follows the same rules as the gift count (3 digits, "0" cleared, above 500
        // red), but returns at once when the field is empty.
        this.shareNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() <= 0) {
                    return;
                }
                String str = editable.toString();
                if (str.length() > 3) {
                    if (shareNumInput.getCurrentTextColor() == ERROR_TEXT_COLOR) {
                        shareNumInput.setTextColor(NORMAL_TEXT_COLOR);
                    }
                    shareNumInput.setText(str.substring(0, str.length() - 1));
                    shareNumInput.setSelection(shareNumInput.getText().length());
                    String string = ResourceManager.getInstance().getString(R.string.max_bonus_share_num);
                    ToastUtils.showToast(context, 1000, string);
                } else if (str.length() == 1 && str.equals("0")) {
                    shareNumInput.setText("");
                } else if (Integer.parseInt(str) > 500) {
                    shareNumInput.setTextColor(ERROR_TEXT_COLOR);
                    String string2 = ResourceManager.getInstance().getString(R.string.max_bonus_share_num);
                    ToastUtils.showToast(context, 1000, string2);
                    shareNumInput.setSelection(shareNumInput.getText().length());
                } else {
                    shareNumInput.setTextColor(NORMAL_TEXT_COLOR);
                }
            }
        });
        this.goldLayout = findViewById(R.id.rl_gold);
        this.coin_gold = (EditText) findViewById(R.id.et_gold_num);
        // Coin amount allows up to 7 digits and clears a single "0"; any other value goes through
        // checkCoinAmount, which colors the field, enables or disables sending, and may slide the
        // recharge tip. The shown balance is refreshed on every non-empty edit.
        this.coin_gold.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() <= 0) {
                    return;
                }
                String str = editable.toString();
                // Example: "12345678" becomes "1234567", and the re-entered watcher then checks
                // that value against the balance and the 10000 cap.
                if (str.length() > 7) {
                    if (coin_gold.getCurrentTextColor() == ERROR_TEXT_COLOR) {
                        coin_gold.setTextColor(NORMAL_TEXT_COLOR);
                    }
                    coin_gold.setText(str.substring(0, str.length() - 1));
                    coin_gold.setSelection(coin_gold.getText().length());
                    String string = ResourceManager.getInstance().getString(R.string.max_bonus_coin_num);
                    ToastUtils.showToast(context, 1000, string);
                } else if (str.length() == 1 && str.equals("0")) {
                    coin_gold.setText("");
                } else {
                    checkCoinAmount(str);
                }
                remain_coin.setText("" + AccountManager2.instance.getAccount().gold);
            }
        });

        this.bonusNumLayout = findViewById(R.id.rl_bonus_num);
        this.bonusNum = (EditText) findViewById(R.id.et_bonus_num);
        // Bonus count allows up to 3 digits and clears a single "0"; the 10 to 1000 range is
        // checked only in submitBonus, so here any other value just returns to the normal color.
        this.bonusNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() <= 0) {
                    return;
                }
                String str = editable.toString();
                if (str.length() > 3) {
                    if (bonusNum.getCurrentTextColor() == ERROR_TEXT_COLOR) {
                        bonusNum.setTextColor(NORMAL_TEXT_COLOR);
                    }
                    bonusNum.setText(str.substring(0, str.length() - 1));
                    bonusNum.setSelection(bonusNum.getText().length());
                    String string = ResourceManager.getInstance().getString(R.string.max_bonus_num);
                    ToastUtils.showToast(context, 1000, string);
                } else if (str.length() == 1 && str.equals("0")) {
                    bonusNum.setText("");
                } else {
                    bonusNum.setTextColor(NORMAL_TEXT_COLOR);
                }
            }
        });
        this.bonusDesc = (EditText) findViewById(R.id.et_bonus_desc);
        // Limits the description to 40 bytes in the platform default charset (UTF-8 on Android),
        // so multi-byte characters count more than once. While the limit is exceeded and the caret
        // is a single point past the start, the character before the caret is removed, and the
        // edit re-runs the watcher until the text fits.
        this.bonusDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The selection is read before the null check; with a selected range or the caret
                // at 0, nothing is removed.
                int selStart = bonusDesc.getSelectionStart();
                int selEnd = bonusDesc.getSelectionEnd();
                if (editable == null) return;
                String content = editable.toString();
                if (content.getBytes().length > 40 && selStart == selEnd && selStart > 0) {
                    String str = context.getString(R.string.chat_comment_input_too_long);
                    ToastUtils.showToast(context, 1000, str);
                    editable.delete(selStart - 1, selEnd);
                }
            }
        });

        // Returning true for the Done action consumes it, so the framework's default handling is
        // skipped; other actions are left to the default.
        this.bonusDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return actionId == EditorInfo.IME_ACTION_DONE;
            }
        });

        // The description wraps onto as many lines as it needs instead of scrolling sideways.
        this.bonusDesc.setHorizontallyScrolling(false);
        this.bonusDesc.setMaxLines(Integer.MAX_VALUE);
        this.send_bonus = ((LMTextView) findViewById(R.id.tv_send_bonus));
        send_bonus.setOnClickListener(this);

        this.aboutIcon = ((BaseImageView) findViewById(R.id.tv_about));
        aboutIcon.setOnClickListener(this);

        // The record page is inflated from this stub on the first record-icon click in onClick.
        recordLayoutStub = ((ViewStub) bonus_setting_root.findViewById(R.id.bonus_record));
    }

    @Override
    public final void onDidShow() {
        super.onDidShow();
        // One show report is sent each time the dialog finishes showing.
        reportEvent(1);
    }

    /**
     * Releases the web view and clears the reference, then notifies the listener and drops it, so
     * onDestroy runs at most once per attached listener.
     */
    @Override
    public final void onDetached() {
        LiveWebView webView = this.webView;
        if (webView != null) {
            webView.release(true);
            this.webView = null;
        }
        OnBonusSettingListener listener = onBonusSettingListener;
        if (listener != null) {
            listener.onDestroy();
        }
        onBonusSettingListener = null;
    }

    /**
     * On regaining focus the balance label is reloaded from the account; the null check covers
     * calls that arrive before onAttached has bound it.
     */
    @Override
    public final void onWindowFocusChanged(boolean paramBoolean) {
        if (paramBoolean) {
            TextView remainCoin = this.remain_coin;
            if (remainCoin != null) {
                remainCoin.setText("" +
                        AccountManager2.instance.getAccount().gold);
            }
        }
    }

    /**
     * One listener for every clickable view. imgDesc opens the record page from the form and acts
     * as back from any sub-page. Each path ends with the click tracking call before returning; the
     * mode and time branches have no return and fall through to the last else for it.
     */
    @Override
    public final void onClick(View view) {
        int rechargeType = 0;
        if (view == imgDesc) {
            int page = currentPage;
            // On sub-pages imgDesc slides the shown page back out: the gift grid for 2, the web
            // layout for 3 and 5, and the record layout for 1, where the title is hidden first.
            if (page == 2) {
                showWithAnimation(giftlist);
            } else if (page == 3) {
                showWithAnimation(j2bonus_webview_layout);
            } else if (page == 1) {
                bonusTitle.setVisibility(View.GONE);
                showWithAnimation(recordAllLayout);
            } else if (page == 4) {
                // Page 4 repeats showWithAnimation inline on the web layout: it moves x from 0 to
                // the layout width over 400 ms, blocks further slide-outs while running and
                // returns to page 0 at the end.
                final View target = this.j2bonus_webview_layout;
                final int width = target.getWidth();
                if (animationEnable) {
                    ValueAnimator va = ValueAnimator.ofFloat(0.0F, 1.0F);
                    va.setDuration(400L);
                    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float ratio = (Float) animation.getAnimatedValue();
                            target.setX((int) (ratio * width));
                        }
                    });
                    va.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            animationEnable = false;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animationEnable = true;
                            currentPage = 0;
                            updateButtons();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    va.start();
                }
            } else if (page == 5) {
                showWithAnimation(j2bonus_webview_layout);
            } else {
                // Page 0: the record page is built on first use. A ViewStub can be inflated only
                // once, so recordAllLayout being non-null marks it as done, and later clicks reuse
                // the inflated layout.
                if (recordLayoutStub != null) {
                    if (recordAllLayout == null) {
                        recordAllLayout = recordLayoutStub.inflate();
                        nestedId = recordAllLayout.findViewById(R.id.rl_no_record);
                        recordAllSend = (LMTextView) recordAllLayout.findViewById(R.id.tv_record_send_bonus);
                        recordAllSend.setOnClickListener(this);

                        RelativeLayout rl_title = (RelativeLayout) recordAllLayout.findViewById(R.id.ll_title);
                        rl_title.setVisibility(View.GONE);

                        recordList = (RecyclerView) recordAllLayout.findViewById(R.id.record_recycler_view);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setAutoMeasureEnabled(false);
                        recordList.setLayoutManager(layoutManager);
                        recordList.setItemAnimator(null);
                        recordAdapter = new BonusRecordAdapter(context, recordClick);
                        recordList.setAdapter(recordAdapter);
                        // Loads the next page only when scrolling down, while more records remain,
                        // and when the last completely visible row is the adapter's last row.
                        // Example: with 20 rows, reaching index 19 triggers a load, and an empty
                        // list (index -1) never does.
                        recordList.addOnScrollListener(new RecyclerView.OnScrollListener() { // pull up to load more
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                if (dy > 0 && !noMoreRecords) {
                                    int lastCompletePos = ((LinearLayoutManager) recordList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                                    if (lastCompletePos >= 0 && lastCompletePos == recordAdapter.getItemCount() - 1) {
                                        requestRecords();
                                    }
                                }
                            }
                        });
                    }
                    // Each opening starts again from page 1 unless a load is already running.
                    if (!recordLoading) {
                        pageNum = 1;
                        requestRecords();
                    }
                    // The layout is hidden here and made visible again when hideWithAnimation
                    // starts sliding it in as page 1.
                    recordAllLayout.setVisibility(View.GONE);
                    currentView = getFocusedView();
                }
                hideWithAnimation(1, recordAllLayout);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Nothing opens until grab conditions exist. Non-anchors are offered only conditions 0 and
        // 1, so [0, 1, 2, 3] becomes [0, 1], and null entries are dropped.
        if (view == rl_choose_type && giftTypeDialog != null) {
            if (grabConditions == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            boolean isAnchor = anchor;
            if (!isAnchor) {
                filteredConditions = new ArrayList<>();
                for (QueryGrabConfMessage$ArrCondition condition : grabConditions) {
                    if (condition != null && (condition.grab_condition == 0 || condition.grab_condition == 1)) {
                        filteredConditions.add(condition);
                    }
                }
            }
            giftTypeDialog.show(isAnchor ? grabConditions : filteredConditions, false, tv_selectModel);
            giftTypeDialog.selectListener = new BonusSettingItemClickListener(this, 0);
        }
        // Opens the same popup with the time list, the flag true and listener index 1.
        if (view == chest_time_layout) {
            if (giftTypeDialog != null) {
                if (chestTimeList == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                giftTypeDialog.show(chestTimeList, true, tv_select_time);
                giftTypeDialog.selectListener = new BonusSettingItemClickListener(this, 1);
            }
        }
        // The recharge tip reports step 3 and passes 110, and the balance row reports step 4 and
        // passes 109; the owner's listener decides what recharge screen to open.
        if (view == rechargeTitle || view == remain_coin_layout) {
            if (view != null) {
                if (view == rechargeTitle) {
                    reportEvent(3);
                    rechargeType = 110;
                } else if (view == remain_coin_layout) {
                    reportEvent(4);
                    rechargeType = 109;
                }
                if (onBonusSettingListener != null) {
                    onBonusSettingListener.onClickRecharge(rechargeType);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view == giftTab) {
            selectTaskChestTab();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view == shareTab) {
            taskTab = 1;
            shareTab.setTextColor(-13421773);
            Drawable drawable = ResourceManager.getInstance().getDrawable(R.drawable.bg_chest_title_indicator);
            shareTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            giftTab.setTextColor(-6710887);
            drawable = ResourceManager.getInstance().getDrawable(R.drawable.bg_chest_title_trans);
            giftTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
            shareLayout.setVisibility(View.VISIBLE);
            giftLayout.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view == send_bonus) {
            submitBonus();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view == recordAllSend) {
            bonusTitle.setVisibility(View.GONE);
            showWithAnimation(recordAllLayout);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view == this.selectGiftLayout || view == rl_lucky_select_gift) {
            this.giftlist = (GridView) findViewById(R.id.bonus_gift_layout);
            giftlist.setNumColumns(4);
            this.giftlist.setAdapter(new GiftAdapter((FragmentActivity) context, giftList));
            hideWithAnimation(2, this.giftlist);
            this.giftlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    // position indexes giftList directly, the same list given to the adapter; a
                    // null entry leaves giftId unchanged but still closes the grid.
                    GiftSource gift = (GiftSource) giftList.get(position);
                    if (gift != null) {
                        giftId = String.valueOf(gift.getId());
                        if (bonusType == 0) {
                            luckyGiftIcon.loadImage(-1, gift.getImage());
                        } else {
                            giftIcon.loadImage(-1, gift.getImage());
                        }
                    }
                    showWithAnimation(BonusSettingDialog.this.giftlist);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view == aboutIcon) {
            hideWithAnimation(3, j2bonus_webview_layout);
            LiveWebView webView = this.webView;
            StringBuilder builder = new StringBuilder();
            String servers = builder.append(StringDecoder.decode(com.vk.sdk.api.model.b.m(builder, "", ""),
                    StringDecryptor.decrypt("", ""))).toString();
            JSHookAop.loadUrl(webView, servers);
            webView.loadUrl(servers);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view == namedLink && namedLink.getVisibility() == View.VISIBLE) {
            hideWithAnimation(5, j2bonus_webview_layout);
            LiveWebView webView = this.webView;
            String servers = namedLink.getTag().toString();
            JSHookAop.loadUrl(webView, servers);
            webView.loadUrl(servers);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
    }

    /**
     * Checks the balance before the 10000 cap. With 5000 gold, "6000" shows the recharge tip,
     * reports step 2, turns red, disables send and returns false; with 20000 gold, "12000" shows
     * the cap tip and returns false; "3000" hides a visible recharge tip, restores color, enables
     * send and returns true. Unparsable text is caught and returns true with no change.
     */
    public final boolean checkCoinAmount(String char_temp) {
        try {
            int amountNum = Integer.parseInt(char_temp);
            int wallet = AccountManager2.instance.getAccount().gold;
            if (amountNum > wallet) {

                // Like slideIn and slideOut themselves, the tip is only animated while cancelable
                // is false.
                if (!cancelable && rechargeTitle != null) {
                    slideIn(rechargeTitle);
                    reportEvent(2);
                }

                if (coin_gold != null) {
                    coin_gold.setTextColor(ERROR_TEXT_COLOR);
                }
                if (send_bonus != null) {
                    send_bonus.setEnabled(false);
                }
                return false;
            } else if (amountNum > 10000) {
                showTip(R.string.dialog_bonus_task_tip_max_limit_coin);
                if (coin_gold != null) {
                    coin_gold.setTextColor(ERROR_TEXT_COLOR);
                }
                if (send_bonus != null) {
                    send_bonus.setEnabled(false);
                }
                return false;
            }
            if (!cancelable && rechargeTitle != null && rechargeTitle.getVisibility() == View.VISIBLE) {

                slideOut(rechargeTitle);
            }
            if (coin_gold != null) {
                coin_gold.setTextColor(NORMAL_TEXT_COLOR);
            }
            if (send_bonus != null) {
                send_bonus.setEnabled(true);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Stores the host and stream ids even when the views are not yet bound, but the layout and
     * requests only proceed once onAttached has run. Both types set up the web view; the lucky
     * drop shows the title, mode and time rows, while the task chest shows the tab switch with the
     * gift tab selected.
     */
    public final void refreshBonusData(String hostId, String streamId) {
        this.hostId = hostId;
        this.streamId = streamId;
        if (chestTaskSwitch == null)
            return;
        if (bonusType == 0) {
            chestTaskSwitch.setVisibility(View.GONE);
            giftLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.GONE);
            this.bonusTitle.setVisibility(View.VISIBLE);
            this.rl_choose_type.setVisibility(View.VISIBLE);
            this.chest_time_layout.setVisibility(View.VISIBLE);
            bonusTitle.setAppText(ResourceManager.getInstance().getString(R.string.bonus_new_luck_coin_drop));
            initWebView();
        } else {
            bonusTitle.setVisibility(View.GONE);
            rl_lucky_select_gift.setVisibility(View.GONE);
            this.rl_choose_type.setVisibility(View.GONE);
            this.chest_time_layout.setVisibility(View.GONE);
            this.chestTaskSwitch.setVisibility(View.VISIBLE);
            initWebView();
            selectTaskChestTab();
            bonusTitle.setAppText(ResourceManager.getInstance().getString(R.string.bonus_new_task_coin_drop));
        }

        // Type 6 answers with the bonus gift list (QueryBonusGiftListMessageV2$Result), which $24 takes in.
        final BonusSettingDialog$24 giftListCallback = new BonusSettingDialog$24(this);
        // Request type 6; each reply goes first to giftListCallback.
        UserApiMessage namedListRequest = new UserApiMessage(this.streamId, new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object extData) {
                giftListCallback.onResult(resultCode, extData);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread; only code 1 with a named-list result shows the
                        // link, so other replies leave it hidden.
                        if (resultCode == 1 && extData instanceof BonusNamedMessages$BonusNamedList) {
                            showNamedLink((BonusNamedMessages$BonusNamedList) extData);
                        }
                    }
                });
            }
        }, 6);
        HttpClient.getInstance().sendRequest(namedListRequest);
        // Grab conditions come back through ResultRouter with code 23 to this dialog.
        GrabConfRequest grabConfRequest = new GrabConfRequest(this.streamId, new ResultRouter(this, 23));
        HttpClient.getInstance().sendRequest(grabConfRequest);
    }

    /**
     * Shows the named link with the list's name and keeps its URL in the view tag for onClick;
     * nothing here hides the link again.
     */
    public final void showNamedLink(BonusNamedMessages$BonusNamedList result) {
        namedList = result;
        TextView link = namedLink;
        if (link != null && result != null) {
            link.setVisibility(View.VISIBLE);
            namedLink.setText(namedList.name);
            namedLink.setTag(namedList.link);
        }
    }

    /**
     * Sets the header for currentPage. Page 0 restores the per-type title or tab switch, the
     * record icon and the about icon; sub-pages show the arrow as a back button and hide the about
     * icon, and pages 1, 2, 3 and 5 also set their own title. Page 4 leaves the title and switch
     * as they were.
     */
    public final void updateButtons() {
        int page = currentPage;
        if (page == 0) {
            if (bonusType == 0) {
                chestTaskSwitch.setVisibility(View.GONE);
                bonusTitle.setVisibility(View.VISIBLE);
                bonusTitle.setAppText(R.string.bonus_new_luck_coin_drop);
            } else {
                chestTaskSwitch.setVisibility(View.VISIBLE);
                bonusTitle.setVisibility(View.GONE);
            }
            this.imgDesc.setImageResource(R.drawable.ic_bonus_gray_recode);
            aboutIcon.setVisibility(View.VISIBLE);
        } else if (page == 3) {
            chestTaskSwitch.setVisibility(View.GONE);
            this.bonusTitle.setVisibility(View.VISIBLE);
            bonusTitle.setAppText(R.string.bonus_new_about_coin_drop);
            this.imgDesc.setImageResource(R.drawable.ic_gray_arrow);
            aboutIcon.setVisibility(View.GONE);
        } else if (page == 2) {
            chestTaskSwitch.setVisibility(View.GONE);
            this.bonusTitle.setVisibility(View.VISIBLE);
            bonusTitle.setAppText(R.string.bonus_new_choose_gift);
            this.imgDesc.setImageResource(R.drawable.ic_gray_arrow);
            aboutIcon.setVisibility(View.GONE);
        } else if (page == 1) {
            chestTaskSwitch.setVisibility(View.GONE);
            this.bonusTitle.setVisibility(View.VISIBLE);
            bonusTitle.setAppText(R.string.bonus_new_records);
            this.imgDesc.setImageResource(R.drawable.ic_gray_arrow);
            aboutIcon.setVisibility(View.GONE);
        } else if (page == 4) {
            this.imgDesc.setImageResource(R.drawable.ic_gray_arrow);
            aboutIcon.setVisibility(View.GONE);
        } else if (page == 5) {
            chestTaskSwitch.setVisibility(View.GONE);
            bonusTitle.setVisibility(View.VISIBLE);
            bonusTitle.setAppText(R.string.bonus_name_record_title);
            this.imgDesc.setImageResource(R.drawable.ic_gray_arrow);
            aboutIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a text tip that slideIn hides again after TIP_ANIM_DURATION; nothing happens while the
     * dialog is cancelable or before the tip view is bound.
     */
    public final void showTip(int resId) {
        if (cancelable)
            return;
        TextView tips = this.normal_tips_tv;
        if (tips == null) {
            return;
        }
        tips.setText(resId);
        slideIn(this.normal_tips_tv);
    }

    /**
     * Slides a sub-page onto the form: x goes from the first layout's width to 0 over 400 ms, for
     * example 1080, 540 at halfway, then 0. The view is made visible at the start, and currentPage
     * becomes type at the end so updateButtons can switch the header.
     */
    public final void hideWithAnimation(final int type, final View view) {
        final int width = town_popup_bonus_first_layout.getWidth();
        ValueAnimator va = ValueAnimator.ofFloat(1.0F, 0.0F);
        va.setDuration(400L);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = (Float) animation.getAnimatedValue();
                view.setX((int) (ratio * width));
            }
        });

        va.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                currentPage = type;
                updateButtons();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        va.start();
    }

    /**
     * Slides a page off to the right by its own width over 400 ms and returns to page 0; the view
     * is left shifted off the form rather than set to GONE. While another slide-out runs, the call
     * returns without effect.
     */
    public final void showWithAnimation(final View target) {
        final int width = target.getWidth();
        if (!animationEnable) {
            return;
        }
        ValueAnimator va = ValueAnimator.ofFloat(0.0F, 1.0F);
        va.setDuration(400L);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = (Float) animation.getAnimatedValue();
                target.setX((int) (ratio * width));
            }
        });

        va.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                animationEnable = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationEnable = true;
                currentPage = 0;
                updateButtons();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        va.start();
    }

    /**
     * Uses the trimmed description, or the hint when empty, as descText, which submitBonus later
     * sends. Returns true and shows a toast when the word check blocks it.
     */
    public final boolean checkViolation() {
        if (TextUtils.isEmpty(descText = LiveStringUtils.getEditTextTrimmed(bonusDesc))) {
            descText = bonusDesc.getHint().toString().trim();
        }
        boolean blocked = WordCheckManager.getInstance().isBlockedText(descText);
        if (blocked) {
            String st = ResourceManager.getInstance().getString(R.string.bonus_new_violating);
            ToastUtils.showToast(context, 1000, st);
        }
        return blocked;
    }

    /**
     * Starts loading pageNum unless a load is already running; the result goes to
     * BonusSettingDialog$22.
     */
    public final void requestRecords() {
        if (recordLoading) {
            return;
        }
        recordLoading = true;
        BonusRecordsRequest listRequest = new BonusRecordsRequest(hostId, streamId, pageNum,
                new BonusSettingDialog$22(this));
        HttpClient.getInstance().sendRequest(listRequest);
    }

    /**
     * Returns false for a null view or a missing service; otherwise returns whether
     * hideSoftInputFromWindow reported the keyboard hidden.
     */
    public final boolean hideKeyboard(View v) {
        if (v == null) {
            return false;
        }

        String servcieName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        InputMethodManager iimm = (InputMethodManager) context.getSystemService(servcieName);
        if (iimm == null) {
            return false;
        }

        return iimm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Binds the web layout, progress bar and web view, keeping the layout hidden until a page
     * starts loading. The web view draws in a software layer, and a JsInterface is added only when
     * the context is an Activity. It runs on each refreshBonusData call and rebinds the same
     * views.
     */
    public final void initWebView() {
        this.j2bonus_webview_layout = (RelativeLayout) findViewById(R.id.desc_layout);
        j2bonus_webview_layout.setVisibility(View.GONE);
        progressBar = (ProgressBar) j2bonus_webview_layout.findViewById(R.id.bonus_progress);
        this.webView = (LiveWebView) j2bonus_webview_layout.findViewById(R.id.bonus_web);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (context instanceof Activity) {
            LiveSdkListener sdkListener = LiveSdkManager.getInstance().listener;
            ((ActivityNavigator) sdkListener).getClass();
            JsInterface jsInterface = new JsInterface((Activity) context, webView);
            this.webView.addJavascriptInterface(jsInterface, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        // onLoadStart shows the progress bar and the layout, and onLoadEnd hides the bar; a failed
        // load leaves the bar as it was.
        this.webView.setListener(new LiveWebView.IListener() {
            @Override
            public boolean onBack(LiveWebView view) {
                return false;
            }

            @Override
            public void onOpenNewPage(String url) {

            }

            @Override
            public void onLoadStart(LiveWebView webView) {
                progressBar.setVisibility(View.VISIBLE);
                j2bonus_webview_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadEnd(LiveWebView webView, String url) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFail(LiveWebView webView) {
            }
        });
    }

    /**
     * Selects the gift tab: taskTab 0, the indicator drawable and first color go to giftTab, the
     * transparent drawable and second color to shareTab, and the gift inputs replace the share
     * inputs.
     */
    public final void selectTaskChestTab() {
        taskTab = 0;
        giftTab.setTextColor(-13421773);
        Drawable drawable = ResourceManager.getInstance().getDrawable(R.drawable.bg_chest_title_indicator);

        giftTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        drawable = ResourceManager.getInstance().getDrawable(R.drawable.bg_chest_title_trans);

        shareTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        shareTab.setTextColor(-6710887);
        giftLayout.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.GONE);
    }

    /**
     * Validates in a fixed order and stops at the first failure: balance and 10000 cap (via
     * checkCoinAmount), coins at least 100, people 10 to 1000, people not above coins, then
     * type-specific checks. Only then does it report step 5, hide the keyboard, send the request
     * and dismiss. Empty fields fall back to their hints.
     */
    public final void submitBonus() {
        if (coin_gold != null) {
            String input_gold = LiveStringUtils.getEditTextTrimmed(coin_gold);
            if (!checkCoinAmount(TextUtils.isEmpty(input_gold) ? coin_gold.getHint().toString().trim() : input_gold))
                return;
        }
        // The password is null when there is no field, and reportEvent then reports length 0.
        password = passwordText != null && passwordText.getText() != null ? passwordText.getText().toString() : null;
        coinAmount = LiveStringUtils.getEditTextTrimmed(coin_gold);
        peopleCount = LiveStringUtils.getEditTextTrimmed(bonusNum);
        if (TextUtils.isEmpty(coinAmount)) {
            coinAmount = coin_gold.getHint().toString().trim();
        }
        if (TextUtils.isEmpty(peopleCount)) {
            peopleCount = bonusNum.getHint().toString().trim();
        }
        // Example: "50" coins fails the minimum, and 500 coins for 600 people fails the
        // people-not-above-coins check; unparsable text gives -1 and fails the first minimum.
        if (parseIntOrDefault(coinAmount) < 100) {
            showTip(R.string.dialog_bonus_task_tip_min_limit_coin);
            coin_gold.setTextColor(ERROR_TEXT_COLOR);
            return;
        } else if (parseIntOrDefault(peopleCount) < 10) {
            showTip(R.string.dialog_bonus_task_tip_min_limit_people);
            bonusNum.setTextColor(ERROR_TEXT_COLOR);
            return;
        } else if (parseIntOrDefault(peopleCount) > 1000) {
            showTip(R.string.dialog_bonus_task_tip_max_limit_people);
            bonusNum.setTextColor(ERROR_TEXT_COLOR);
            return;
        } else if (parseIntOrDefault(peopleCount) > parseIntOrDefault(coinAmount)) {
            showTip(R.string.dialog_bonus_task_tip_people_less_than_coin);
            return;
        } else {
            // Lucky drop: the description must pass the word check, mode 3 needs a password, and
            // mode 2 needs a chosen gift.
            if (bonusType == 0) {
                if (checkViolation()) {
                    return;
                }
                if (passwordText != null && TextUtils.isEmpty(passwordText.getText().toString()) && activityAnim == 3) {
                    ToastUtils.showToastResId(context, R.string.treasure_chest_setting_input_command, 0);
                    return;
                }
                if (TextUtils.isEmpty(giftId) && activityAnim == 2) {
                    ToastUtils.showToastResId(context, R.string.treasure_chest_setting_input_gift, 0);
                    return;
                }
            } else if (bonusType == 1 && taskTab == 0) {
                // Gift task: the gift count, with hint fallback, must be 1 to 500, a gift must be
                // chosen, and the description must pass the word check.
                giftNum = LiveStringUtils.getEditTextTrimmed(giftNumInput);
                if (TextUtils.isEmpty(giftNum))
                    giftNum = giftNumInput.getHint().toString().trim();
                if (parseIntOrDefault(giftNum) < 1) {
                    showTip(R.string.dialog_bonus_task_tip_min_limit_gift);
                    giftNumInput.setTextColor(ERROR_TEXT_COLOR);
                    return;
                } else if (parseIntOrDefault(giftNum) > 500) {
                    showTip(R.string.dialog_bonus_task_tip_max_limit_gift);
                    giftNumInput.setTextColor(ERROR_TEXT_COLOR);
                    return;
                } else if (TextUtils.isEmpty(this.giftId)) {
                    ToastUtils.showToast(context, 1000, ResourceManager.getInstance().getString(R.string.bonus_new_choose_gift));
                    return;
                } else if (checkViolation()) {
                    return;
                }
            } else if (bonusType == 1 && taskTab == 1) {
                // Share task: the share count, with hint fallback, must be 1 to 500, and the
                // description must pass the word check.
                shareNum = LiveStringUtils.getEditTextTrimmed(shareNumInput);
                if (TextUtils.isEmpty(shareNum))
                    shareNum = shareNumInput.getHint().toString().trim();
                if (parseIntOrDefault(shareNum) < 1) {
                    showTip(R.string.dialog_bonus_task_tip_min_limit_share);
                    shareNumInput.setTextColor(ERROR_TEXT_COLOR);
                    return;
                } else if (parseIntOrDefault(shareNum) > 500) {
                    showTip(R.string.dialog_bonus_task_tip_max_limit_share);
                    shareNumInput.setTextColor(ERROR_TEXT_COLOR);
                    return;
                } else if (checkViolation()) {
                    return;
                }
            }
            // Step 5 is reported before sending; httpCallback reports step 6 once the server
            // confirms.
            reportEvent(5);
            hideKeyboard(getFocusedView());
            ResultCallback local = httpCallback;
            //reqeust server
            if (bonusType == 0) {
                // result is not used
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                        KeyedValueHelpers.resolvePairAfterJson("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                // A lucky drop sends tab 0 and an empty count; the task branches send taskTab with
                // giftNum or shareNum in the same count slot. Each branch dismisses right after
                // sending, without waiting for httpCallback.
                SendBonusMessage sendRequest = new SendBonusMessage(hostId, streamId,
                        bonusType, coinAmount, peopleCount, descText,
                        0, giftId, "", password, giftcurrentTab, activityAnim, local);
                HttpClient.getInstance().sendRequest(sendRequest);
                dismiss();
            } else if (bonusType == 1 && taskTab == 0) {
                SendBonusMessage sendRequest = new SendBonusMessage(hostId, streamId,
                        bonusType, coinAmount, peopleCount, descText,
                        taskTab, giftId, giftNum, password, giftcurrentTab, activityAnim, local);
                HttpClient.getInstance().sendRequest(sendRequest);
                dismiss();
            } else if (bonusType == 1 && taskTab == 1) {
                SendBonusMessage sendRequest = new SendBonusMessage(hostId, streamId,
                        bonusType, coinAmount, peopleCount, descText,
                        taskTab, giftId, shareNum, password, giftcurrentTab, activityAnim, local);
                HttpClient.getInstance().sendRequest(sendRequest);
                dismiss();
            }
        }
    }

    /**
     * Slides a tip down from above its own height to its place over 300 ms; a view not yet
     * measured uses SLIDE_DISTANCE instead. Nothing happens while cancelable or for a null view.
     */
    public final void slideIn(final View tipView) {
        if (cancelable)
            return;
        if (tipView == null) {
            return;
        }

        int h_tip = -tipView.getHeight();
        if (h_tip == 0) {
            h_tip = -SLIDE_DISTANCE;
        }

        Animation tip_show = new TranslateAnimation(0.0F, 0.0F, h_tip, 0.0F);
        tip_show.setDuration(300L);

        // the recharge tip stays until the coin amount is valid again
        if (tipView != rechargeTitle) {
            // Clears any pending auto-hide first, so showing a new tip restarts the 3000 ms timer.
            tipAnimHandler.removeCallbacksAndMessages(null);
            tipAnimHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    slideOut(tipView);
                }
            }, TIP_ANIM_DURATION);
        }

        // Clearing the old animation before starting the new one stops a running slideOut from
        // hiding the view at its end.
        tipView.clearAnimation();
        tipView.setVisibility(View.VISIBLE);
        tipView.setAnimation(tip_show);
        tip_show.startNow();
    }

    /**
     * Slides the tip up by its height, or SLIDE_DISTANCE when unmeasured, over 300 ms. A view
     * animation does not move the layout, so the view is set to GONE when the animation ends.
     */
    public final void slideOut(final View tipView) {
        if (cancelable)
            return;
        if (tipView == null) {
            return;
        }
        tipView.clearAnimation();
        int h_tip = -tipView.getHeight();
        if (h_tip == 0) {
            h_tip = -SLIDE_DISTANCE;
        }
        Animation tip_gone = new TranslateAnimation(0.0F, 0.0F, 0.0F, h_tip);
        tip_gone.setDuration(300L);
        tip_gone.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tipView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        tipView.setAnimation(tip_gone);
        tip_gone.startNow();
    }

}
