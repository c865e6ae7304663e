/*
 * Callbacks a fragment implements for its chartlet list: turn pull-from-end on or off, end a
 * refresh, show or hide loading, expose its ChartletListAdapter and finish itself.
 */
package com.app.shortvideo.presenter;

import com.app.shortvideo.view.adapter.ChartletListAdapter;

public abstract interface ChartletPresenter$ChartletFragmentCallback
{
	public abstract void disablePullFromEnd();
	
	public abstract void enablePullFromEnd();
	
	public abstract void finishFragment();
	
	public abstract ChartletListAdapter getAdapter();
	
	public abstract void hideLoading();
	
	public abstract boolean isFinished();
	
	public abstract void onRefreshComplete();
	
	public abstract void showLoading();
}
