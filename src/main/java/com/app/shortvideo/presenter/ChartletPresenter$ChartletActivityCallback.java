/*
 * Callbacks an activity implements: show or hide its loading state, and receive a WrapBitmap
 * through onCheckBitmap.
 */
package com.app.shortvideo.presenter;

import com.obleno.recordlib.service.model.base.WrapBitmap;

public abstract interface ChartletPresenter$ChartletActivityCallback
{
	public abstract void hideActivityLoading();
	
	public abstract void onCheckBitmap(WrapBitmap paramWrapBitmap);
	
	public abstract void showActivityLoading();
}
