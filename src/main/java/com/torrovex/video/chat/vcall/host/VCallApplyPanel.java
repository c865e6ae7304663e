/*
 * Runs the host's call panel. It shows the list of users who applied to join, a list of
 * recommended and followed users with a name search, and switches for opening calls and for the
 * nine-seat join type. Applicant pages are fetched by offset through an HTTP message, with a new
 * pair of listener objects made for each query. Search text goes through filterUsers, which either
 * restores the default list or builds a highlighted match list that it posts to the handler. Item
 * taps and the open switch are forwarded to the hint manager; a change of join type may first pass
 * through the dialog callback. The loading flag stops overlapping applicant queries, and
 * connecting blocks join-type switches.
 */
package com.torrovex.video.chat.vcall.host;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;
import app.grouplive.ApplyUserPage;
import app.grouplive.GetApplyUserListMsg;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.StringUtils2;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.welvilio.WelviLioListAdapter;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveApplyAdapter;
import com.torrovex.video.chat.grouplive.utils.GroupliveDataMgr$QueryDataListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请通讯界面
 */
public final class VCallApplyPanel implements View.OnClickListener, TextWatcher, VCallListAdapter$ItemClickInterface,
		TextView.OnEditorActionListener {
	/**
	 * Capped at its first 20 entries by showDefaultUsers, which replaces the field with a subList
	 * view.
	 */
	public List recommendedUsers;
	public ArrayList followingUsers;
	/**
	 * Reused list: showDefaultUsers clears and refills it, and filterUsers searches it.
	 */
	public ArrayList displayedUsers;
	public WelviLioListAdapter userAdapter;
	/**
	 * Flipped on each tap of the open switch; the switch icon follows it.
	 */
	public boolean switchOn;
	/**
	 * Set by setLoading. While it is true, a tap on the nine-seat button only shows a toast.
	 */
	public boolean connecting;
	/**
	 * Paging offset for applicant queries. A refresh resets it to 0. A non-refresh query at 0
	 * passes a null page to the callback and sends no request.
	 */
	public long queryOffset;
	/**
	 * loading is set when a query starts and stops any further query while it stays true.
	 */
	public boolean loading, refreshed;
	public ListView listView;
	/**
	 * Filtered results are posted through this handler rather than applied directly.
	 */
	public Handler handler;
	public String roomId;
	
	// 邀请连麦
	public HostVcallHintManager callback;

	// 申请连麦
	public ArrayList applyUsers;
	public GroupLiveApplyAdapter applyAdapter;
	public View headerView, footerView;
	public Activity activity;
	public RecyclerView recyclerView;
	/**
	 * applyCount mirrors applyUsers.size() after every updateApplyList. A nine-seat tap toggles
	 * joinType between 0 and 1, treating any nonzero value as 1.
	 */
	public int applyCount, joinType;
	public LowMemImageView switchIcon;
	public LMTextView progressView;
	public View emptyHint;
	public LMTextView hintText;
	public View applyLayout;
	/** The title bar with the open switch, the apply list area and the nine-seat free-join switch. */
	public View applyTitleLayout, recommendLayout, autoRecommendLayout;
	public LowMemImageView nineVcallButton;
	public Showable dialog;

	public String sessionId;
	public View searchLayout;
	public EditText searchInput;
	public LinearLayout searchBar;
    public LMTextView emptyText;
    public LinearLayout listLayout;
    public LMTextView countText;
	
	public HostVCallApplyFragment.IVcallDialogCallBack dialogCallback;
	
	/**
	 * Mode 8 picks a different query option and lets the empty hint show when there are no
	 * applicants.
	 */
	public int mode;

	/**
	 * Hides the soft keyboard for the search field. Any exception, such as one from a null
	 * activity or field, is printed and swallowed.
	 */
	public final void hideKeyboard() {
        try {
            ((InputMethodManager)activity.getSystemService(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).
                    hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * Each edit reruns the filter on the whole field text.
	 */
	public final void afterTextChanged(Editable editable) { this.filterUsers(this.searchInput.getText().toString()); }

	/**
	 * Fetches one page of applicants starting at queryOffset. For example, with refresh true the
	 * offset is reset and a request goes out with offset "0". With refresh false and offset 0,
	 * nothing is sent and the callback gets a null page.
	 */
	public final void queryApplyList(boolean refresh) {
		if (this.loading) {
			return;
		}
		this.loading = true;
		// The option string sent with the request depends on the mode.
		String opt = StringDecoder.decode(StringDecryptor.decrypt("", ""),
				StringDecryptor.decrypt("", ""));
		if (mode == 8) {
			opt = StringDecoder.decode(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""));
		}
		GroupliveDataMgr$QueryDataListener callBack = new HostVCallListDialog$15(this, refresh);
		if (refresh) {
			this.queryOffset = 0;
		}
		if (this.queryOffset == 0 && !refresh) {
			callBack.onQueryApplyList((ApplyUserPage) null);
            return;
		}
		// The offset goes out as decimal text, so 40 becomes "40".
		String offsetString = "" + this.queryOffset;
		HostVCallListDialog$16 resultListener = new HostVCallListDialog$16(this, callBack);
		GetApplyUserListMsg applyList = new GetApplyUserListMsg(opt, this.roomId, offsetString, resultListener);
		HttpClient.getInstance().getClass();
		HttpClient.send(applyList);
	}

	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence text, int start, int before, int count) {
	}

	/**
	 * Empty text restores the default list. Otherwise the match is a case-insensitive substring
	 * search on nickname. For filter "an" and nickname "Dana", pos is 1 and the span covers 1 to
	 * 3, colouring "an" in the theme colour.
	 */
	public final void filterUsers(String filterText) {
		if (StringUtils2.isEmpty(filterText)) {
			this.showDefaultUsers();
		} else {
			ArrayList resultList = new ArrayList();
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceManager.getInstance().getColor(
					R$color.color_theme1_ff));
			ArrayList users = this.displayedUsers;
			// When displayedUsers is null or empty nothing changes, so whatever list was showing
			// stays.
			if (users != null && users.size() > 0) {
				resultList.clear();

				for(Object item : users) {
					VcallUserInfo user = (VcallUserInfo)item;
					String lowerName = user.nickname.toUpperCase();
					int pos = lowerName.indexOf(filterText.toUpperCase());
					if (pos != -1) {
						SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(user.nickname);
						int end = pos + filterText.length();
						// Quality 1 tags a search match, against 3 for recommended and 2 for
						// followed users in showDefaultUsers.
						user.quality = 1;
						spannableBuilder.setSpan(colorSpan, pos, end,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						user.displayText = spannableBuilder;
						resultList.add(user);
					}
				}

				// No match hides the list and shows the empty text; matches go to a task posted on
				// the handler.
				if (resultList.size() <= 0) {
					this.emptyText.setVisibility(View.VISIBLE);
					this.listView.setVisibility(View.GONE);
				} else {
					HostVCallListDialog$14 task = new HostVCallListDialog$14(this, resultList);
					this.handler.post(task);
				}
			}
		}
	}

	/**
	 * Only a refresh pushes applyUsers into the adapter. It then sets footerState to 3 and redraws
	 * just the last row. The count and empty hint are recomputed on every call.
	 */
	public final void updateApplyList(boolean refresh) {
		ArrayList users = this.applyUsers;
		if (refresh && this.applyAdapter != null) {
			this.applyAdapter.setData(users);
			GroupLiveApplyAdapter adapter = this.applyAdapter;
			adapter.footerState = 3;
			adapter.notifyItemChanged(adapter.getItemCount() - 1);
		}

		this.applyCount = users.size();
		this.updateCountText();
		if (this.emptyHint != null) {
			// Example: mode 8 with 0 applicants shows the hint; mode 8 with 2 applicants, or any
			// other mode, hides it.
			this.emptyHint.setVisibility(this.mode == 8 && this.applyCount <= 0 ? View.VISIBLE:View.GONE);
		}
	}

	/**
	 * Records the connecting state and shows the progress view while it is true. It then refreshes
	 * the count and hint without reloading the adapter.
	 */
	public final void setLoading(boolean loading) {
		this.connecting = loading;
		if (this.progressView != null) {
			if (!loading) {
				this.progressView.setVisibility(View.GONE);
			} else {
				this.progressView.setVisibility(View.VISIBLE);
			}	
		}
		this.updateApplyList(false);
	}

	/**
	 * Rebuilds displayedUsers as up to 20 recommended users followed by all followed users. It
	 * returns early if the activity is no longer valid or there is no adapter.
	 */
	public final void showDefaultUsers() {
		if (!ManagedDialog.isActivityValid(this.activity)) {
			return;
		}

		if (this.userAdapter == null) {
			return;
		}

		// Example: 35 recommended users become the first 20; 20 or fewer stay as they are.
		if (!this.recommendedUsers.isEmpty() && this.recommendedUsers.size() > 20) {
			this.recommendedUsers = this.recommendedUsers.subList(0, 20);
		}

		// displayList and displayedUsers are the same object, so the clear below empties both.
		ArrayList displayList = this.displayedUsers;
		WelviLioListAdapter userAdapter = this.userAdapter;
		this.displayedUsers.clear();

		for(Object item : this.recommendedUsers) {
			VcallUserInfo user = (VcallUserInfo)item;
			// Null entries are skipped when tagging but still copied into the combined list by
			// addAll.
			if (user != null) {
				user.quality = 3;
			}
		}

		for(Object item : this.followingUsers) {
			VcallUserInfo user = (VcallUserInfo)item;
			if (user != null) {
				user.quality = 2;
			}
		}

		displayList.addAll(this.recommendedUsers);
		displayList.addAll(this.followingUsers);
		// An empty combined list hides the list view and shows the empty text; otherwise the
		// adapter receives the combined list.
		if (displayList.size() <= 0) {
			this.emptyText.setVisibility(View.VISIBLE);
			this.listView.setVisibility(View.GONE);
		} else {
			this.emptyText.setVisibility(View.GONE);
			this.listView.setVisibility(View.VISIBLE);
			userAdapter.setData(displayList);
		}
	}

	public final void updateCountText() {
		if (this.countText != null) {
			// The count is passed as a string into the localized apply label.
			this.countText.setAppText(ResourceManager.getInstance().formatString(R$string.co_broadcast_apply_n_body, "" + this.applyCount));
		}
	}

	/**
	 * Hides the keyboard even when the user is null. It then sends message 2, carrying the user,
	 * to the hint manager's handler if a manager is set.
	 */
	public final void itemclick(VcallUserInfo user) {
		this.hideKeyboard();
		if (user == null) {
			return;
		}
		if (this.callback != null) {
			Handler handler = this.callback.handler;
			Message msg = handler.obtainMessage(2, user);
			handler.sendMessage(msg);
		}
	}

	public final void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R$id.vcall_host_switch) {
			// XOR with true toggles the flag.
			this.switchOn ^= true;
			switchIcon.setImageResource(switchOn? R$drawable.on_icon:R$drawable.check_off);
			if (this.callback != null) {
				this.callback.toggleEnable();
			}
		} else if (viewId == R$id.nine_vcall_bt) {
			// While connecting, the tap only shows a toast. It is tracked here because the early
			// return skips the tracking call at the end.
			if (this.connecting) {
				ToastUtils.showToastResId(AppGlobals.application, R$string.co_broadcast_apply_connecting_tip, 0);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				return;
			}
			// Disabled before the switch to block repeated taps while it is pending.
			this.nineVcallButton.setEnabled(false);
			// Example: joinType 0 gives 1; joinType 1, or any other nonzero value, gives 0.
			int newJoinType = 1;
			if (this.joinType != 0) {
				newJoinType = 0;
			}
			HostVCallListDialog$11 switchTask = new HostVCallListDialog$11(this, newJoinType);
			// A switch to 0 goes through the dialog callback when one exists, with the switch task
			// wrapped for it. A switch to 1, or one with no callback, runs the task at once.
			if (this.dialogCallback != null && newJoinType == 0) {
				this.dialogCallback.onSwitchJoinToNormal(new HostVCallListDialog$12(this, switchTask));
			} else {
				switchTask.run();
			}
		}

		// Every path except the connecting toast reaches this single tracking call.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * The search key filters, hides the keyboard and is consumed. Other actions return false so
	 * default handling applies.
	 */
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			this.filterUsers(this.searchInput.getText().toString());
			this.hideKeyboard();
			return true;
		} else {
			return false;
		}
	}
}
