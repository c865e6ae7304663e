package com.torrovex.video.chat.vcall.sevencontrol;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import core.app.thread.HandlerFactory;
import core.live.video.chat.vcall.seven.VcallApplyHandler;
import core.live.video.chat.vcall.seven.VcallControlRef;
import core.live.video.chat.vcall.screen.ApplyListScreen;

import com.app.flavor.CalvaTraCommonFlavor;
import com.app.livesdk.R;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;
import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;
import com.torrovex.video.chat.recycler.HeadIcon;

import java.util.List;

/**
 * Adapter for the list of users asking to join the call. unionMode picks the row layout and
 * whether the row's action button is shown.
 */
public class NineVcallGroupLiveApplyAdapter extends BaseAdapter {

    public Activity activity;
    public boolean unionMode;

    public List<GroupLiveApplyOrCancelData.ApplyUserInfo> applyUsers = null;

    public ApplyActionListener listener;

    /**
     * @param mode 为true时表示联盟看播apply列表样式
     */
    public NineVcallGroupLiveApplyAdapter(Activity a, boolean mode) {
        activity = a;
        unionMode = mode;
        HandlerFactory.obtain(activity);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getItemId are never asked for rows while
        // applyUsers is null.
        return (applyUsers == null) ? 0 : applyUsers.size();
    }

    @Override
    public Object getItem(int i) {
        return applyUsers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return applyUsers.get(i).hashCode();
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        final GroupLiveApplyOrCancelData.ApplyUserInfo applyUser = applyUsers.get(pos);
        ViewHolder holder;

        // The holder is built only when a row is inflated; recycled rows get it back from the view
        // tag. Because unionMode never changes, a recycled row always has the layout and button
        // visibility this adapter expects.
        if (view == null) {
            holder = new ViewHolder();

            if (unionMode) {
                view = LayoutInflater.from(activity).inflate(R.layout.seven_union_uplive_list_item, viewGroup, false);
            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.nine_audience_apply_list, viewGroup, false);
            }

            View root = view.findViewById(R.id.apply_root_view);
            holder.avatarView = (RoundImageView) view.findViewById(R.id.apply_image);
            holder.nameView = (TextView) view.findViewById(R.id.apply_name);
            holder.levelLayout = (LinearLayout) view.findViewById(R.id.apply_class_level);
            holder.levelIcon = (ImageView) view.findViewById(R.id.personal_class_img);
            holder.levelNameView = (TextView) view.findViewById(R.id.personal_class_name_tv);
            holder.actionButton = (TextView) view.findViewById(R.id.apply_btn);
            TextView divider = (TextView) view.findViewById(R.id.apply_divider);

            if (!unionMode) {
                holder.actionButton.setVisibility(View.GONE);
            } else {
                holder.actionButton.setVisibility(View.VISIBLE);
            }

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The listener is rebuilt on every bind so a recycled row acts on its current user, not
        // the one it showed before.
        if (holder != null && applyUser != null) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.apply_image) {
                        if (listener != null) {
                            // This relies on the listener being a VcallApplyHandler and the dialog
                            // callback being a VcallControlRef; any other type throws on click.
                            VcallApplyHandler handler = (VcallApplyHandler) listener;
                            // The apply dialog is closed before the user card opens, so the two
                            // are not stacked.
                            handler.dialog.dismiss();
                            HeadIcon icon = new HeadIcon(applyUser.uid, applyUser.nickname, applyUser.avatar, null, 2, 0);
                            // The card is told whether the tapped user is the current account.
                            boolean self = TextUtils.equals(applyUser.uid, AccountManager2.instance.getCurrentUid());
                            SevenGroupLiveApplyListDialog.ControlCallback controlCallback = handler.dialog.callback;
                            if (controlCallback != null) {
                                ApplyListScreen.ApplyListUi ui = ((VcallControlRef) controlCallback).control.applyListUi;
                                if (ui != null) {
                                    ui.showUserCard(icon, self);
                                }
                            }
                        }
                    } else if (view.getId() == R.id.apply_btn) {
                        if (listener != null) {
                            ((VcallApplyHandler) listener).onInvite(applyUser);
                        }
                    }
                }
            };

            holder.avatarView.setOnClickListener(clickListener);
            holder.actionButton.setOnClickListener(clickListener);

            holder.avatarView.displayImage(applyUser.avatar, R.drawable.default_icon);
            holder.avatarView.setVirefiedType(applyUser.verifiedType);

            // A null nickname is cleared explicitly so a recycled row does not keep the previous
            // user's name.
            if (applyUser.nickname != null) {
                holder.nameView.setText(applyUser.nickname);
            } else {
                holder.nameView.setText("");
            }
            CalvaTraCommonFlavor.getFlavor();
            holder.levelLayout.setBackgroundResource(UserUtils.getLevelBackground(applyUser.level));
            holder.levelLayout.setVisibility(View.VISIBLE);
            holder.levelIcon.setImageResource(UserUtils.getLevelIcon(applyUser.level));
            holder.levelNameView.setText(UserUtils.getLevelName(applyUser.level));
        }
        return view;
    }

    public void updateApplyState (boolean ready, String id) {

    }

    public interface ApplyActionListener {
    }

    public static class ViewHolder {
        public RoundImageView avatarView;
        public TextView nameView;
        public ImageView levelIcon;
        public TextView levelNameView;
        public LinearLayout levelLayout;
        public TextView actionButton;
    }


}
