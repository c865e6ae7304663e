/*
 * Runnable that runs one of six deferred jobs on ChatFraUplive, chosen by action. The jobs are:
 * play a bundled asset sound once, put a new-broadcaster share tip into the chat, dismiss the host
 * video-call dialog, dismiss the pending dialog, try to show the host activity's photo upload
 * popup, or dismiss the guide popup. Each branch reads or clears fields on the owner, and the
 * dismiss branches null their field so a repeated run is harmless.
 */
package com.torrovex.video.chat.activity;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import app.AppGlobals;
import app.share.ShareReporter;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.NewBroadcasterGuideMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.UpLiveActivity;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.util.AnnounceProvider;

public final class ChatUpliveAction implements Runnable {
    public final int action;
    public final ChatFraUplive owner;

    public ChatUpliveAction(ChatFraUplive owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ChatFraUplive owner = this.owner;
        switch (this.action) {
            case 0: {
                int defaultCode = ChatFraUplive.defaultCode;

                try {
                    // Any exception while opening, preparing or starting is caught and ignored, so
                    // a missing asset simply means no sound.
                    MediaPlayer player = new MediaPlayer();
                    AssetFileDescriptor descriptor = AppGlobals.application.getApplicationContext().getAssets().openFd(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // The start offset and length are needed because an asset is a slice of the
                    // package file. The descriptor is closed once the data source is set.
                    player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                    descriptor.close();
                    player.prepare();
                    player.setLooping(false);
                    player.start();
                    // The completion listener is attached after start; the sound does not loop.
                    player.setOnCompletionListener(new ChatFraUplive$38(owner));
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                int defaultCode = ChatFraUplive.defaultCode;
                String content = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String announceFormat = AnnounceProvider.announceFormat;
                String tip = ResourceManager.getInstance().getString(R$string.new_broadcaster_share_tip);
                SpannableStringBuilder builder = new SpannableStringBuilder(tip);
                Application application = AppGlobals.application;
                int emojiRes = R$drawable.welcome_friends_emoji;
                CachedImageSpan span = new CachedImageSpan(application, emojiRes);
                String hostKey = AnnounceProvider.hostKey;
                // The emoji span covers the first occurrence of hostKey in the tip. If the tip
                // lacks hostKey, indexOf gives -1 and setSpan throws IndexOutOfBoundsException.
                builder.setSpan(span, tip.indexOf(hostKey), tip.indexOf(hostKey) + hostKey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                NewBroadcasterGuideMsgContent message = new NewBroadcasterGuideMsgContent(content, builder);
                // The guide message goes through the fragment's normal message path, then share
                // stats are sent with the live id.
                owner.onMessageReceived(message);
                ShareReporter.sendShareStats(6, 1, 1, owner.liveId);
                return;
            }
            case 2: {
                int defaultCode = ChatFraUplive.defaultCode;
                // Clearing the field after dismiss means a later run finds null and skips.
                if (owner.hostVcallDialog != null) {
                    owner.hostVcallDialog.dismiss();
                    owner.hostVcallDialog = null;
                }
                return;
            }
            case 3: {
                int defaultCode = ChatFraUplive.defaultCode;
                if (owner.pendingCallback != null) {
                    owner.pendingCallback.dismiss();
                    owner.pendingCallback = null;
                }
                return;
            }
            case 4: {
                int defaultCode = ChatFraUplive.defaultCode;
                // The photo popup appears only if no pet dialog or upload dialog is showing, the
                // host is an UpLiveActivity, and firstStart is false. Any blocker returns without
                // retrying.
                if (owner.petAdoptDialog != null && owner.petAdoptDialog.isShowing()) {
                    return;
                }

                if (owner.petDialogFragment != null && owner.petDialogFragment.isShowing()) {
                    return;
                }

                if (owner.getHostActivity() != null && owner.getHostActivity() instanceof UpLiveActivity) {
                    UpLiveActivity activity = (UpLiveActivity) owner.getHostActivity();
                    if (activity.uploadPhotoPop != null && activity.uploadPhotoPop.isShowing()) {
                        return;
                    }

                    if (activity.uploadExitDialog != null && activity.uploadExitDialog.isShowing()) {
                        return;
                    }

                    if (activity.dialogProxy != null && activity.dialogProxy.isShowing()) {
                        return;
                    }

                    if (!activity.firstStart) {
                        activity.showPhotoPop();
                    }
                }

                return;
            }
            default:
                // Every action above 4, or below 0, dismisses and clears the guide popup.
                if (owner.guidePopupWindow != null) {
                    owner.guidePopupWindow.dismiss();
                    owner.guidePopupWindow = null;
                }
        }
    }
}
