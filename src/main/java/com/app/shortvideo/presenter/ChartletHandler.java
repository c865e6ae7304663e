/*
 * Applies chartlet page results that ChartletPageCallback posts: what 1 carries a
 * ChartletListResult, what 2 marks a failed request. Both clear the presenter's loading flag and
 * end the fragment's refresh. A result goes into presenter.items only while the fragment callback
 * exists and is not finished, and the adapter is then given the list and redrawn.
 */
package com.app.shortvideo.presenter;

import android.os.Handler;
import android.os.Message;

import com.app.live.activity.VideoChartletMessage$ChartletInfo;
import com.app.live.activity.VideoChartletMessage$ChartletListResult;

import java.util.ArrayList;
import java.util.List;

class ChartletHandler extends Handler
{
	final ChartletPresenter presenter;
	
	/**
	 * Uses the no-looper Handler constructor, so it binds to the looper of the thread that creates
	 * it.
	 */
	public ChartletHandler(ChartletPresenter paramChartletPresenter)
	{
		presenter = paramChartletPresenter;
	}
	
	@Override
	public void handleMessage(Message paramMessage)
	{
		switch (paramMessage.what)
		{
		default: 
			return;
		case 1: 
			presenter.loading = false;
			if (presenter.fragmentCallback != null) {
				presenter.fragmentCallback.onRefreshComplete();
			}
			if (paramMessage.obj != null)
			{
				VideoChartletMessage$ChartletListResult localChartletListResult = (VideoChartletMessage$ChartletListResult) paramMessage.obj;
				if ((presenter.fragmentCallback != null) && (!presenter.fragmentCallback.isFinished()))
				{
					if (presenter.items == null) {
						presenter.items = new ArrayList();
					}
					// Page 1 replaces the list and later pages append, e.g. page 2's items follow
					// page 1's.
					if (presenter.page == 1) {
						presenter.items.clear();
					}
					if (presenter.fragmentCallback != null)
					{
						// A hasnext above 0 lets the user pull from the end for another page;
						// otherwise that pull is turned off.
						if (localChartletListResult.hasnext > 0) {
							presenter.fragmentCallback.enablePullFromEnd();
						} else {
							presenter.fragmentCallback.disablePullFromEnd();
						}
					}
					List<VideoChartletMessage$ChartletInfo> list = localChartletListResult.list;
					if (list != null)
					{
						presenter.items.addAll(list);
						if (presenter.adapter != null)
						{
							// The adapter receives the presenter's own list object, so the items
							// just added show once notifyDataSetChanged runs.
							presenter.adapter.setChartlets((ArrayList) presenter.items);
							presenter.adapter.notifyDataSetChanged();
						}
					}
				}
			}
			break;
		case 2: 
			presenter.loading = false;
			if (presenter.fragmentCallback != null) {
				presenter.fragmentCallback.onRefreshComplete();
			}
			break;
		}
	}
}
