/*
 * Keeps one avatar dialog open for a live room host and passes messages from the avatar player to
 * the session that dialog holds. showAvatarDialog replaces any open dialog, and the dialog's
 * cancel and dismiss listeners clear the reference so that forwarding stops once it closes.
 */
package com.torrovex.video.chat.presenter.avatarlive;

import android.content.DialogInterface;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.lorbenix.lmunity.bridge.BridgeMessage;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.live.ui.LiveRoomCallback;

public class AvatarPresenter implements IAvatarPresenter, View.OnClickListener {

	/**
	 * Supplies the video id and the child fragment manager, and the page-opening callback casts it
	 * to ChatFraBase.
	 */
	public LiveRoomCallback host;
	public LiveAvatarDialogFragment dialog;

	@Override
	public final void onClick(View v) {
		// Click handling only reports the view to the analytics tracker.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/** A network answer from the avatar player goes to the open avatar dialog's session. */
	public final void handleHeadResult(BridgeMessage message) {
		// A message that arrives while there is no dialog or session is dropped.
		if (dialog != null && dialog.avatarSession != null) {
			dialog.avatarSession.handleHeadResult(message);
		}
	}

	/** Any other message from the avatar player goes to the open avatar dialog's session. */
	public final void handleResponse(BridgeMessage message) {
		if (dialog != null && dialog.avatarSession != null) {
			dialog.avatarSession.handleResponse(message);
		}
	}

	public final void showAvatarDialog() {

		// The old dialog is dismissed first, so two avatar sessions never run side by side.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}

		// Created but never handed to the dialog
		final LiveAvatarDialogFragment.DissmissAndShowCallBack dissmissAndShowCallBack = new LiveAvatarDialogFragment.DissmissAndShowCallBack() {
			@Override
			public void showOtherDialog() {
				EntryManager entryManager = ((ChatFraBase) host).entryManager2;
				if (entryManager != null) {
					entryManager.openPage(109);
				}
			}
		};


		final String vid = host.getVid();
		dialog = new LiveAvatarDialogFragment();
		// The dialog hands this id to the AvatarManager it builds in onRestore.
		dialog.videoId = vid;

		dialog.show12(host.getChildFragmentManager(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		dialog.cancelListener = new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				AvatarPresenter.this.dialog = null;

			}
		};

		dialog.dismissListener = new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				AvatarPresenter.this.dialog = null;
			}
		};
	}
}
