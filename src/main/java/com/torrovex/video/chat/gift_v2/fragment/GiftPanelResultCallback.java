/*
 * Forwards a ResultCallback result by posting it to the target's handler. Kind 0 wraps the code,
 * data and string payload in a PkGiftUseResultTask for a GiftPanelDialog. Any other kind wraps
 * them with a GiftDisplayItem payload in a ResultDispatchTask for a ChatGiftFragmentV2.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import com.app.common.common.ResultCallback;
import com.app.legion.viewmodel.ResultDispatchTask;
import app.gift.GiftDisplayItem;

public final class GiftPanelResultCallback implements ResultCallback {
	public final int kind;
	public final Object target;
	public final Object payload;

	public GiftPanelResultCallback(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onResult(int code, Object data) {
		// The target and payload are cast unchecked, so their types must match the kind given at
		// construction.
		switch (this.kind) {
			case 0: {
				GiftPanelDialog dialog = (GiftPanelDialog) this.target;
				dialog.handler.post(new PkGiftUseResultTask(dialog, code, data, (String) this.payload));
				return;
			}
			default: {
				final ChatGiftFragmentV2 fragment = (ChatGiftFragmentV2) this.target;
				fragment.mainHandler.post(new ResultDispatchTask(fragment,
						code, data, (GiftDisplayItem) this.payload, 7));
			}
		}
	}
}
