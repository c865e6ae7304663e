/*
 * Sends a follow or unfollow request for one user id and reports the outcome to a FollowCallback.
 * Callers start through follow or doFavorWithItemFor, which stamp request_time; then doFavor
 * stores the wanted state in mFollowed and hands this object to AccountUtil.sendFollowRequest. A
 * result code of 1 goes to onFollowCallBack. Any other code goes to processFollowTip, which reads
 * a type from the reply and, for types 1 to 5, posts a toast and calls onErrorCallback. If that
 * parsing throws, the request is sent again while still within 3000 ms of request_time and try_num
 * is below 3; otherwise onErrorCallback gets null.
 */
package com.app.user.dialog;

import android.widget.Toast;

import com.app.JsonHelper;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import crypto.StringCipher;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.FollowUserRequest;
import com.app.user.account.AbstractItemCallback;
import com.app.user.account.AccountUtil;
import com.app.user.adapter.FollowItem;
import com.ralviria.recordlib.service.util.ModuleLog;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppGlobals;

public class FollowCommonManager$FollowCommon {

	/**
	 * Target user id, also returned by getUid.
	 */
	public String mUid;
	public FollowCallback mCallBack;
	/**
	 * Resends made after a reply that could not be parsed; with the check below it allows at most
	 * three, at values 0, 1 and 2.
	 */
	public int try_num;
	/**
	 * Time in milliseconds of the latest send, stamped before the first send and after each
	 * resend; a resend is allowed only while less than 3000 ms have passed since it.
	 */
	public long request_time;

	/**
	 * Requested state (true to follow, false to unfollow), written by each doFavor and passed to
	 * every callback.
	 */
	public boolean mFollowed;
	public static final int FROM_DEFAULT = 10000;
	public static final int FROM_NEW_USER_RECOMMEND = 10001;
	/**
	 * This and the next three fields are only assigned in this class, by the constructors.
	 */
	public int mFrom;
	public int overRoomType;
	public int source;
	public String vid;

	/**
	 * Fills overRoomType 0, source 11 and vid "" for callers that have no room context.
	 */
	public FollowCommonManager$FollowCommon(int mFrom, String mUid, FollowCallback mCallBack) {
		this(mFrom, mUid, 0, 11, "", mCallBack);
	}

	/**
	 * Ends with mFrom 10000 (FROM_DEFAULT), overRoomType 0, source 11 and vid "".
	 */
	public FollowCommonManager$FollowCommon(String mUid, FollowCallback mCallBack) {
		this(FROM_DEFAULT, mUid, mCallBack);
	}
	/**
	 * mFollowed, try_num and request_time keep their defaults (false, 0, 0) until a send sets
	 * them.
	 */
	public FollowCommonManager$FollowCommon(int mFrom, String mUid, int overRoomType,
			int source, String vid, FollowCallback mCallBack) {
		this.mUid = mUid;
		this.mCallBack = mCallBack;
		this.mFrom = mFrom;
		this.overRoomType = overRoomType;
		this.source = source;
		this.vid = vid;
	}

	public FollowCommonManager$FollowCommon(String mUid, int overRoomType, int source, String vid,
			FollowCallback mCallBack) {
		this(FROM_DEFAULT, mUid, overRoomType, source, vid, mCallBack);
	}

	public String getUid() {
		return mUid;
	}

	/**
	 * Sends an unfollow through a signed FollowUserRequest instead of AccountUtil; replies are
	 * handled as in doFavor, and its resends go through doFavor with the current mFollowed.
	 */
	private void cancelFriend() {
		ResultCallback mCallback = new ResultCallback() {
			@Override
			public void onResult(int errCode, final Object obj) {
				if (errCode == 1) {// 请求后台成功
					if (mCallBack != null) {
						mCallBack.onFollowCallBack(obj, mFollowed);
					}
				} else {
					try {
						processFollowTip(obj);
					} catch (Exception e) {

						e.printStackTrace();
						if (System.currentTimeMillis() - request_time < 3000 && try_num < 3) {
							try_num++;
							doFavor(mFollowed);
							request_time = System.currentTimeMillis();
						} else if (mCallBack != null) {
							mCallBack.onErrorCallback(null, mFollowed);
						}
					}

				}
			}
		};
		FollowUserRequest request = new FollowUserRequest(false);
		request.userId = mUid;
		request.addSignature();
		request.setCallback(mCallback);
		request.build();
		HttpClient.getInstance().sendRequest(request);
	}
	private void doFavor(boolean follow){
		// Stored first because the callbacks run later and read mFollowed to report which state
		// this send asked for.
		mFollowed = follow;
		AccountUtil.sendFollowRequest(FollowCommonManager$FollowCommon.this, new ResultCallback() {

			@Override
			public void onResult(int errCode, final Object obj) {
				if (errCode == 1) {
					if (mCallBack != null) {
						mCallBack.onFollowCallBack(obj, mFollowed);
					}
				} else {
					try {
						processFollowTip(obj);
					} catch (Exception e){
						e.printStackTrace();
						// E.g. an unparsable reply 1200 ms after request_time with try_num 0
						// causes a resend and try_num becomes 1; at try_num 3, or 3000 ms or more
						// after request_time, the caller gets onErrorCallback(null, mFollowed)
						// instead.
						if (System.currentTimeMillis() - request_time < 3000 && try_num < 3) {
							try_num++;
							// The resend reuses mFollowed, so it repeats the same follow or
							// unfollow.
							doFavor(mFollowed);
							request_time = System.currentTimeMillis();
						} else if (mCallBack != null) {
							mCallBack.onErrorCallback(null, mFollowed);
						}
					}
					
				}
			}
		});
}
	/**
	 * Same flow as doFavor(boolean), but the reply goes to an AbstractItemCallback that carries
	 * itemValue, and resends pass the same item along.
	 */
	private void doFavor(boolean follow , final FollowItem itemValue){
		mFollowed = follow;
		AccountUtil.sendFollowRequest(FollowCommonManager$FollowCommon.this, new AbstractItemCallback() {
			{
				// Instance initializer of the anonymous callback, so the item is attached before
				// the request is sent.
				mItemValue = itemValue;
			}
			
			@Override
			public void onResult(int errCode, final Object obj) {
				if (errCode == 1) {
					if (mCallBack != null) {
						mCallBack.onFollowCallBack(obj, mFollowed);
					}
				} else {
					try {
						processFollowTip(obj);
					} catch (Exception e){
						e.printStackTrace();
						if (System.currentTimeMillis() - request_time < 3000 && try_num < 3) {
							try_num++;
							doFavor(mFollowed, itemValue);
							request_time = System.currentTimeMillis();
						} else if (mCallBack != null) {
							mCallBack.onErrorCallback(null, mFollowed);
						}
					}
					
				}
			}
		});
	}

	/**
	 * Parses t's string form as JSON, takes a nested object from it and reads an int type. If t is
	 * itself a FollowItem, its type field receives that value. A null t does nothing, and a type
	 * outside 1 to 5 does nothing either, so in those cases the caller gets no callback. Throws
	 * JSONException when the text is not JSON or lacks the nested object, which the doFavor
	 * callbacks handle by resending.
	 */
	public void processFollowTip(Object t) throws JSONException {
		String tag = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
		StringBuilder logParams = new StringBuilder();
		ModuleLog.debug(tag, LiveStringUtils.appendAndBuild("", "", StringCipher.decrypt("", ""), logParams, t));
		if (t != null) {
			JSONObject result = new JSONObject(t.toString())
					.getJSONObject(StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
			int type = JsonHelper.optKeyedInt("", "", StringCipher.decrypt("", ""), result);
			if (t instanceof FollowItem) {
				((FollowItem) t).type = type;
			}
			switch (type) {
				case 1:
				case 2:
					// 禁止关注
					MainThreadHandler.post(new Runnable() {
						@Override
						public void run() {
							ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.canot_follow, Toast.LENGTH_SHORT);
						}
					});
					if (mCallBack != null) {
						mCallBack.onErrorCallback(t, mFollowed);
					}
					break;
				case 3:
					// 后台出错
					MainThreadHandler.post(new Runnable() {
						@Override
						public void run() {
							ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.server_exception, Toast.LENGTH_SHORT);
						}
					});
					if (mCallBack != null) {
						mCallBack.onErrorCallback(t, mFollowed);
					}
					break;
				case 4:
					// 关注失败
					MainThreadHandler.post(new Runnable() {
						@Override
						public void run() {
							ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.follow_failed_to_follow, Toast.LENGTH_SHORT);
						}
					});
					if (mCallBack != null) {
						mCallBack.onErrorCallback(t, mFollowed);
					}
					break;
				case 5:
					// 被关注者拒绝接受关注
					MainThreadHandler.post(new Runnable() {
						@Override
						public void run() {
							ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.follow_tips_block_other, Toast.LENGTH_SHORT);
						}
					});
					if (mCallBack != null) {
						mCallBack.onErrorCallback(t, mFollowed);
					}
					break;
			}

		}
	}

	/** Sends the follow (true) or unfollow (false) of mUid; mCallBack is told the result. */
	public void follow(boolean follow) {
		// Starts the 3000 ms window inside which failed replies may be resent.
		request_time = System.currentTimeMillis();
		doFavor(follow);
	}

	/** Sends the follow (true) or unfollow (false) of common's user for the list item itemValue. */
	public static void doFavorWithItemFor(FollowCommonManager$FollowCommon common, boolean follow, FollowItem itemValue) {
		common.request_time = System.currentTimeMillis();
		common.doFavor(follow, itemValue);
	}

	/**
	 * The reply handlers read this field when the reply arrives, so a send already in flight
	 * reports to whichever callback is set at that moment.
	 */
	public void setCallBack(FollowCallback mCallBack) {
		this.mCallBack = mCallBack;
	}

}
