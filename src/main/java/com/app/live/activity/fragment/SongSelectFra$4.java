/*
 * Delivers the result of a background-music page request back onto the main thread. If the host
 * activity is still alive, it ends the loading and pull-up states, may put a blank BgmBO first in
 * the list on the first load, refreshes the list and shows error toasts. isRequesting is cleared
 * on every path.
 */
package com.app.live.activity.fragment;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R;
import com.app.shortvideo.presenter.bo.BgmBO;

import java.util.ArrayList;

class SongSelectFra$4 implements ResultCallback {
	final /* synthetic */ SongSelectFra this$0;
	final /* synthetic */ boolean val$isInit;

	public SongSelectFra$4(final SongSelectFra songSelectFra, final boolean val$isInit) {
		this.this$0 = songSelectFra;
		this.val$isInit = val$isInit;
	}

	@Override
	public void onResult(final int n, final Object o) {
		// The result may come from another thread, so all view work is posted to the main handler.
		this.this$0.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (SongSelectFra$4.this.this$0.isActivityAlive()) {
					SongSelectFra$4.this.this$0.hideLoading();
					SongSelectFra$4.this.this$0.listView.onRefreshComplete();
					// A blank entry goes to position 0 on the first load for source type 1, unless
					// the list is non-empty and its head has an empty length.
					if (val$isInit && SongSelectFra$4.this.this$0.sourceType == 1) {
						if (SongSelectFra$4.this.this$0.adapter.pendingTasks.isEmpty()) {
							SongSelectFra$4.this.this$0.adapter.pendingTasks.add(0, new BgmBO());
						} else if (!TextUtils.isEmpty(((BgmBO) SongSelectFra$4.this.this$0.adapter.pendingTasks.get(0)).length)) {
							SongSelectFra$4.this.this$0.adapter.pendingTasks.add(0, new BgmBO());
						}
					}
					SongSelectFra$4.this.this$0.adapter.notifyDataSetChanged();
					// For code 1, the previously chosen track is marked by matching index. A list
					// holding one item, for example only the blank entry, still counts as a load
					// error.
					if (n == 1) {
						for (final BgmBO bgmBO : (ArrayList<BgmBO>) SongSelectFra$4.this.this$0.adapter.pendingTasks) {
							if (bgmBO.index == SongSelectFra$4.this.this$0.adapter.musicInfo.index) {
								SongSelectFra$4.this.this$0.adapter.selectedMusicIndex = bgmBO.index;
							}
						}
						if (SongSelectFra$4.this.this$0.adapter.pendingTasks.size() == 1) {
							ToastUtils.showToast(SongSelectFra$4.this.this$0.activity, 0, ResourceManager.getInstance().getString(R.string.data_load_error));
						}
					} else if (n == 2) {
						ToastUtils.showToast(SongSelectFra$4.this.this$0.activity, 0, ResourceManager.getInstance().getString(R.string.data_load_error));
					}
				}
				// This sits outside the alive check, so a dead activity cannot leave the pull-up
				// guard stuck true.
				SongSelectFra$4.this.this$0.isRequesting = false;
			}
		});
	}
}
