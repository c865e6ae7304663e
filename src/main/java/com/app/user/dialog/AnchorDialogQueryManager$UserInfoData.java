/*
 * Queues callbacks for one user's info query, runs the query and hands the outcome to the queued
 * callbacks on the Handler's thread. setType picks the request before runUserInfoTask starts it.
 * The network callback turns code 1 into a success message and any other code into an error
 * message. The Handler converts the AccountInfo to an AnchorFriend and drains the queue, so each
 * callback fires at most once.
 */
package com.app.user.dialog;

import android.os.Handler;
import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountRequests;
import com.app.user.account.AccountUtil;
import com.app.user.account.AnchorFriend;
import com.app.common.common.ResultCallback;
import flavor.CommonFlavorHolder;

import java.util.LinkedList;

/**
 * 封装 用户相关信息
 */
public class AnchorDialogQueryManager$UserInfoData {
	private static final int MSG__USER_INFO_SUCCESS = 1;
	private static final int MSG__USER_INFO_ERROR = 2;
	private AnchorFriendHelper mAnchorDialogQueryManager;
	private LinkedList<AnchorDialogQueryManager$UserInfoCallBack> mCallBackList;
	private String mUid;
	private String mVideoId;
	/**
	 * 1 selects the account request with uid, video id and extras; any other value selects the
	 * anchor profile request.
	 */
	private int type = 1;

	/**
	 * @param uid 查询的uid
	 */
	public AnchorDialogQueryManager$UserInfoData(AnchorFriendHelper anchorFriendHelper,final String uid) {
		this(anchorFriendHelper,uid,"");
	}

	/**
	 * @param uid 查询的uid
	 * @param vid 视频id
	 */
	public AnchorDialogQueryManager$UserInfoData(AnchorFriendHelper anchorFriendHelper,final String uid,final String vid) {
		// A null helper fails at once with a RuntimeException.
		if (anchorFriendHelper==null)
		{
			throw new RuntimeException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		}
		mAnchorDialogQueryManager=anchorFriendHelper;
		mUid = uid;
		mVideoId = vid;
		mCallBackList = new LinkedList<AnchorDialogQueryManager$UserInfoCallBack>();
	}

	/**
	 * 添加通知请求
	 * @param callBack {@link AnchorDialogQueryManager$UserInfoCallBack}
	 */
	public void addCallBack(final AnchorDialogQueryManager$UserInfoCallBack callBack) {
		synchronized (mCallBackList) {
			if (mCallBackList == null) {
				mCallBackList = new LinkedList<AnchorDialogQueryManager$UserInfoCallBack>();
			}
			// Null callbacks are accepted here and skipped when the queue is drained.
			mCallBackList.offer(callBack);
		}
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so that thread needs
	 * one, and callbacks run there.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG__USER_INFO_SUCCESS:
				AccountInfo ui = (AccountInfo) msg.obj;
				// A success with null data still notifies callbacks with an empty AccountInfo;
				// data of another type fails the cast above.
				if (ui == null) {
					ui = new AccountInfo();
				}

				AnchorFriend result = AnchorFriendHelper.toAnchorFriend(ui);
				// poll removes each callback as it runs, so one added after draining waits for the
				// next result.
				while (!mCallBackList.isEmpty()) {
					AnchorDialogQueryManager$UserInfoCallBack userInfoCallBack = mCallBackList.poll();
					if (userInfoCallBack != null) {
						userInfoCallBack.success(result);
					}
				}
				break;
			case MSG__USER_INFO_ERROR:
				while (!mCallBackList.isEmpty()) {
					AnchorDialogQueryManager$UserInfoCallBack userInfoCallBack = mCallBackList.poll();
					if (userInfoCallBack != null) {
						userInfoCallBack.error();
					}
				}
				break;
			default:
				break;
			}
		};
	};

	public static void runUserInfoTask(AnchorDialogQueryManager$UserInfoData userInfoData, final String extras) {
		userInfoData.addUserInfoObtainTask(extras);
	}
	
	private void addUserInfoObtainTask(final String extras) {
		if(type == 1) {
			AccountUtil.sendAccountRequest(mUid, mVideoId, extras, new ResultCallback() {
				@Override
				public void onResult(int code, Object data) {
					if (code == 1) {
						Message message = mHandler.obtainMessage(MSG__USER_INFO_SUCCESS);
						message.obj = data;
						mHandler.sendMessage(message);
					} else {
						Message message = mHandler.obtainMessage(MSG__USER_INFO_ERROR);
						mHandler.sendMessage(message);
					}
				}
			});
		}else{
			// This branch uses only the uid, with fixed 0, an empty string and the flavor's skin
			// app id; video id and extras are ignored.
			AccountRequests.queryProfileAnchorInfoWithExtras(mUid,0,"", CommonFlavorHolder.commonFlavor.getSkinAppId(), new ResultCallback() {
				@Override
				public void onResult(int code, Object data) {
					if (code == 1) {
						Message message = mHandler.obtainMessage(MSG__USER_INFO_SUCCESS);
						message.obj = data;
						mHandler.sendMessage(message);
					} else {
						Message message = mHandler.obtainMessage(MSG__USER_INFO_ERROR);
						mHandler.sendMessage(message);
					}
				}
			});
		}
	}
}
