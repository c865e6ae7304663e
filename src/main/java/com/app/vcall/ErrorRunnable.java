/*
 * Carries one player error to run later: it logs the error code and exception text, notifies the
 * player's listener if one is set, and marks the player state -1.
 */
package com.app.vcall;

import com.app.KeyedValueHelpers;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;

class ErrorRunnable implements Runnable {
	final AudienceVcallPlayer player;
    final int errorCode;
	final Exception exception;

	public ErrorRunnable(AudienceVcallPlayer player, int errorCode, Exception exception) {
		this.player = player;
		this.errorCode = errorCode;
		this.exception = exception;
	}

	@Override
	public void run() {
		StringBuilder sb = new StringBuilder();
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		sb.append(this.errorCode);
		KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
		// exception must be non-null, or toString() throws here before the listener is told.
		sb.append(this.exception.toString());
		AudienceVcallPlayer.log(sb.toString());

		PlayerListener playerListener = player.playerListener;
		if (playerListener != null) {
			// The same code fills both arguments of onPlayerError.
			playerListener.onPlayerError(this.errorCode, this.errorCode);
		}

		player.state = -1;
	}
}
