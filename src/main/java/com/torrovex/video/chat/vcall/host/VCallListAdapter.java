/*
 * Binds a list of video-call users to rows showing avatar, level, name and an action button, and
 * turns a button tap into a hand-off of that user. setUsers copies the given list into the
 * adapter's own list and refreshes. getView binds one row and reuses a recycled view only when it
 * carries a ViewHolder tag. A tap reads the row position from the button's tag, closes the host
 * list dialog and posts the user to that dialog's hint manager handler. The listener must be a
 * HostVCallListDialog, because onClick casts it to one.
 */
package com.torrovex.video.chat.vcall.host;

import preferences.PreferenceHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.utils.DimenUtils;
import base.helper.text.builder.StringBuilders;

import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;
import com.app.view.LowMemImageView;

import java.util.ArrayList;
import java.util.List;

public class VCallListAdapter extends BaseAdapter implements View.OnClickListener {
    public ActionCallback listener;
    public Context context;
    /**
     * setUsers copies into this list rather than keeping the caller's, so later changes to the
     * caller's list only appear after another setUsers call.
     */
    public List<VCallUser> users = new ArrayList();
    public interface ActionCallback {
    }

    @Override
    public void onClick(View v) {
        ActionCallback callback = this.listener;
        // getView writes the row position onto the button as an Integer tag on every bind, so a
        // recycled button always points at its current row.
        VCallUser user = this.users.get((Integer) v.getTag());
        HostVCallListDialog dialog = (HostVCallListDialog) callback;
        // The list dialog closes before the hand-off, even when the entry at that position is
        // null.
        dialog.showDialog(false);
        if (user != null) {
            HostVCallHintManage manage = dialog.hintManage;
            if (manage != null) {
                // hand the chosen user over to the hint manager
                Handler handler = manage.handler;
                // Message code 2 carries the chosen user as its object. sendMessage only queues
                // it, so the handling happens later on the handler's thread.
                handler.sendMessage(handler.obtainMessage(2, user));
            }
        }
    }

    public static class ViewHolder {
        public LowMemImageView specialHead;
        public LowMemImageView headType;
        public RoundImageView userHead;
        public TextView userName;
        public ImageView levelBg;
        public TextView preButton;
        public Drawable preButtonBg;
        public TextView levelNumber;
        public TextView roleText;
    }

    public VCallListAdapter(Context context, ActionCallback listener) {
        this.listener = listener;
        this.context = context;
    }

    public void setUsers(List<VCallUser> users) {
        // A null list leaves the current rows untouched instead of clearing them; passing an empty
        // list clears them.
        if (users != null && this.users != null) {
            this.users.clear();
            this.users.addAll(users);
            notifyDataSetChanged();
        }
    }

    public void updateItem(int position) {
    }

    public int getCount() {
        return this.users == null ? 0 : this.users.size();
    }

    public Object getItem(int position) {
        // An out-of-range position throws from List.get rather than returning null.
        return this.users == null ? null : this.users.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView1, ViewGroup parent) {
        View convertView;
        ViewHolder holder;
        VCallUser user = this.users == null ? null : this.users.get(position);
        // A null entry produces no row view.
        if (user == null || this.users == null) {
            return null;
        }
        if (convertView1 == null || !(convertView1.getTag() instanceof ViewHolder)) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_vcall_hostlist, null);
            holder.userHead = (RoundImageView) convertView.findViewById(R.id.nomal_user_head);
            holder.userName = (TextView) convertView.findViewById(R.id.user_name);
            TextView textView = holder.userName;
            StringBuilders.applyMaxWidth(170.0f, DimenUtils.getDensity(), textView);
            holder.levelNumber = (TextView) convertView.findViewById(R.id.user_level_number);
            holder.levelBg = (ImageView) convertView.findViewById(R.id.user_level_bg);
            convertView.findViewById(R.id.vacll_liner);
            holder.roleText = (TextView) convertView.findViewById(R.id.text_role);
            holder.specialHead = (LowMemImageView) convertView.findViewById(R.id.special_user_head);
            holder.headType = (LowMemImageView) convertView.findViewById(R.id.user_head_type);
            holder.preButton = (TextView) convertView.findViewById(R.id.pre_tv);
            // The button's original background is saved so a non-special row can put it back after
            // the recycled view served a special user.
            holder.preButtonBg = holder.preButton.getBackground();
            holder.preButton.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            convertView = convertView1;
            holder = (ViewHolder) convertView1.getTag();
        }
        if (holder != null) {
            // The tag is set to the face just before being compared with it, so for any non-null
            // face the image, or the default icon when the face is empty, loads from the tag. face
            // must not be null.
            holder.userHead.setTag(user.face);
            holder.levelNumber.setText("");
            // user.level counts as 0 when missing or empty. Any other value must parse as an
            // integer or getView throws.
            UserUtils.setUserLevel(holder.levelBg, PreferenceHelper.isEmpty(user.level) ? 0 : Integer.parseInt(user.level));
            if (user.face.equalsIgnoreCase((String) holder.userHead.getTag())) {
                if (PreferenceHelper.isEmpty((String) holder.userHead.getTag())) {
                    holder.userHead.setImageResource(R.drawable.default_icon);
                } else {
                    RoundImageView roundImageView = holder.userHead;
                    roundImageView.displayImage((String) roundImageView.getTag(), R.drawable.default_icon);
                }
            } else {
                holder.userHead.setImageResource(R.drawable.default_icon);
            }
            if (!PreferenceHelper.isEmpty(user.verify_type)) {
                holder.userHead.setVirefiedType(Integer.parseInt(user.verify_type));
            }
            // Type 1 users with a search name show the search text. Every other case shows the
            // nickname, and a null nickname shows as "null".
            if (user.type != 1 || user.searchName == null) {
                holder.userName.setText("" + user.nickname);
            } else {
                holder.userName.setText(user.searchName);
            }
            holder.preButton.setTag(Integer.valueOf(position));
            // Each branch sets the label, both overlays and the background, undoing whatever the
            // other branch left on a recycled row. Special users get the pre label; the rest get
            // the inv label and their saved background.
            if (user.isSpecial) {
                holder.preButton.setText(R.string.vcall_list_button_pre);
                holder.specialHead.setVisibility(View.VISIBLE);
                holder.headType.setVisibility(View.VISIBLE);
                holder.preButton.setBackgroundResource(R.drawable.bg_unfollow_guide_new);
            } else {
                holder.preButton.setText(R.string.vcall_list_button_inv);
                holder.specialHead.setVisibility(View.GONE);
                holder.headType.setVisibility(View.GONE);
                holder.preButton.setBackgroundDrawable(holder.preButtonBg);
            }
            if (TextUtils.isEmpty("")) {
                holder.roleText.setVisibility(View.GONE);
            } else {
                holder.roleText.setVisibility(View.VISIBLE);
                holder.roleText.setText("");
            }
        }
        return convertView;
    }
}
