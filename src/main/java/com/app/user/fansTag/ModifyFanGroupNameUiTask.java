/*
 * Applies server replies to the views of a ModifyFanGroupNameDialog, running as a Runnable posted
 * on the dialog's mainHandler. Kind 0 loads the current tag from a MyTagMessage$Result and lays
 * out the buttons, input, status text and countdown from the tag's duration and score. Kind 1
 * handles a ChangeMyTagMessage$Result, and every other kind handles a
 * ModifyMyTagWithCardMessage$Result. Both rename handlers hide progress, clear the dialog's
 * requesting flag and branch on the reply status. All state lives on the dialog; the task holds
 * only the reply.
 */
package com.app.user.fansTag;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import app.AppContext;
import app.json.RoomInfo;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;
import com.app.user.fansTag.message.ChangeMyTagMessage$Result;
import com.app.user.fansTag.message.ModifyMyTagWithCardMessage$Result;
import com.app.user.fansTag.message.MyTagMessage$Result;

public final class ModifyFanGroupNameUiTask implements Runnable {
    public final int kind;
    public final ModifyFanGroupNameDialog dialog;

    public final int resultCode;
    public final Object result;

    /**
     * kind picks the handler in run; each handler treats resultCode 1 as success.
     */
    public ModifyFanGroupNameUiTask(ModifyFanGroupNameDialog dialog, int resultCode, Object result, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.resultCode = resultCode;
        this.result = result;
    }

    @Override
    public final void run() {
        final ModifyFanGroupNameDialog dialog = this.dialog;
        final int resultCode = this.resultCode;
        final Object result = this.result;

        switch (kind) {
            case 0:
                // Progress is hidden even when the result is then dropped.
                dialog.progressView.setVisibility(View.GONE);

                // requesting stays true from sending a rename until kind 1 or the default branch
                // handles its reply, so a tag load finishing in that window is discarded rather
                // than overwriting the submitted name.
                if (dialog.requesting) {
                    return;
                }

                // Any other code, a null result or another result type leaves every view except
                // the progress bar untouched.
                if (resultCode == 1 && result != null && result instanceof MyTagMessage$Result) {
                    RoomInfo tag = ((MyTagMessage$Result) result).mTag;

                    if (tag != null) {
                        dialog.fanGroupInfo = tag;
                        dialog.fanGroupInfo.type = 1;

                        // A positive duration locks editing whatever the score: both use buttons
                        // are disabled, input is off, and the tip, buttons and web link are
                        // hidden.
                        if (dialog.fanGroupInfo.duration > 0L) {
                            dialog.useButton.setEnabled(false);
                            dialog.useCoinButton.setEnabled(false);
                            dialog.fansTagView.setInputEnable(false);
                            dialog.tipTextView.setVisibility(View.GONE);
                            dialog.useButton.setVisibility(View.GONE);
                            dialog.openWebButton.setVisibility(View.GONE);
                            dialog.useCoinButton.setVisibility(View.GONE);

                            if (dialog.fanGroupInfo != null && dialog.fanGroupInfo.score == 2 && dialog.fanGroupInfo.duration > 0L) {
                                // Any earlier timer is cancelled first, so only one countdown
                                // feeds StatusCountDownListener.
                                if (dialog.countDownTimer != null) {
                                    dialog.countDownTimer.cancel();
                                    dialog.countDownTimer = null;
                                }

                                // The total is duration times 1000 plus 5000, ticking every 1000;
                                // for example, duration 60 gives 65000, so the timer ends five
                                // seconds after the duration runs out.
                                dialog.countDownTimer = new CountDownTimeFormatter(dialog.fanGroupInfo.duration * 1000L + 5000L, 1000L);
                                dialog.countDownTimer.setCountDownListener(new StatusCountDownListener(dialog));
                                dialog.countDownTimer.start();
                            }

                        } else {
                            // With no duration left, the countdown is stopped so a leftover timer
                            // cannot keep updating the status.
                            if (dialog.countDownTimer != null) {
                                dialog.countDownTimer.cancel();
                                dialog.countDownTimer = null;
                            }

                            // Score 1 hides the tip, the use, coin and web buttons and disables
                            // input; any other score shows them, though the score switch below may
                            // hide them again.
                            dialog.tipTextView.setVisibility(dialog.fanGroupInfo.score == 1 ? View.GONE : View.VISIBLE);

                            // For fromType 0 the coin button is labelled with the tag's count and
                            // starts disabled, as useButton does.
                            if (dialog.fromType == 0) {
                                String buttonText = ResourceManager.getInstance().formatString(R.string.modify_fan_group_name_with_coin,
                                        dialog.fanGroupInfo.count);
                                dialog.useCoinButton.setAppText(buttonText);
                                dialog.useCoinButton.setVisibility(dialog.fanGroupInfo.score == 1 ? View.GONE : View.VISIBLE);
                                dialog.useCoinButton.setEnabled(false);
                                dialog.openWebButton.setVisibility(View.VISIBLE);
                            }

                            dialog.useButton.setVisibility(dialog.fanGroupInfo.score == 1 ? View.GONE : View.VISIBLE);
                            dialog.openWebButton.setVisibility(dialog.fanGroupInfo.score == 1 ? View.GONE : View.VISIBLE);
                            dialog.useButton.setEnabled(false);
                            dialog.fansTagView.setInputEnable(dialog.fanGroupInfo.score == 1 ? false : true);
                            dialog.fansTagView.bindTag(dialog.fanGroupInfo);
                        }

                        // The score switch runs after both branches, so its visibility settings
                        // win; for example, score 0 with duration 0 ends with only the coin button
                        // shown, labelled confirm.
                        dialog.fansTagView.setVisibility(View.VISIBLE);

                        switch (dialog.fanGroupInfo.score) {
                            case -1:
                                // Score -1 clears the text and then takes the score-0 layout, so
                                // the view shows an empty tag ready for a new name.
                                dialog.fanGroupInfo.txt = "";
                                // falls through

                            case 0:
                                dialog.statusTextView.setVisibility(View.GONE);
                                dialog.fansTagView.bindTag(dialog.fanGroupInfo);
                                dialog.useCoinButton.setAppText(ResourceManager.getInstance().getString(R.string.confirm));
                                dialog.useCoinButton.setVisibility(View.VISIBLE);
                                dialog.useButton.setVisibility(View.GONE);
                                dialog.openWebButton.setVisibility(View.GONE);
                                return;

                            // Status visibility is not set here, so it keeps its earlier state.
                            case 1:
                                dialog.statusTextView.setTextColor(0xffffd722);
                                dialog.statusTextView.setAppText(R.string.fanstag_status_waiting);
                                dialog.fansTagView.bindTag(dialog.fanGroupInfo);
                                return;

                            case 2:
                                // Shows the remaining time, formatted from duration times 1000,
                                // together with the count; when no duration is left the status
                                // line is hidden.
                                if (dialog.fanGroupInfo.duration > 0L) {
                                    dialog.statusTextView.setVisibility(View.VISIBLE);
                                    dialog.statusTextView.setTextColor(0xffb5b5b5);
                                    String date = CountDownTimeFormatter.formatTime2(dialog.fanGroupInfo.duration * 1000L, false);
                                    String text = ResourceManager.getInstance().formatString(R.string.fanstag_status_normal, date,
                                            String.valueOf(dialog.fanGroupInfo.count));
                                    dialog.statusTextView.setAppText(text);
                                    dialog.fansTagView.bindTag(dialog.fanGroupInfo);

                                } else {
                                    dialog.statusTextView.setVisibility(View.GONE);
                                    dialog.fansTagView.bindTag(dialog.fanGroupInfo);
                                }
                                return;

                            case 3:
                                dialog.statusTextView.setTextColor(0xffffd722);
                                dialog.statusTextView.setAppText(R.string.fanstag_status_denial);
                                // Clearing the text before binding keeps the denied name out of
                                // the input.
                                dialog.fanGroupInfo.txt = "";
                                dialog.fansTagView.bindTag(dialog.fanGroupInfo);
                                return;

                            // An unknown score keeps the layout set by the earlier branches.
                            default:
                                return;
                        }
                    }
                }
                return;

            case 1:
                dialog.progressView.setVisibility(View.GONE);
                // Cleared first, so a later tag load through kind 0 is applied again.
                dialog.requesting = false;
                TextWatcher watcher = dialog.textWatcher;

                if (resultCode == 1 && result != null && result instanceof ChangeMyTagMessage$Result) {
                    ChangeMyTagMessage$Result msg = (ChangeMyTagMessage$Result) result;
                    // Status 1 is success; 0 and 2 only detach the text watcher, 3 also shows a
                    // duplicate-name toast, and any other status changes nothing beyond the
                    // progress bar and the flag.
                    switch (msg.status) {
                        case 0:
                            dialog.fansTagView.removeTextWatcher(watcher);
                            return;

                        case 1:
                            if (dialog.fanGroupInfo != null) {
                                // Score 1 is the waiting state; setting it locally keeps the
                                // dialog consistent until the next tag load.
                                dialog.fanGroupInfo.score = 1;
                                dialog.statusTextView.setTextColor(0xffffd722);
                                dialog.statusTextView.setAppText(R.string.fanstag_status_waiting);
                                dialog.statusTextView.setVisibility(View.VISIBLE);
                                dialog.tipTextView.setVisibility(View.GONE);
                                dialog.useButton.setVisibility(View.GONE);
                                dialog.openWebButton.setVisibility(View.GONE);
                                dialog.useCoinButton.setVisibility(View.GONE);
                            }

                            // On this path fromType 1 skips the listener, which the card path
                            // below does not.
                            if (dialog.cardUseListener != null && dialog.fromType != 1) {
                                dialog.cardUseListener.onCardUserSuccess(dialog.fanGroupInfo);
                            }

                            // Only this path passes a remaining gold balance on; the card path has
                            // none.
                            AccountManager2.instance.updateGold(msg.remainGold);
                            return;

                        case 2:
                            dialog.fansTagView.removeTextWatcher(watcher);
                            return;

                        case 3:
                            ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R.string.fanstag_duplicate_tag, Toast.LENGTH_SHORT);
                            dialog.fansTagView.removeTextWatcher(watcher);
                            return;
                    }

                } else {
                    // A code other than 1, a null result or a wrong result type shows the generic
                    // failure toast and detaches the watcher.
                    ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R.string.modify_fan_group_name_failed, Toast.LENGTH_SHORT);
                    dialog.fansTagView.removeTextWatcher(watcher);
                }
                return;

            // Reached with kind 2, which ModifyFanGroupNameResultCallback uses for the card rename
            // reply.
            default:
                dialog.progressView.setVisibility(View.GONE);
                dialog.requesting = false;
                TextWatcher textWatcher = dialog.textWatcher;

                if (resultCode == 1 && result != null && result instanceof ModifyMyTagWithCardMessage$Result) {
                    ModifyMyTagWithCardMessage$Result msg = (ModifyMyTagWithCardMessage$Result) result;
                    // Same status scheme as kind 1.
                    switch (msg.status) {
                        case 0:
                            dialog.fansTagView.removeTextWatcher(textWatcher);
                            return;

                        case 1:
                            if (dialog.fanGroupInfo != null) {
                                dialog.fanGroupInfo.score = 1;
                                dialog.statusTextView.setTextColor(0xffffd722);
                                dialog.statusTextView.setAppText(R.string.fanstag_status_waiting);
                                dialog.statusTextView.setVisibility(View.VISIBLE);
                                dialog.tipTextView.setVisibility(View.GONE);
                                dialog.useButton.setVisibility(View.GONE);
                                dialog.openWebButton.setVisibility(View.GONE);
                                dialog.useCoinButton.setVisibility(View.GONE);
                            }

                            // The listener is called for every fromType, and no gold is updated.
                            if (dialog.cardUseListener != null) {
                                dialog.cardUseListener.onCardUserSuccess(dialog.fanGroupInfo);
                            }
                            return;

                        case 2:
                            dialog.fansTagView.removeTextWatcher(textWatcher);
                            return;

                        case 3:
                            ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R.string.fanstag_duplicate_tag, Toast.LENGTH_SHORT);
                            dialog.fansTagView.removeTextWatcher(textWatcher);
                            return;
                    }

                } else {
                    ToastUtils.showToastResId(AppContext.application.getApplicationContext(), R.string.modify_fan_group_name_failed, Toast.LENGTH_SHORT);
                    dialog.fansTagView.removeTextWatcher(textWatcher);
                }
                return;
        }
    }
}
