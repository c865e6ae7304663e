/*
 * Hooks the host implements for avatar manager events; methods that take a ResultCallback expect
 * the host to report the outcome through it.
 */
package com.torrovex.video.chat.presenter.avatar;

import android.graphics.Bitmap;

import com.app.common.common.ResultCallback;

public interface  AvatarManager$LoadCallBack {
    void OnLoadSuccess();

    void OnQuitSuccess();

    void OnLoadHead(byte[] headData, ResultCallback callback);

    void OnUpImg(Bitmap bitmap, ResultCallback callback);

    void jumpToOtherLive();

    /**
     * AvatarManager$6 calls this, and its callback replies to Unity with the VIP level regardless
     * of the result.
     */
    void OnShowRecharge(ResultCallback callback);
	
	void OnLoadLiveSuccess();
}
