/*
 * Shows the account's cash balance, loads the withdrawal stalls and decides whether a withdrawal
 * may start. onCreate wires the title bar and views, shows the balance and asks MoneyUtil for the
 * stalls through a CashStallsListener. The static helpers take the activity as an argument so
 * listener classes can convert the stalls and update the tip, agreement and confirm button. The
 * confirmEnabled and noticeEnabled flags together decide whether the confirm button is enabled,
 * and pressing it shows the stall list fragment, whose events come back through listCallBack.
 */
package com.cmcm.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.AboutWebViewActivity;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.cmcm.user.config.CashConfig;
import com.cmcm.user.dialog.BindingAccountDialog;
import com.cmcm.user.dialog.CashDialog;
import com.torrovex.money.util.ExtractStall;
import com.torrovex.money.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class CashAct extends BaseActivity implements View.OnClickListener {
    CashCallBack callBack;
    private ImageView noticeIcon;
    // 许可协议
    private View licenceAgreementView;
    // 许可协议
    private View licenceAgreementLine;
    private View notEnoughNotice;
    private View listFraView;
    private CashListFra listFragment;
    View progressView;
    /**
     * Raw stalls as loaded; refreshCashState saves this list through CashConfig, while listStalls
     * holds the converted copies used for the price check.
     */
    List<ExtractStall> stalls;
    List<CashListFra.CashExtractStall> listStalls;
    private TextView currencyText;
    private TextView instrText;
    TextView confirmButton;
    /**
     * Amount of the first converted stall, which refreshCashState treats as the minimum withdrawal
     * and compares with the balance.
     */
    double diamondPrice;
    TextView tipText;
    CashDialog cashDialog;
    BindingAccountDialog bindingDialog;
    // 是否显示提现列表
    boolean confirmEnabled;
    /**
     * Toggled by the notice icon and set to true in onCreate; while confirmEnabled is true, the
     * icon click sets the confirm button's enabled state from this flag.
     */
    private boolean noticeEnabled;
    Handler handler = new CashHandler(this);
    
    
    /**
     * Receives events from the stall list fragment; onCreate attaches it only when the fragment is
     * found in the layout.
     */
    CashListFra.CashListCallBack listCallBack = new CashListListener(this);
    
    /**
     * 将提现档位转换为列表使用的档位，第一项之外都标记为非首项
     */
    static List<CashListFra.CashExtractStall> toCashStalls(List<ExtractStall> list) {
	// A null list gives null, not an empty list, so callers must check before use. For three
	// stalls the notFirst flags come out false, true, true.
	List<CashListFra.CashExtractStall> result = null;
	if (list != null) {
	    int size = list.size();
	    result = new ArrayList<CashListFra.CashExtractStall>(size);
	    for (int i = 0; i < size; i++) {
		ExtractStall stall = list.get(i);
		CashListFra.CashExtractStall cashStall = new CashListFra.CashExtractStall();
		cashStall.stallId = stall.stallId;
		cashStall.label = stall.label;
		cashStall.setValue(stall.getValue());
		cashStall.code = stall.code;
		cashStall.notFirst = (i != 0);
		result.add(cashStall);
	    }
	}
	return result;
    }
    
    /**
     * Only builds the dialog for the chosen stall's id and stores it on the activity with a
     * BindingAccountListener; it is not shown here.
     */
    static void createBindingDialog(CashAct act, CashListFra.CashExtractStall stall) {
	act.bindingDialog = new BindingAccountDialog(act, stall.stallId);
	act.bindingDialog.bindListener = new BindingAccountListener(act);
    }
    
    /**
     * 根据最低档位和当前余额刷新提示与按钮状态
     */
    static void refreshCashState(CashAct act) {
	// Nothing changes when the converted list is null or empty. cash and currentCash come from the
	// same getter, so both hold the current balance.
	if (act.listStalls != null && act.listStalls.size() > 0) {
	    act.diamondPrice = act.listStalls.get(0).getAmount();
	    double cash = AccountManager2.getInstance().currentAccount.getCashAmount();
	    double rate = AccountManager2.getInstance().currentAccount.cashRate;
	    double currentCash = AccountManager2.getInstance().currentAccount.getCashAmount();
	    // The tip is shown only when both the price and the rate are positive, which also keeps a
	    // zero rate out of the division; the raw stalls are saved only on this path.
	    if (act.diamondPrice > 0.0 && rate > 0.0) {
		CashConfig.getInstance(BloodEyeApplication.getContext()).saveStalls(act.stalls);
		// Example: price 10.0, balance 7.5, rate 30 gives 2.5 × 100 / 30 = 8.33, rounded up to 9
		// for the tip; a balance at or above the price hides the tip.
		if (act.diamondPrice > currentCash) {
		    // 按比例换算还差的数量
		    int count = (int) Math.ceil((act.diamondPrice - currentCash) * 100.0 / rate);
		    act.tipText.setText(act.getString(R.string.cash_tip, count));
		    act.tipText.setVisibility(View.VISIBLE);
		} else {
		    act.tipText.setVisibility(View.GONE);
		}
	    } else {
		act.tipText.setVisibility(View.GONE);
	    }
	    // The button is updated only for a positive price; otherwise confirmEnabled keeps its
	    // earlier value. Here the button follows the balance alone, and the notice click handler
	    // later applies noticeEnabled.
	    if (act.diamondPrice > 0.0) {
		act.confirmEnabled = !(act.diamondPrice > cash);
		act.setAgreementVisible(act.confirmEnabled);
		act.refreshNoticeIcon();
		act.confirmButton.setEnabled(act.confirmEnabled);
	    }
	}
    }
    
    /**
     * Passing true hides the list, because setListVisible shows it only for false.
     */
    static void hideCashList(CashAct act) {
	act.setListVisible(true);
    }
    
	/**
	 * The title's right text opens the withdrawal record, and the wait indicator is made visible
	 * before the stalls are requested through CashStallsListener.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.act_cash);
	    new BaseTracerImpl("kewl_170001").put("kid", 2).report();
	    
	    findViewById(com.cm.crash.R.id.title);
	    findViewById(R.id.left_area).setOnClickListener(new CashTitleBackListener(this));
	    
	    ((TextView) findViewById(com.cmcm.live.R.id.title_text)).setVisibility(View.GONE);
	    TextView leftText = ((TextView) findViewById(com.cmcm.live.R.id.title_left));
	    leftText.setVisibility(View.VISIBLE);
	    leftText.setText(R.string.my_cash);
	    TextView rightText = ((TextView) findViewById(com.cmcm.live.R.id.title_right));
	    rightText.setTextAppearance(this, R.style.TitleRightText);
	    rightText.setTextColor(CashAct.this.getResources().getColor(R.color.white));
	    rightText.setText(R.string.present_record);
	    rightText.setVisibility(View.VISIBLE);
	    rightText.setOnClickListener(this);
	    // 立即兑现，进入兑现列表
	    confirmButton = ((TextView) findViewById(R.id.cash_confirm));
	    confirmButton.setOnClickListener(this);
	    // 提现公告
	    noticeIcon = ((ImageView) findViewById(R.id.cash_notice_iv));
	    noticeIcon.setOnClickListener(this);
	    // 服务协议
	    this.licenceAgreementView = (View) findViewById(R.id.cash_user_licence_agreement_tv);
	    this.licenceAgreementView.setOnClickListener(this);
	    this.licenceAgreementLine = (View) findViewById(R.id.cash_user_licence_agreement_tv_line);
	    
	    notEnoughNotice = (View) findViewById(R.id.cash_cash_notice_not_enough);
	    // 兑现列表
	    this.listFraView = (View) findViewById(R.id.cash_list_fra_view);
	    // If the fragment is absent from the layout it gets no callback, so its events do not
	    // reach this activity.
	    listFragment = (CashListFra) getSupportFragmentManager().findFragmentById(R.id.cash_list_fra);
	    if (listFragment != null) {
		listFragment.callBack = listCallBack;
	    }
	    
	    progressView = findViewById(R.id.progress_wait);
	    progressView.setVisibility(View.VISIBLE);
	    
	    currencyText = ((TextView) findViewById(R.id.cash_currency));
	    instrText = ((TextView) findViewById(R.id.cash_instr));
	    instrText.setOnClickListener(this);
	    tipText = ((TextView) findViewById(R.id.cash_tip));
	    
	    noticeEnabled = true;
	    confirmEnabled = false;
	    
	    currencyText.setText(this.getString(R.string.diamond_price,
		    AccountManager2.getInstance().currentAccount.getCashAmount()));
	    
	    setAgreementVisible(confirmEnabled);
	    MoneyUtil.loadExtractStalls(new CashStallsListener(this));
	}
	
    @Override
    protected void onResume() {
	// Runs after onCreate and on each return to the screen, hiding these views every time; in this
	// class only the agreement views are shown again, through setAgreementVisible(true).
	super.onResume();
	noticeIcon.setVisibility(View.GONE);
	licenceAgreementView.setVisibility(View.GONE);
	licenceAgreementLine.setVisibility(View.GONE);
	notEnoughNotice.setVisibility(View.GONE);
    }
    
    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.cash_instr:
	    new BaseTracerImpl("kewl_170014").put("kid", 1).report();
	    startActivity(new Intent(this, CommonProblemAct.class));
	    break;
	
	case R.id.title_right:
	    new BaseTracerImpl("kewl_170009").report();
	    Intent intent = new Intent();
	    intent.setClass(CashAct.this, PresentRecordAct.class);
	    startActivity(intent);
	    break;
	
	case R.id.cash_notice_iv:
	    // The button is touched only when the balance covers the minimum stall, so with a low
	    // balance it stays disabled whatever the icon state.
	    noticeEnabled = !noticeEnabled;
	    refreshNoticeIcon();
	    if (confirmEnabled) {
		confirmButton.setEnabled(noticeEnabled);
	    }
	    break;
	
	case R.id.cash_confirm:
	    // With confirmEnabled true this passes false, which shows the list and reports the event;
	    // with it false the list is hidden.
	    setListVisible(!confirmEnabled);
	    break;
	
	case R.id.cash_user_licence_agreement_tv:
	    new BaseTracerImpl("kewl_170013").report();
	    AboutWebViewActivity.start(BloodEyeApplication.getContext(), 1, 0);
	    break;
	}
    }
    
    final void refreshNoticeIcon() {
	// Enabled shows the arrow image and disabled clears it; the background is set in both cases.
	if (noticeEnabled) {
	    noticeIcon.setImageResource(R.mipmap.mine_next);
	} else {
	    noticeIcon.setImageBitmap(null);
	}
	noticeIcon.setBackgroundResource(R.drawable.cash_notice_iv_bg);
    }
    
    /**
     * 显示提单提交的结果，包括成功失败
     * 
     * @param success
     *            true代表成功
     * @param msg
     *            失败信息，为空时显示默认失败提示
     */
    public final void showResultDialog(boolean success, final String msg) {
	// Each call builds a new dialog and replaces the stored one; the result listener receives the
	// success flag.
	cashDialog = new CashDialog(this);
	cashDialog.setContentLayout(R.layout.cash_dialog_end);
	TextView resultTV = (TextView) cashDialog.findView(R.id.cash_end_tv);
	if (success) {
	    resultTV.setText(R.string.cash_success);
	    new BaseTracerImpl("kewl_170008").report();
	} else if (TextUtils.isEmpty(msg)) {
	    resultTV.setText(R.string.cash_failure);
	} else {
	    resultTV.setText(msg);
	}
	
	cashDialog.listener = new CashResultListener(this, success);
	cashDialog.show();
    }
    
    private void setAgreementVisible(boolean showList) {
	// Only shows: false leaves the agreement views and the not-enough notice as they were.
	if (showList) {
	    licenceAgreementView.setVisibility(View.VISIBLE);
	    licenceAgreementLine.setVisibility(View.VISIBLE);
	    notEnoughNotice.setVisibility(View.GONE);
	}
    }
    
    public static interface CashCallBack {
	
	void onStallsLoaded(List<CashListFra.CashExtractStall> stalls);
	
    }
    
    /**
     * The flag works inversely: false makes the list visible and reports an event, true hides it.
     */
    final void setListVisible(boolean visible) {
	if (!visible) {
	    new BaseTracerImpl("kewl_170001").put("kid", 1).report();
	    listFraView.setVisibility(View.VISIBLE);
	} else {
	    listFraView.setVisibility(View.GONE);
	}
    }
}
