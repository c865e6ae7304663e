/*
 * Handles the outcome of one chartlet image load for ChartletPresenter. A loaded bitmap is scaled
 * to 400 px wide, wrapped with the url and index it was requested for, and handed to the activity
 * callback's onCheckBitmap. Success and failure both hide the activity's loading indicator, and
 * nothing happens while the presenter has no activity callback.
 */
package com.app.shortvideo.presenter;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.obleno.recordlib.service.model.base.WrapBitmap;

class ChartletDownloadCallback
		implements ImageUtils$LoadImageCallback
{
	final ChartletPresenter presenter;
	final String url;
	final int index;
	
	public ChartletDownloadCallback(ChartletPresenter paramChartletPresenter, String paramString, int paramInt)
	{
		presenter = paramChartletPresenter;
		url = paramString;
		index = paramInt;
	}
	
	@Override
	public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
	{
		if (presenter.activityCallback != null)
		{
			if (paramBitmap != null)
			{
				int i = 400;
				// Keeps the aspect ratio, computed in float before truncating: 800x600 becomes
				// 400x300, 1080x1921 becomes 400x711.
				int j = (int) (paramBitmap.getHeight() * 400.0F / paramBitmap.getWidth());
				Bitmap localBitmap = BitmapUtils.resizeBitmap(paramBitmap, i, j, null, true);
				WrapBitmap localWrapBitmap = new WrapBitmap(localBitmap);
				localWrapBitmap.setUrl(url);
				localWrapBitmap.setIndex(index);
				presenter.activityCallback.onCheckBitmap(localWrapBitmap);
			}
			// Runs even when the bitmap is null, so loading never stays shown after a completed
			// load.
			presenter.activityCallback.hideActivityLoading();
		}
	}
	
	@Override
	public void onLoadingFailed(String paramString, View paramView, ExceptionHolder paramExceptionHolder)
	{
		if (presenter.activityCallback != null) {
			presenter.activityCallback.hideActivityLoading();
		}
	}
}
