/*
 * Drives the gold game host's entry bar: openPage maps an entry id to an action, closePage and
 * onAllEntryHide tear down what it opened, and isShowEntry decides which entries appear. Entry 32
 * shows the live music fragment, 36 adds a web view in full_web_view_layout, 37 toggles the
 * recording mute and 31 enables the vcall. Closing 36, hiding all entries and the web view
 * finishing each call stopGoldGame. Entries 5, 10 and 22 show input, open sharing and clear the
 * detail tag, and openPage ignores any other id.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback;

import strings.StringCombiner;

class ChatFraGoldGameUpLive$19 implements IEntryManager$OpCallback {
	final ChatFraGoldGameUpLive this$0;

	public ChatFraGoldGameUpLive$19(ChatFraGoldGameUpLive param1) {
		this.this$0 = param1;
	}

	public void afterPageInit(int param1Int) {
	}

	public void closePage(int param1Int1, int param1Int2) {
		// Only pages 32 and 36 need teardown, and the second argument is not used.
		if (param1Int1 == 32) {
			this.this$0.removeLiveMusicFragment();
		} else if (param1Int1 == 36) {
			this.this$0.stopGoldGame();
		}
	}

	public boolean isShowEntry(int param1Int) {
		// Every entry other than 32 and 36 is shown; entry 36 is shown only when the lookup below
		// returns exactly 1.
		if (param1Int != 32) {
			if (param1Int != 36)
				return true;
			String key = StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
			return androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), key) == 1;
		}
		// Entry 32 needs a recordService whose SDK type is 3, 4 or 1, and stays hidden when there
		// is no recordService.
		return this.this$0.recordService != null && (this.this$0.recordService.isSdkType3()
		        || this.this$0.recordService.isSdkType4() || this.this$0.recordService.isSdkType1());
	}

	public boolean isSwitch(int param1Int) {
		return true;
	}

	/**
	 * Hiding the whole entry bar ends the gold game, the same as closing page 36.
	 */
	public void onAllEntryHide() {
		this.this$0.stopGoldGame();
	}

	/**
	 * The nested ifs act as a switch on the entry id; the innermost branch is 37, and any id not
	 * listed falls through to the return.
	 */
	public void openPage(int param1Int) {
		if (param1Int != 5) {
			if (param1Int != 10) {
				if (param1Int != 22) {
					if (param1Int != 31) {
						if (param1Int != 32) {
							if (param1Int != 36) {
								if (param1Int != 37)
									return;
								ChatFraGoldGameUpLive chatFraGoldGameUpLive = this.this$0;
								// Mute only changes while recording and with a recordService
								// present; otherwise a tap on entry 37 does nothing.
								if (chatFraGoldGameUpLive.isRecording()) {
									if (chatFraGoldGameUpLive.recordService != null) {
										// flips the mute flag and hands the new value to the recorder
										chatFraGoldGameUpLive.recordService.setMute(chatFraGoldGameUpLive.isMuted ^= true, true);
										// The icon follows the new value: muted shows the mute
										// icon, unmuted the no-mute icon. If entry 37's view has
										// no layout_mute, the icon stays as it was.
										boolean muted = chatFraGoldGameUpLive.isMuted;
										LMCommonImageView muteView = (LMCommonImageView) chatFraGoldGameUpLive.entryManager2.findEntry(37).view.findViewById(R$id.layout_mute);
										if (muteView != null) {
											if (muted) {
												muteView.setImageResource(R$drawable.gold_game_audience_mute_icon);
											} else {
												muteView.setImageResource(R$drawable.gold_game_audience_no_mute_icon);
											}
										}
										// Logs the new mute state.
										String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
										StringBuilder builder = new StringBuilder();
										StringBuilderUtils.appendString("", "", StringDecryptor.decrypt("", ""), builder);
										com.ralviria.recordlib.service.util.ModuleLog.debug(tag, builder.append(chatFraGoldGameUpLive.isMuted).toString());
									}
								}
							} else if (this.this$0.webViewFragment == null) {
								// The web view is created only when none exists, so repeated taps
								// do not stack fragments. Its finish callback ($20) stops the
								// game, and its video info callback ($21) supplies refreshed room
								// data.
								StringBuilder builder = new StringBuilder();
								this.this$0.webViewFragment = WebViewFragment.newInstance(StringBuilderUtils.buildString("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder), true, "", false, false, new ChatFraGoldGameUpLive$20(this.this$0));
								// Requires the host activity to be a FragmentActivity. The
								// transaction goes on the back stack and commits allowing state
								// loss, so it can run after state is saved but may be lost on
								// restore.
								FragmentTransaction fragmentTransaction = ((FragmentActivity) this.this$0.activity).getSupportFragmentManager().beginTransaction();
								fragmentTransaction.addToBackStack(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								// The container is made visible before the fragment is added into
								// it.
								this.this$0.rootView.findViewById(R$id.full_web_view_layout).setVisibility(View.VISIBLE);
								this.this$0.webViewFragment.videoInfoCallBack = new ChatFraGoldGameUpLive$21(this.this$0);
								fragmentTransaction.add(R$id.full_web_view_layout, this.this$0.webViewFragment);
								fragmentTransaction.commitAllowingStateLoss();
							}
						} else {
							this.this$0.showLiveMusicFragment();
						}
					} else {
						ChatFraGoldGameUpLive chatFraGoldGameUpLive = this.this$0;
						// Report 1611 is sent on every tap, even when the checks below stop the
						// vcall.
						ActionReporter.reportCode(1611);
						// Needs both videoDataInfo and vcallHostControl; without either, nothing
						// further happens.
						if (chatFraGoldGameUpLive.videoDataInfo != null && chatFraGoldGameUpLive.vcallHostControl != null) {
							int enableState = chatFraGoldGameUpLive.speakingState;
							// vcallType goes into the report below. It is 3 by default, 4 when the
							// vcall is ready in guest mode and 1 when checkVcallReady() fails. For
							// example, speakingState 1, ready and not guest reports 3.
							int vcallType = 3;
							if (enableState == 1) {
								if (chatFraGoldGameUpLive.recordService == null)
									BeamDataUtils.log("", "", StringDecryptor.decrypt("", ""), "");
								if (chatFraGoldGameUpLive.checkVcallReady()) {
									if (chatFraGoldGameUpLive.isGuestMode())
										vcallType = 4;
									chatFraGoldGameUpLive.vcallHostControl.setVcallEnabled(true);
								} else {
									// The vcall is enabled in both branches; only the reported
									// type differs.
									chatFraGoldGameUpLive.vcallHostControl.setVcallEnabled(true);
									vcallType = 1;
								}
								// The report carries liveId, the current account's userId,
								// vcallType and three fields fixed at 1, and is committed at the
								// end.
								DualTracerImpl reportData = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
								String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
								AccountManager2 accountHolder = AccountManager2.instance;
								reportData.addString(StringDecoder.decode(com.vk.sdk.api.model.b.g(accountHolder, reportData, key, "", ""), StringDecryptor.decrypt("", "")), chatFraGoldGameUpLive.liveId);
								reportData.putValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountHolder.getAccount().userId);
								com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), reportData, vcallType);
								com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), reportData, 1);
								com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), reportData, 1);
								com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), reportData, 1);
								String source = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
								RendaBexUtils.putStringAndCommit("", "", StringDecryptor.decrypt("", ""), reportData, source);
							} else {
								// When speakingState is not 1, cachedRoomState picks a 3-second
								// toast: 1 gives the host-test tip, 3 the bad-device tip, and any
								// other value shows nothing.
								int disableReason = chatFraGoldGameUpLive.cachedRoomState;
								if (disableReason == 1) {
									ToastUtils.showToastResId(chatFraGoldGameUpLive.activity, R$string.live_vcall_tip_host_test, 3000);
								} else if (disableReason == 3) {
									ToastUtils.showToastResId(chatFraGoldGameUpLive.activity, R$string.live_vcall_tip_bad_device, 3000);
								}
							}
						}
					}
				} else {
					// Entry 22 only clears the detail new tag.
					this.this$0.clearDetailNewTag();
				}
			} else {
				// Entry 10 opens the share fragment with no argument and reports 1615.
				this.this$0.showShareFragment(null);
				ActionReporter.reportCode(1615);
			}
		} else {
			// Entry 5 shows the input and reports 161005.
			this.this$0.showInput();
			ActionReporter.reportCode(161005);
		}
	}
}
