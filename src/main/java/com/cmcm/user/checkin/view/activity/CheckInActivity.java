/*
 * Shows a seven-day check-in streak and lets the user check in for today. onCreate sends a status
 * request and an exp-range request, and their callbacks post Messages to the handler. refreshUi
 * draws only after both succeed, filling in the day count, the next-reward hint, the seven cards
 * and the check-in button from status and signIndex. A tap on check-in sends the check-in request;
 * its reply updates status, redraws the page and shows a reward dialog unless the exp limit was
 * reached. The day-3 and day-7 cards also get an animation update after a signed day 3 or 7 and on
 * destroy.
 */
package com.cmcm.user.checkin.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.LevelActivity;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.bo.CheckInBO;
import com.app.user.checkin.presenter.bo.StatusBO;
import com.app.user.checkin.view.CheckCard;
import com.app.user.checkin.view.dialog.CoinExpDialog;

/**
 * 签到页面Activity
 */
public class CheckInActivity extends BaseActivity implements View.OnClickListener {

    public static String TAG = "CheckInActivity";

    /**
     * 返回按钮
     */
    private ImageView backButton;
    /**
     * 签到按钮
     */
    private TextView checkInButton;

    /**
     * 签到天数文本
     */
    private TextView signDayText;

    /**
     * 满足签到奖励文本
     */
    private TextView signContText;

    /**
     * 签到后提示布局
     */
    private LinearLayout hasCheckInLayout;

    /**
     * 进入等级系统
     */
    private TextView goLevelText;

    /**
     * 签到kard card 显示框
     */
    private View checkCardGroup;

    /**
     * checkCard 为 7 个 checkCard
     */
    private CheckCard[] checkCards = new CheckCard[7];

    private int[] checkCardIds = {
            R.id.check_card_1,
            R.id.check_card_2,
            R.id.check_card_3,
            R.id.check_card_4,
            R.id.check_card_5,
            R.id.check_card_6,
            R.id.check_card_7
    };

    /**
     * 签到状态数据是否加载
     */
    private boolean statusLoaded = false;

    /**
     * 经验值范围列表是否加载
     */
    private boolean expLoaded = false;


    private String rewardText;

    /**
     * 签到状态
     */
    private StatusBO status;

    /**
     * The 1-based day of the cycle the page centres on, computed as count + 1 - isSigned. Count 3
     * unsigned gives 4, so today's card is still open; count 3 signed gives 3. refreshUi accepts
     * only values from 1 to 7.
     */
    private int signIndex;

    /**
     * 签到后的奖励弹框
     */
    private Dialog rewardDialog;

    /**
     * 经验值的范围列表
     * key:第几天
     * value:经验值范围
     */
    private SparseArray<String> expValues;

    /**
     * Fallback exp range for each day, indexed by signIndex - 1, used when expValues has no entry
     * for that day.
     */
    private String[] defaultExpRanges = {"5-10", "5-15", "10-20", "15-30", "20-40", "20-45", "50-150"};

    /**
     *  从哪个页面跳入
     */
    private int source;

    /**
     * Starts the page with source 15, the same value onCreate uses when the extra is absent.
     */
    public static void launch(Context ctx) {
        Intent intent = new Intent(ctx, CheckInActivity.class);
        intent.putExtra("params_source", 15);
        ctx.startActivity(intent);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity, and all field writes and UI updates happen there. what 11 is the status reply,
     * 12 the check-in reply and 13 the exp ranges. arg1 1 carries a payload, 2 shows the
     * server-not-responding toast and 3 shows the network error.
     */
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    if (msg.arg1 == 1 && msg.obj != null && msg.obj instanceof StatusBO) {
                        hideLoading();
                        statusLoaded = true;
                        status = (StatusBO) msg.obj;
                        // A finished cycle not yet signed today starts over: count 7 with isSigned
                        // 0 becomes count 0, so signIndex is 1 and day one is offered.
                        if (status.getIsSigned() == 0 && status.getCount() == 7) {
                            status.setCount(0);
                        }
                        signIndex = status.getCount() + 1 - status.getIsSigned();
                        refreshUi();
                    } else if (msg.arg1 == 2) {
                        hideLoading();
                        showToast(R.string.server_not_respond);
                    }else if (msg.arg1 ==3){
                        showNetworkError();
                    }
                    break;
                case 12:
                    if (msg.arg1 == 1 && msg.obj != null && msg.obj instanceof CheckInBO) {
                        hideLoading();
                        //更新签到状态数据
                        CheckInBO checkIn = (CheckInBO) msg.obj;
                        // status is non-null here because the check-in button is enabled only by
                        // refreshUi, which requires the status reply first.
                        status.setCount(checkIn.getCount());
                        status.setIsSigned(checkIn.getIsSigned());
                        signIndex = status.getCount() + 1 - status.getIsSigned();
                        refreshUi();

                        // At the exp limit with nothing added, a toast takes the place of the
                        // reward dialog; the page has already been redrawn above.
                        if (checkIn.getIslimit() == 1) {
                            if (checkIn.getAddstar() == 0) {//奖励经验值已达上限
                                showToast(R.string.task_star_done_limit);
                                return;
                            }
                        }
                        // The dialog (CoinExpDialog.create) takes the day and the exp only; the
                        // entry source does not change it.
                        if (source == 12){
                            rewardDialog = CoinExpDialog.create(CheckInActivity.this, signIndex, checkIn.getAddstar());
                            // The dialog is built either way, but it is shown only while the
                            // activity is not destroyed.
                            if (!destroyed){
                                rewardDialog.show();
                            }
                        }else {
                            rewardDialog = CoinExpDialog.create(CheckInActivity.this, signIndex, checkIn.getAddstar());
                            if (!destroyed){
                                rewardDialog.show();
                            }
                        }

                    } else if (msg.arg1 == 2) {
                        hideLoading();
                        showToast(R.string.server_not_respond);
                    }else if (msg.arg1 ==3){
                        showNetworkError();
                    }
                    break;
                case 13://经验值数据
                    // A failed exp request leaves expLoaded false, so refreshUi keeps returning
                    // early and the check-in button stays disabled.
                    if (msg.arg1 == 1 && msg.obj != null) {
                        expValues = (SparseArray<String>) msg.obj;
                        expLoaded = true;
                        refreshUi();
                    } else if (msg.arg1 == 2) {
                        showToast(R.string.server_not_respond);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // Defaults to 15, matching launch; only the value 12 is compared later.
        source = getIntent().getIntExtra("params_source", 15);
        backButton = (ImageView) findViewById(R.id.img_left);
        checkInButton = (TextView) findViewById(R.id.check_in);
        signDayText = (TextView) findViewById(R.id.sign_day_txt);
        signContText = (TextView) findViewById(R.id.sign_cont_txt);
        hasCheckInLayout = (LinearLayout) findViewById(R.id.has_check_in);
        goLevelText = (TextView) findViewById(R.id.checkin_go_level);
        goLevelText.setOnClickListener(this);
        checkCardGroup = findViewById(R.id.check_card_group);
        for (int i = 0; i < checkCards.length; i++) {
            checkCards[i] = (CheckCard) findViewById(checkCardIds[i]);
        }
        backButton.setOnClickListener(this);
        checkInButton.setOnClickListener(this);
        // Stays disabled until refreshUi has both replies and finds today unsigned.
        checkInButton.setEnabled(false);
        signContText.setText(getString(R.string.next_days_to_gift, "3"));
        // Without a network the page shows only the error text and sends no requests, so refreshUi
        // never draws.
        if (!checkNetwork()){
            checkInButton.setVisibility(View.GONE);
            checkCardGroup.setVisibility(View.GONE);
            signContText.setVisibility(View.GONE);
            signDayText.setText(R.string.server_not_respond);
        }else {
            // 获取签到状态数据
            CheckInPresenter.getInstance().requestStatus(new AsyncActionCallback() {
                @Override
                public final void onActionResult(int resultCode, Object object) {
                    // Both requests run on their own. Each callback wraps its code and payload in
                    // a Message for the handler, and refreshUi waits for both flags, so the order
                    // in which they arrive does not matter.
                    Message msg = new Message();
                    msg.obj = object;
                    msg.arg1 = resultCode;
                    msg.what = 11;
                    handler.sendMessage(msg);
                }
            });
            //获取经验值范围列表
            CheckInPresenter.getInstance().requestExpValues(new AsyncActionCallback() {
                @Override
                public final void onActionResult(int resultCode, Object object) {
                    Message msg = new Message();
                    msg.obj = object;
                    msg.arg1 = resultCode;
                    msg.what = 13;
                    handler.sendMessage(msg);
                }
            });
        }
    }

    @Override
    public void finish() {
        // Every finish, including the back button, reports RESULT_OK to the calling activity.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    /**
     * 刷新界面
     */
    public final void refreshUi() {
        if (!expLoaded || !statusLoaded) { //状态数据或经验范围数据未加载完毕时无需刷新界面
            return;
        }

        // Guards the array reads below: defaultExpRanges and the cards are indexed with signIndex
        // - 1, which needs signIndex between 1 and 7.
        if (signIndex > 7 || signIndex <= 0 || expValues == null) {
            showToast(R.string.server_not_respond);
            return;
        }
        if (status.getCount() != 0) {
            String text = getString(R.string.check_in_day, "" + status.getCount());
            //需要修改字体颜色的文字内容
            String key = getString(R.string.check_in_day_key, "" + status.getCount());

            int index = text.indexOf(key);

            //如果没有找到，就不设置颜色直接打印字符串就行
            if (index != -1) {
                //需要修改字体颜色在字符串的位置
                int endIndex = index + getString(R.string.check_in_day_key, "" + status.getCount()).length();
                String signDay = getString(R.string.check_in_day, "" + status.getCount());
                Spannable ssb = new SpannableString(signDay);
                // Only the key substring, from index to endIndex, gets the check-in day colour;
                // the rest of the text keeps the view's own colour.
                ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_checkin_day)), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                signDayText.setText(ssb);
            } else {
                signDayText.setText(getString(R.string.check_in_day, "" + status.getCount()));
            }
        } else {
            signDayText.setText(R.string.Check_0_days);
        }
        // The hint aims at day 3 and then day 7: count 1 gives "2", count 4 gives "3", and count 7
        // shows the finish text.
        if (status.getCount() == 7) {
            signContText.setText(R.string.finish_seven_day);
        } else if (status.getCount() < 7 && status.getCount() >= 3) {
            signContText.setText(getString(R.string.next_days_to_gift, String.valueOf(7 - status.getCount())));
        } else {
            signContText.setText(getString(R.string.next_days_to_gift, String.valueOf(3 - status.getCount())));
        }

        // Falls back to the default range for the day, so signIndex 7 with no entry in expValues
        // gives "50-150".
        rewardText = expValues.get(signIndex, defaultExpRanges[signIndex - 1]);
        updateCheckCards();
        if (status.getIsSigned() == 1) {  //1 已签到
            checkInButton.setVisibility(View.GONE);
            hasCheckInLayout.setVisibility(View.VISIBLE);
        } else {//未签到
            checkInButton.setVisibility(View.VISIBLE);
            hasCheckInLayout.setVisibility(View.GONE);
            checkInButton.setEnabled(true);
        }
    }

    /**
     * 签到时初始化签到卡片的状态
     */
    private void updateCheckCards() {

        // Card i stands for day i + 1. Earlier days get state 1, the signIndex card gets 2 when
        // signed or 3 when not, and later days get 4. For example, signIndex 4 unsigned gives
        // 1,1,1,3,4,4,4.
        for (int i = 0; i <= 6; i++) {

            // Takes the value from expValues as it is, without the defaultExpRanges fallback that
            // rewardText uses.
            checkCards[i].setExpNumber(expValues.get(i + 1));

            if (i < signIndex - 1) {
                checkCards[i].setState(1);
            } else if (i == signIndex - 1) {
                if (status.getIsSigned() == 1) {
                    checkCards[i].setState(2);
                } else {
                    checkCards[i].setState(3);
                }
            } else {
                checkCards[i].setState(4);
            }
        }

        //已签到且是第3天或第7天时更新卡片动画
        if (status.getIsSigned() == 1) {
            if (signIndex == 3) {
                checkCards[2].updateAnimation();
            } else if (signIndex == 7) {
                checkCards[2].updateAnimation();
                checkCards[6].updateAnimation();
            }
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.checkin_go_level://进入等级
                LevelActivity.startLevelActivity(CheckInActivity.this);
                break;
            // The reply is posted to the handler as what 12, where status is updated and the
            // reward dialog is built.
            case R.id.check_in:
                //触发签到
                CheckInPresenter.getInstance().checkIn(new AsyncActionCallback() {
                    @Override
                    public final void onActionResult(int resultCode, Object object) {
                        Message msg = new Message();
                        msg.obj = object;
                        msg.arg1 = resultCode;
                        msg.what = 12;
                        handler.sendMessage(msg);
                    }
                });
                break;
        }
    }

    /** The request did not reach the server: the loading view goes and the network error shows. */
    private void showNetworkError() {
        hideLoading();
        showToast(R.string.tips_network_error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing would outlive its activity's window, so it is closed here and the
        // reference dropped.
        if (rewardDialog != null) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
        // The day-3 and day-7 cards get the same updateAnimation call used after a signed day 3 or
        // 7; the null checks cover cards that findViewById did not find.
        if (checkCards[2] != null) {
            checkCards[2].updateAnimation();
        }
        if (checkCards[6] != null) {
            checkCards[6].updateAnimation();
        }
    }
}
