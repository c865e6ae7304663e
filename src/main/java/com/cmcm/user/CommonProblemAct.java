/*
 * Shows the common questions page: a header stating the minimum withdrawal, read from saved
 * preferences, above a list built from a string array resource. onCreate fills the header and
 * hands the array to LicenceAdapter, which splits each entry into a title row and a content row.
 */
package com.cmcm.user;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.cmcm.user.config.CashConfig;

public class CommonProblemAct extends BaseActivity implements View.OnClickListener {
    ListView contentList;
    private LicenceAdapter adapter;
    private int lowStall;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.act_common_problem);
	CashConfig config = CashConfig.getInstance(BloodEyeApplication.getContext());
	// Points the config's preferences at the private file "stall_profile" before reading;
	// lastlowstall falls back to 0 when nothing is saved.
	config.preferences = config.context.getSharedPreferences("stall_profile", Context.MODE_PRIVATE);
	
	lowStall = config.preferences.getInt("lastlowstall", 0);
	
	
	findViewById(com.cm.crash.R.id.title);
	findViewById(R.id.left_area).setOnClickListener(new CommonProblemBackListener(this));
	
	findViewById(R.id.title_left).setVisibility(View.GONE);
	findViewById(R.id.title_right).setVisibility(View.GONE);
	TextView titleTV = (TextView) findViewById(com.cmcm.live.R.id.title_text);
	titleTV.setVisibility(View.VISIBLE);
	titleTV.setText(R.string.common_problem);
	
	adapter = new LicenceAdapter(this,
		getResources().getStringArray(R.array.user_licence_agreement));
	contentList = ((ListView) findViewById(R.id.user_licence_agreement_content_list));
	View contentHeaderView = LayoutInflater.from(this).inflate(
		R.layout.common_problem_list_header, null);
	TextView withdrawRequireText = ((TextView) contentHeaderView
		.findViewById(R.id.withdrawal_requirement_02));
	// The same value fills both placeholders of the requirement text.
	withdrawRequireText.setText(this.getString(
		R.string.withdrawal_requirement_02, lowStall, lowStall));
	contentList.removeHeaderView(contentHeaderView);//避免重复添加
	// 添加头部
	contentList.addHeaderView(contentHeaderView);
	contentList.setAdapter(adapter);
    }
    
    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	}
    }
    
    private static final class LicenceAdapter extends BaseAdapter {
	
	private Context context;
	private String[] items;
	
	public LicenceAdapter(Context context, String[] items) {
	    super();
	    this.context = context;
	    this.items = items;
	}
	
	public final int getCount() {
	    int count = (items != null ? items.length : 0);
	    
	    return count;
	}
	
	public final Object getItem(int position) {
	    return items[position];
	}
	
	/**
	 * IDs come from the string's hash, so two identical entries share an ID.
	 */
	public final long getItemId(int position) {
	    return items[position].hashCode();
	}
	
	public final View getView(int position, View convertView, ViewGroup parent) {
	    final String item = items[position];
	    // A row is inflated only when no recycled view is passed in; otherwise its holder is taken
	    // back from the view's tag.
	    ViewHolder holder;
	    // initialize the ViewHolder item and the item itself
	    if (convertView == null) {
		convertView = LayoutInflater.from(this.context).inflate(
			R.layout.cash_dialog_user_licence_agreement_list, null);
		holder = new ViewHolder();
		holder.title = (TextView) convertView.findViewById(R.id.user_licence_agreement_title);
		
		holder.content = (TextView) convertView
			.findViewById(R.id.user_licence_agreement_content);
		
		convertView.setTag(holder);
	    } else {
		holder = (ViewHolder) convertView.getTag();
	    }
	    
	    if (holder != null && item != null) {
		// Entries take the form "title_content". Only entries that split into exactly two parts
		// are written; any other entry leaves the row's text unchanged.
		String[] textData = item.split("_");
		
		if (textData != null && textData.length == 2) {
		    holder.title.setText(textData[0]);
		    
		    // The last two entries get bold titles and all others are reset to normal, since a
		    // recycled row keeps its paint setting. With 10 entries, positions 8 and 9 are bold.
		    if (getCount() - 1 == position || getCount() - 2 == position) {
			holder.title.getPaint().setFakeBoldText(true);
		    } else {
			holder.title.getPaint().setFakeBoldText(false);
		    }
		    
		    if (getCount() - 1 == position) {
			int length = textData[1].length();
			
			SpannableStringBuilder builder = new SpannableStringBuilder(
				textData[1]);
			
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
			
			// Colors the last 17 characters of the final entry's content black, from length - 17
			// to the end; that content must be at least 17 characters, as a negative start makes
			// setSpan throw. For a 40-character text the span covers 23 to 40.
			builder.setSpan(colorSpan, length - 16 - 1, length,
				SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			holder.content.setText(builder);
		    } else {
			holder.content.setText(textData[1]);
		    }
		}
	    }
	    
	    return convertView;
	}
	
	private static final class ViewHolder {
	    public TextView title;
	    public TextView content;
	}
    }
}
