/*
 * Shows one live-through popup at a time, filling the dialog's views from a
 * VoiceLiveThroughPopContent. showDialog replaces any open dialog and keeps the new one in a
 * static field, which dismissDialog later clears. setContentText builds the highlighted message
 * from the stored popContent, so that field must be set before it runs.
 */
package com.cmcm.game.voice.util;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.account.AccountManager2;
import com.cmcm.user.dialog.LiveThroughDialog;
import com.torrovex.cmvideo.chat.msgcontent.VoiceLiveThroughPopContent;

public class LiveThroughDialogHelper {

    private static LiveThroughDialog dialog;

    public static void showDialog(Activity activity, VoiceLiveThroughPopContent popContent, String currentVideoId, boolean requesting) {
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = LiveThroughDialog.showDialog(activity);
        dialog.popContent = popContent;
        dialog.currentVideoId = currentVideoId;
        dialog.requesting = requesting;
        dialog.headImage.displayImage(popContent.getAnchorLogo(), R.drawable.default_icon);
        dialog.anchorNameText.setText(popContent.getAnchorName());
        dialog.levelImage.setImageResource(Commons.getLevelIconRes(popContent.getAnchorLevel()));

        setContentText(dialog);

        // liveStatus 字段为空时默认是正在直播中
        if (!TextUtils.isEmpty(dialog.popContent.getLiveStatus()) && "0".equals(dialog.popContent.getLiveStatus())) {
            dialog.statusText.setVisibility(View.GONE);
        }

        boolean isSelf = AccountManager2.getInstance().getCurrentUid().equals(popContent.getUid());
        boolean isCurrentVideo = !TextUtils.isEmpty(popContent.getVideoId()) && popContent.getVideoId().equals(dialog.currentVideoId);
        // When requesting is true, the current user is the anchor, or the popup's video is the
        // current one, the go button reads OK and the close button is hidden but keeps its space.
        if (requesting || isSelf || isCurrentVideo) {
            dialog.goButton.setText(R.string.ok);
            dialog.closeButton.setVisibility(View.INVISIBLE);
        }
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private static void setContentText(LiveThroughDialog dialog) {
        String starName = dialog.popContent.getStarName();
        String anchorName = dialog.popContent.getAnchorName();
        String string = dialog.context.getResources().getString(R.string.voice_live_through_pop, anchorName, starName);
        // For the current user's own popup, the _me text is used, and the localized "you" string
        // replaces the anchor name as the part to highlight.
        if (AccountManager2.getInstance().getCurrentUid().equals(dialog.popContent.getUid())) {
            string = dialog.context.getResources().getString(R.string.voice_live_through_pop_me,
                    dialog.context.getResources().getString(R.string.you), starName);
            anchorName = dialog.context.getResources().getString(R.string.you);
        }
        SpannableStringBuilder style = new SpannableStringBuilder(string);
        // indexOf finds the first occurrence of each name, so a name that also appears earlier in
        // the text moves its highlight there.
        int[] span_pos = {string.indexOf(anchorName), string.indexOf(starName)};
        style.setSpan(new ForegroundColorSpan(0xFFFF42FF), span_pos[0], span_pos[0] + anchorName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(0xFF333333), span_pos[1], span_pos[1] + starName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.liveThroughMsgText.setText(style);
    }
}
