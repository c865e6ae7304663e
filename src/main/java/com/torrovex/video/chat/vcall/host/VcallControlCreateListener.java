/*
 * Fills the seat control sheet when LMDialog builds its view. onCreate stores the close, switch,
 * quit and mute rows and the close button on the owning VcallControlListener. It makes the owner
 * the click listener of those views and of the name and avatar, so every tap on the sheet goes
 * through the owner's onClick. When the owner already holds a userInfo, the name, avatar, mic icon
 * and camera icon are filled from it; otherwise these views keep their layout defaults.
 */
package com.torrovex.video.chat.vcall.host;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The seat control sheet is laid out: take its views, show the seat user and listen to its buttons. */
public final class VcallControlCreateListener implements LMDialog.OnCreateListener {
    public final VcallControlListener owner;

    public VcallControlCreateListener(VcallControlListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCreate(Showable dialog, View view) {
        VcallControlListener l = owner;
        l.rootView = view;
        l.closeLayout = view.findViewById(R.id.layout_close);
        l.switchLayout = view.findViewById(R.id.layout_switch);
        l.quitLayout = view.findViewById(R.id.layout_quit);
        l.muteLayout = view.findViewById(R.id.layout_mute);
        l.closeButton = view.findViewById(R.id.img_close);
        // findViewById may return null when the layout lacks one of these ids, so the loop skips
        // nulls instead of failing.
        View[] clickable = {l.closeLayout, l.switchLayout, l.quitLayout, l.muteLayout, l.closeButton,
                view.findViewById(R.id.txt_nickname), view.findViewById(R.id.img_user)};
        for (View v : clickable) {
            if (v != null) {
                v.setOnClickListener(l);
            }
        }
        // Clicks are wired before this check, so the sheet still reacts to taps when there is no
        // user to show.
        VcallUserInfo user = l.userInfo;
        if (user == null) {
            return;
        }
        // the sheet's layout is shared with VcallNormalManagerDialog, so its views are taken by their common types
        View name = view.findViewById(R.id.txt_nickname);
        if (name instanceof TextView) {
            ((TextView) name).setText(user.nickname);
        }
        View avatar = view.findViewById(R.id.img_user);
        if (avatar instanceof LowMemImageView) {
            ((LowMemImageView) avatar).loadImage(R.drawable.default_icon, user.avatarUrl);
        }
        View mic = view.findViewById(R.id.img_mute);
        // micIcons and cameraIcons are indexed in opposite senses. For the mic, 0 is used when
        // muted and 1 when open. For the camera, 1 is used when open and 0 when closed.
        if (mic instanceof ImageView) {
            ((ImageView) mic).setImageResource(VcallControlListener.micIcons[user.micMuted ? 0 : 1]);
        }
        View camera = view.findViewById(R.id.img_camera_close);
        if (camera instanceof ImageView) {
            ((ImageView) camera).setImageResource(VcallControlListener.cameraIcons[user.cameraOpen ? 1 : 0]);
        }
    }
}
