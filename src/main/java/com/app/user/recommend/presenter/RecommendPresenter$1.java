/*
 * Reacts to the result of a recommendation request. On success it clears a stored long, calls sync
 * on the live SDK client and records today's date for the current user. It then passes either the
 * parsed response or null to the wrapped callback, depending on the sync flag. Any code other than
 * 1 is reported as 2 with null. In every case it finally sets a per-user synced flag in the render
 * slot manager's prefs.
 */
package com.app.user.recommend.presenter;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;

import java.util.Calendar;
import java.util.Objects;

import app.AppGlobals;
import app.render.slot.RenderSlotManager;

class RecommendPresenter$1 implements ResultCallback {

	/**
	 * Picks what a successful caller receives: true passes the parsed response, false passes null.
	 */
	final boolean sync;

	final RecommendPresenter presenter;

	final ResultCallback callback;

	public RecommendPresenter$1(RecommendPresenter presenter, boolean sync, ResultCallback callback) {
		this.presenter = presenter;
		this.sync = sync;
		this.callback = callback;
	}

	@Override
	public void onResult(int code, Object result) {
		if(code == 1) {
			CrashPrefs prefs = CrashPrefs.getInstance(this.presenter.application);
			AccountManager2 accountManager = AccountManager2.instance;
			String userId = accountManager.getUserId();
			LiveSdkManager.getInstance().linkvClient.sync();
			// putLong takes the value first and the key second, so 0 is what gets stored.
			prefs.putLong(0L, android.support.v4.media.a_2.q(new StringBuilder(), CrashPrefs.KEY_RECOMMEND_TIME, userId));
			String date = RendaBexUtils.formatDate(Calendar.getInstance(), 1, new StringBuilder(), "", 6);
			CrashPrefs globalPrefs = CrashPrefs.getInstance(AppGlobals.application);
			String currentUserId = accountManager.getUserId();
			// The key is KEY_RECOMMEND_DATE followed directly by the user id, so each account
			// keeps its own date; readers must build the key the same way.
			globalPrefs.putStringAndRecord(RendaBexUtils.newStringBuilder(globalPrefs).append(CrashPrefs.KEY_RECOMMEND_DATE).append(currentUserId).toString(), date);
			if(this.sync) {
				StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
				Objects.toString(result);
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				// The response is cast to String, so a non-String result throws here, before the
				// callback runs and before the synced flag below is written.
				this.callback.onResult(1, RecommendPresenter.parseResult(this.presenter, (String) result));
			} else {
				StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
				Objects.toString(result);
				StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
				this.callback.onResult(1, (Object)null);
			}
		} else {
			StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
			Objects.toString(result);
			StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			// Every non-1 code collapses to 2, so callers cannot tell which failure occurred.
			this.callback.onResult(2, (Object)null);
		}

		// mark the recommendation as handled for the current user, whatever the outcome
		RenderSlotManager slotManager = RenderSlotManager.getInstance();
		// The flag is written only after the wrapped callback returns, so an exception thrown from
		// that callback skips it.
		String syncedUserId = AccountManager2.instance.getUserId();
		// The cast assumes the slot manager's data field holds a CrashPrefs.
		CrashPrefs slotPrefs = (CrashPrefs) slotManager.data;
		slotPrefs.putBoolean(CrashPrefs.KEY_RECOMMEND_SYNCED.concat(syncedUserId), true);
	}
}
