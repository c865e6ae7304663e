/*
 * Receives offer results and, on the fragment's main handler, passes them to
 * TimeLimitGiftsFragment.applyResult with the countdown restart flag set, skipping the update once
 * the fragment is no longer added.
 */
package com.app.market.fragment;

import com.app.market.ResultCallback;
import com.app.market.model.TimeLimitGiftsInfoMessage$Result;

class TimeLimitBannerCallback implements ResultCallback<TimeLimitGiftsInfoMessage$Result>
{
	final TimeLimitGiftsFragment fragment;

	TimeLimitBannerCallback(TimeLimitGiftsFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(final TimeLimitGiftsInfoMessage$Result result)
	{
		fragment.mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (!fragment.isAdded())
				{
					return;
				}
				TimeLimitGiftsFragment.applyResult(fragment, result, true);
			}
		});
	}

	/**
	 * Failures are ignored, so the fragment keeps whatever it already shows.
	 */
	@Override
	public void onFail()
	{
	}
}
