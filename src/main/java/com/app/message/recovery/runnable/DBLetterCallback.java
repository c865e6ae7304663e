/*
 * Routes a letter by kind: kind 0 sends a non-null letter through DBRunnable.processMessage with a
 * fresh kind 2 callback, and any other kind saves it through the runnable. A null letter sends
 * message 1 to the runnable's handler in every kind.
 */
package com.app.message.recovery.runnable;

import com.app.letter.message.rong.LetterMsg;

public final class DBLetterCallback implements DBRunnable.LetterProcessCallback {

	public final int kind;
	public final DBRunnable runnable;

	public DBLetterCallback(DBRunnable runnable, int kind) {
		this.kind = kind;
		this.runnable = runnable;
	}

	@Override
	public final void call(LetterMsg letterMsg) {
		switch (kind) {
			case 0:
				if (letterMsg == null) {
					runnable.handler.sendEmptyMessage(1);
				} else {
					// process the letter first, then continue through the kind 2 callback
					DBRunnable.processMessage(letterMsg, new DBLetterCallback(runnable, 2));
				}
				break;
			case 1:
				if (letterMsg == null) {
					runnable.handler.sendEmptyMessage(1);
				} else {
					runnable.saveMessage(letterMsg);
				}
				break;
			// Kind 2, the callback made by kind 0, lands here along with every other value, and it
			// matches case 1 exactly.
			default:
				if (letterMsg == null) {
					runnable.handler.sendEmptyMessage(1);
				} else {
					runnable.saveMessage(letterMsg);
				}
				break;
		}
	}
}
