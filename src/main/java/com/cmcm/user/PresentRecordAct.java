/*
 * Lists the user's withdrawal orders with a total and opens a detail dialog for an order. onCreate
 * sets up the title, whose right image opens the common questions page, attaches an empty
 * RecordAdapter and asks MoneyUtil for the orders through WithdrawOrdersListener. The static
 * helpers take the activity as an argument so listener classes can build the detail dialog and
 * fill totalText.
 */
package com.cmcm.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.user.dialog.CashDialog;
import com.torrovex.money.util.MoneyUtil;
import com.torrovex.money.util.WithdrawOrder;

import java.util.ArrayList;
import java.util.List;

public class PresentRecordAct extends BaseActivity implements View.OnClickListener {
    
    private ListView recordList;
    RecordAdapter adapter;
    
    /**
     * 创建提现详情对话框
     */
    static CashDialog createDetailDialog(PresentRecordAct act, WithdrawOrder order) {
	// The reason row appears only for state 3 and is hidden otherwise; the serial number row is
	// set only for state 2 and otherwise keeps its visibility from the layout.
	CashDialog dialog = new CashDialog(act);
	dialog.setContentLayout(R.layout.dlg_withdraw_detail);
	dialog.setTitle(R.string.withdraw_detail_title);
	TextView totalMoneyText = (TextView) dialog.findView(R.id.total_money);
	TextView stateText = (TextView) dialog.findView(R.id.id_withdraw_state);
	TextView accountText = (TextView) dialog.findView(R.id.id_withdraw_acc);
	TextView numberText = (TextView) dialog.findView(R.id.id_withdraw_num);
	TextView timeText = (TextView) dialog.findView(R.id.id_withdraw_time);
	View reasonArea = dialog.findView(R.id.area_reason);
	TextView reasonText = (TextView) dialog.findView(R.id.id_withdraw_reason);
	View serialArea = dialog.findView(R.id.id_withdraw_paypal_serial_num_area);
	TextView serialText = (TextView) dialog.findView(R.id.id_withdraw_paypal_serial_num);
	if (order.state == 3) {
	    reasonArea.setVisibility(View.VISIBLE);
	    reasonText.setText(order.reason);
	} else {
	    reasonArea.setVisibility(View.GONE);
	}
	if (order.state == 2) {
	    serialArea.setVisibility(View.VISIBLE);
	    serialText.setText(order.serialNumber);
	}
	totalMoneyText.setText(order.formatMoney());
	// The dialog's status comes from describeStatus, while list rows use getStateText.
	stateText.setText(order.describeStatus(act));
	accountText.setText(order.account);
	numberText.setText(order.orderId);
	timeText.setText(order.formatCreateTime());
	return dialog;
    }
    
    /**
     * 显示提现总额（金额单位为分）
     */
    static void showTotalCash(PresentRecordAct act, List<WithdrawOrder> list) {
	// A null or empty list shows a total of 0, printed as "$ 0.0".
	double total = 0.0;
	if (list != null && list.size() > 0) {
	    total = 0.0;
	    for (WithdrawOrder order : list) {
		// Amounts are in cents and are summed as cents, then divided once. Orders of 150 and 275
		// give 425 cents, shown as "$ 4.25".
		// The double is appended without formatting, so whole dollars print as "$ 3.0".
		total = order.amount + total;
	    }
	}
	act.totalText.setText("$ " + (total / 100.0));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.act_present_record);
	findViewById(com.cm.crash.R.id.title);
	findViewById(R.id.left_area).setOnClickListener(new PresentRecordBackListener(this));
	
	findViewById(R.id.title_text).setVisibility(View.GONE);
	findViewById(R.id.title_right).setVisibility(View.GONE);
	TextView leftText = ((TextView) findViewById(com.cmcm.live.R.id.title_left));
	leftText.setVisibility(View.VISIBLE);
	leftText.setText(R.string.withdrawl_record);
	ImageView rightView = (ImageView) findViewById(R.id.title_right_img);
	rightView.setVisibility(View.VISIBLE);
	rightView.setImageResource(R.mipmap.cash_notice);
	rightView.setOnClickListener(this);
	
	recordList = (ListView) findViewById(R.id.list_record);
	adapter = new RecordAdapter(this);
	recordList.setAdapter(adapter);
	totalText = (TextView) findViewById(R.id.id_total_cash);
	MoneyUtil.loadWithdrawOrders(new WithdrawOrdersListener(this));
	new BaseTracerImpl("kewl_170010").report();
    }
    
    /**
     * Declared after onCreate but assigned in it; showTotalCash writes the total here, so it must
     * not run before onCreate.
     */
    TextView totalText;
    
    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.title_right_img:
	    Intent intent = new Intent();
	    intent.setClass(this, CommonProblemAct.class);
	    startActivity(intent);
	    new BaseTracerImpl("kewl_170014").put("kid", 2).report();
	    break;
	}
    }
    
    final class RecordAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Starts empty, so the list shows no rows until orders are added here.
	 */
	List<WithdrawOrder> orders = new ArrayList<WithdrawOrder>();
	private Activity activity;
	
	public RecordAdapter(Activity activity) {
	    super();
	    this.activity = activity;
	}
	
	@Override
	public final int getCount() {
	    return orders.size();
	}
	
	@Override
	public final Object getItem(int position) {
	    return orders.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
	    // The position doubles as the ID, so an ID is not tied to a particular order.
	    return position;
	}
	
	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
	    ViewHolder holder = null;
	    // Recycled rows reuse the holder in their tag. New rows are inflated against the parent
	    // without attaching, so the list's layout params apply.
	    if (convertView == null) {
		holder = new ViewHolder();
		convertView = LayoutInflater.from(activity).inflate(R.layout.item_withdraw, parent, false);
		holder.time = (TextView) convertView.findViewById(R.id.item_time);
		holder.state = (TextView) convertView.findViewById(R.id.item_state);
		holder.cash = (TextView) convertView.findViewById(R.id.id_cash);
		convertView.setTag(holder);
	    } else {
		holder = (ViewHolder) convertView.getTag();
	    }
	    WithdrawOrder order = orders.get(position);
	    holder.time.setText(order.formatCreateTime());
	    holder.state.setText(order.getStateText(activity));
	    holder.cash.setText(order.formatMoney());
	    // A fresh listener is set on every bind so a recycled row reports the position it now
	    // shows, not the one it was created for.
	    convertView.setOnClickListener(new WithdrawOrderClickListener(this, position));
	    return convertView;
	}
	
	final class ViewHolder {
	    TextView time;
	    TextView state;
	    TextView cash;
	}

	@Override
	public final void onClick(View v) {
	}
    }
}
