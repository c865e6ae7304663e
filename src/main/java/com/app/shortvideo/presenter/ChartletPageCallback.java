/*
 * Turns the chartlet list request's result into a message for the presenter's handler, so
 * ChartletHandler applies it on its own thread. Code 1 sends the result as what 1; any other code
 * sends an empty what 2, which only ends loading.
 */
package com.app.shortvideo.presenter;

import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.live.activity.VideoChartletMessage$ChartletListResult;

class ChartletPageCallback
		implements ResultCallback
{
	final ChartletPresenter presenter;
	
	public ChartletPageCallback(ChartletPresenter paramChartletPresenter)
	{
		presenter = paramChartletPresenter;
	}
	
	@Override
	public void onResult(int paramInt, Object paramObject)
	{
		if (paramInt == 1)
		{
			VideoChartletMessage$ChartletListResult localChartletListResult = (VideoChartletMessage$ChartletListResult)paramObject;
			Message localMessage = Message.obtain();
			localMessage.obj = localChartletListResult;
			localMessage.what = 1;
			presenter.handler.sendMessage(localMessage);
			return;
		}
		presenter.handler.sendEmptyMessage(2);
	}
}
