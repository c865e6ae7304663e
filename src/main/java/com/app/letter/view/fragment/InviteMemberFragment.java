/*
 * Shows a pull-up-to-load list of users to invite into a group and passes each checked or
 * unchecked member to the hosting GroupInviteActivity. loadMembers asks for the next page either
 * from the friend query or from an HTTP subscription request, chosen by the fragment arguments
 * read in onCreate. Both callbacks post to uiHandler, which runs on the main looper: message 1
 * carries friend-query results and message 2 carries HTTP results. The handler converts the data
 * to UserInfo, fills the adapter and shows the empty view when needed. The page, loading and
 * hasMore fields are shared between the request side and the handler.
 */
package com.app.letter.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.work.impl.workers.a_2;

import com.app.anchor.subscription.bean.AnchorSubListPair;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.AnchorSubscriptionUtils;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.letter.view.adapter.GroupInviteListAdapter;
import com.app.letter.view.adapter.InviteUserListAdapter;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountRequests;
import com.app.user.account.AnchorFriend;
import com.app.user.fra.BaseFra;
import com.app.util.UserUtils.FollowType;
import com.component.view.textview.LMTextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.request4.RequestParamEncoder;

public class InviteMemberFragment extends BaseFra {

	public LMTextView contentView;

	public View titleView;

	public GroupInviteActivity inviteActivity;
	
	public GroupInviteListAdapter adapter;

	public PullToRefreshListView listView;

	public LMTextView emptyView;
	/**
	 * Built once and reused, so later onCreateView calls return the same views without starting
	 * another first load.
	 */
	public View rootView6; // 缓存Fragment view
	
	public static final int PAGE_START = 0;
	
	public FollowType followType = FollowType.FOLLOWING; // 关注类型
	
	/**
	 * Keeps requests from overlapping. It is set in loadMembers and cleared when the handler gets
	 * a result, or right away when HTTP paging has nothing more.
	 */
	public boolean loading = false;
	
	/**
	 * Starts at PAGE_START (0), and loadMembers adds one before each request, so the first request
	 * asks for page 1. The handler's page == 1 checks rely on this to spot the first page.
	 */
	public int page= PAGE_START;
	
	public boolean preselected = false;
	
	public boolean useHttpSource = false; // 是否使用http接口获取数据
	
	/**
	 * Read only on the HTTP path, and set to false when an HTTP page returns no users.
	 */
	public boolean hasMore = true; // 是否有更多数据

	/**
	 * 转换为UserInfo
	 */
	public static UserInfo toUserInfo(AnchorFriend anchorFriend) {
		UserInfo userInfo = new UserInfo();
		AccountInfo friendBean = anchorFriend.accountInfo;
		userInfo.userId = friendBean.userId;
		String sex = friendBean.encodedKey;
		// Only these two gender values are mapped; any other value leaves sex unset on the new
		// UserInfo.
		if (AccountManager$GENDER_DEFINE.FAMALE.equals(sex)) {
			userInfo.sex = MsgTypeHelper.femaleGender;
		} else if (AccountManager$GENDER_DEFINE.MALE.equals(anchorFriend.accountInfo.encodedKey)) {
			userInfo.sex = MsgTypeHelper.maleGender;
		}
		
		userInfo.height = friendBean.accountType;
		userInfo.weight = friendBean.weight;
		userInfo.nickname = friendBean.nickname;
		userInfo.avatarUrl = friendBean.avatarUrl;
		userInfo.typeCode = 1;
		userInfo.statusCode = friendBean.gender;
		userInfo.birthday = friendBean.contactAddress;
		try {
			// parseInt throws on null or non-numeric text, and any such exception makes the level
			// 0.
			userInfo.level = Integer.parseInt(friendBean.streetName);
		} catch (Exception e) {
			userInfo.level = 0;
		}

		return userInfo;
	}

	/**
	 * 加载关注列表
	 */
	public final void loadMembers() {

		// The callers shown here are onCreateView, the pull-up listener and uiHandler, which all
		// run on the main thread, so this flag check needs no locking.
		if (loading) {
			return;
		} else {
			loading = true;
		}

		// 页码+1
		this.page ++;
		
		if (useHttpSource) {
			// With no more HTTP data, this ends the refresh state and releases the guard without
			// sending a request.
			if (! hasMore) {
				hideLoading();
				listView.k();
				loading = false;
				return;
			}

			StringBuilder urlBuilder = new StringBuilder();
			String requestUrl = RequestParamEncoder.buildStringParam("", "", a_2.m(urlBuilder, "", ""), urlBuilder);
			// The callback forwards the result code and payload as message 2, so all view changes
			// happen on the main looper.
			AnchorSubscriptionHttpMessage httpMsg = new AnchorSubscriptionHttpMessage(requestUrl, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), page, new ResultCallback() {
				
				@Override
				public void onResult(int resultCode, Object resultExt) {
					
					Message message = uiHandler.obtainMessage(2);
					message.arg1 = resultCode;
					message.obj = resultExt;

					uiHandler.sendMessage(message);
				}
			});
			HttpClient.getInstance().sendRequest(httpMsg);
		} else {
			// Relation 2 is used for FOLLOWING and 1 for any other type; each page asks for 30
			// entries.
			int relation = FollowType.FOLLOWING == followType ? 2 : 1;

			// 关注列表
			AccountRequests.queryFriend(relation, AccountManager2.instance
					.getUserId(), page, 30, new ResultCallback() {

				@Override
				public void onResult(int resultCode, Object resultExt) {
					Message message = uiHandler.obtainMessage(1);
					message.arg1 = resultCode;
					// arg2 == 2 tells the handler that obj is a List<AnchorFriend> that needs
					// toUserInfo; without it, obj is cast straight to List<UserInfo>.
					message.arg2 = 2; // 标记使用sdk进行数据更新
					message.obj = resultExt;
					uiHandler.sendMessage(message);
				}
			});
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Assumes the arguments bundle was set, since it is dereferenced without a null check.
		Bundle args = this.getArguments();
		followType = (FollowType) args.getSerializable(StringDecoder.decode(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")));
		
		preselected = args.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), false);
		
		useHttpSource = args.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("",
				""), StringDecryptor.decrypt("", "")), false);

		if (!preselected) {
			args.getParcelableArrayList(StringDecoder.decode(StringDecryptor.decrypt("",
					""), StringDecryptor.decrypt("", "")));
		}

		if (followType != null) {
			// Set only when a follow type was passed; the member listener and the search click
			// below use it without a null check.
			inviteActivity = (GroupInviteActivity) activity;
		}
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		if (rootView6 == null) {
			rootView6 = inflater.inflate(R.layout.fra_invite_member_list, container,
					false);
			listView = (PullToRefreshListView) rootView6.findViewById(R.id.invite_member_list);
			titleView = rootView6.findViewById(R.id.invite_title);
			contentView = (LMTextView) rootView6.findViewById(R.id.invite_content);
			adapter = new GroupInviteListAdapter(activity);
			
			adapter.memberChangeListener = new InviteUserListAdapter.OnMemberDataChangeListener() {

				@Override
				public void change(UserInfo member) {
					inviteActivity.toggleMember(member);
				}
			};

			listView.setAdapter(adapter);

			// The title is shown only for the following list loaded through the friend query.
			if (this.followType == FollowType.FOLLOWING && !useHttpSource) {
				titleView.setVisibility(View.VISIBLE);
			} else {
				titleView.setVisibility(View.GONE);
			}

			// 加载更多
			listView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
			listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

				@Override
				public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				}

				@Override
				public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
					loadMembers();
				}
			});
			
			contentView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					// 切换到搜索界面并弹出软键盘
					inviteActivity.searchLayout.setVisibility(View.VISIBLE);
					inviteActivity.searchAdapter.clearMembers();
					inviteActivity.contentLayout.setVisibility(View.GONE);
					inviteActivity.searchList.setVisibility(View.VISIBLE);
					inviteActivity.searchInput.requestFocus();
					((InputMethodManager) inviteActivity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""),
							StringDecryptor.decrypt("", "")))).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

			emptyView = (LMTextView) rootView6.findViewById(R.id.invite_member_empty);


			// 首次加载数据
			if (this.followType == FollowType.FOLLOWING) {
				if (page == PAGE_START) {
					showLoading();
					loadMembers();
				}
			}
		}

		return rootView6;

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Drops queued results so a reply that arrives after destroy does not touch the views.
		uiHandler.removeCallbacksAndMessages(null);
	}

	public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 1:
			{
				hideLoading();
				listView.k();
				loading = false;
				// A result counts as success only when the code is 1 and a payload is present.
				if (msg.arg1 == 1 && msg.obj != null) {
					List<UserInfo> tempList;
					if (msg.arg2 == 2) {
						@SuppressWarnings("unchecked")
						List<AnchorFriend> ar = (List<AnchorFriend>) msg.obj;
						tempList = new ArrayList<UserInfo>();
						for (int i = 0; i < ar.size(); i++) {
							UserInfo userInfo = toUserInfo(ar.get(i));
							tempList.add(userInfo);
						}
					} else {
						tempList = (List<UserInfo>) msg.obj;
					}
					// An empty page skips the adapter update and the follow-up request.
					if (tempList.size() > 0) {
						// 第一页数据
						if (page == 1) {
							adapter.clearMembers();
						}

						adapter.addMembers(tempList);
						
						// 加载完成后，自动请求关注用户列表
						if (FollowType.FOLLOWING == followType) {
							loadMembers();
						}
					}
					
                    /*------------------------------------------------------
                    *@概述 数据为空时处理
                    -------------------------------------------------------*/
					if (page == 1 && tempList.size() == 0) {
						emptyView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						if(followType == FollowType.FOLLOWING){

							emptyView.setAppText (R.string.following_empty);
						}else{
							emptyView.setAppText(R.string.fans_empty);
						}
					}
				} else {// 数据为空时处理
					if (page == 1) {
						emptyView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						if(followType == FollowType.FOLLOWING){

							emptyView.setAppText(R.string.following_empty);
						}else{
							emptyView.setAppText(R.string.fans_empty);
						}
					}
					// Undoes the increment from loadMembers, so the next pull asks for the same
					// page again. For example, if page 3 fails, page becomes 2 and the retry
					// requests 3.
					page--;
				}
			}
				break;

			// 请求HTTP接口结果
			case 2: {
				hideLoading();
				listView.k();
				loading = false;

				// Success needs code 1 and an AnchorSubListPair payload; a null gearInfos list is
				// handled as an empty page.
				if (msg.arg1 == 1 && msg.obj instanceof AnchorSubListPair) {
					AnchorSubListPair dataPair = (AnchorSubListPair) msg.obj;
					List<AnchorSubUserInfo> userList = dataPair.gearInfos;

					List<UserInfo> infoList = new ArrayList<>();
					if (userList != null) {
						for (AnchorSubUserInfo gbean : userList) {
							infoList.add(AnchorSubscriptionUtils.toUserInfo(gbean));
						}

					}

					// Any non-empty page keeps paging open; an empty one stops later HTTP requests
					// through hasMore.
					if (infoList.size() > 0) {
						hasMore = true;
						if (page == 1) {
							adapter.clearMembers();
						}

						adapter.addMembers(infoList);
					} else {
						hasMore = false;
					}

					// This checks the adapter's total rather than the page number, so the empty
					// view appears only when nothing has been loaded at all.
					if (adapter.getCount() == 0) {
						emptyView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						emptyView.setAppText(R.string.following_empty);
					}
					
				} else {
					// 数据为空时处理
					if (adapter.getCount() == 0) {
						emptyView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						emptyView.setAppText(R.string.following_empty);
					}
					// As in message 1, a failure steps the page back so the next pull retries it.
					page--;
				}
			}
			break;
			}
		}
	};
}
