/*
 * A dialog for managing the broadcasters of a guild channel's rooms, flipping between two child
 * views in one layout: a manager view listing rooms and a select view for picking a broadcaster.
 * onRestore wires both views to this fragment and sends the live menu request. A click on a room
 * configures the select view for that room and switches to it. OnModify switches back and loads
 * the returned list into the manager adapter. The public tuid and unionId fields must be set
 * before restore, and channelId before any room click, because these methods read them directly.
 */
package com.torrovex.video.chat.guild;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.letter.view.activity.DialogDismissClickListener;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.user.BaseAnchorAct;
import com.app.user.follow.manager.DelegatingCallback;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.guild.widget.GuildChannelBroadcasterAdapter;
import com.torrovex.video.chat.guild.widget.GuildChannelManagerAdapter;
import com.torrovex.video.chat.guild.widget.GuildChannelManagerView;
import com.torrovex.video.chat.guild.widget.GuildChannelSelectBroadcasterView;

import java.util.List;

public class GuildChannelManagerDialogFragment extends LMDialogFragmentProxy implements GuildChannelManagerAdapter.OnGuildRoomClickListener, GuildChannelSelectBroadcasterView.OnModifyListener, GuildChannelBroadcasterAdapter.OnGuildAvatarClickListener {
    public GuildChannelManagerView managerView;
    public GuildChannelSelectBroadcasterView selectView;
    /**
     * tuid, unionId and channelId are assigned from outside; onRestore copies tuid and unionId
     * into the child views, and channelId is handed to the select view on each room click.
     */
    public String tuid;
    public String unionId;
    public String channelId;
    public TextView titleView;
    public ImageButton backButton;

    @Override // com.torrovex.video.chat.guild.widget.GuildChannelSelectBroadcasterView.OnModifyListener
    public final void OnModify(List list) {
        // A null or empty list returns at once, leaving the dialog on whichever view it shows.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Switching comes first, so the manager view reappears even when its adapter is missing.
        switchView(R$id.guild_room_manager_view);
        GuildChannelManagerView guildChannelManagerView = this.managerView;
        if (guildChannelManagerView == null || list.isEmpty()) {
            return;
        }
        GuildChannelManagerAdapter adapter = guildChannelManagerView.adapter;
        if (adapter != null) {
            // The list replaces the adapter's items outright rather than merging, and
            // notifyDataSetChanged redraws every row.
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
    public final Showable createDialog(Context context) {
        // The width argument is -1 and the height is 412 dp as converted by
        // DisplayUtils.dipToPxRounded.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.GUILD_ROOM_ADMIN_DIALOG_ID)
                .setContentView(R$layout.dialog_guild_room_admin, -1, DisplayUtils.dipToPxRounded(412.0f))
                .setGestureMode(2).setBackgroundAlpha(0.0f).build();
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
    public final void onRestore(Bundle bundle) {
        // The found views are cast without checks, so the layout must hold a
        // GuildChannelManagerView and a GuildChannelSelectBroadcasterView under these ids or this
        // throws.
        GuildChannelManagerView guildChannelManagerView = (GuildChannelManagerView) findDialogView(R$id.guild_room_manager_view);
        this.managerView = guildChannelManagerView;
        guildChannelManagerView.setOnGuildRoomClickListener(this);
        GuildChannelSelectBroadcasterView guildChannelSelectBroadcasterView = (GuildChannelSelectBroadcasterView) findDialogView(R$id.guild_room_select_view);
        this.selectView = guildChannelSelectBroadcasterView;
        guildChannelSelectBroadcasterView.setOnModifyListener(this);
        this.selectView.setOnGuildAvatarClickListener(new DelegatingCallback(this, 26));
        this.titleView = (TextView) findDialogView(R$id.guild_room_title);
        this.titleView.setText(R$string.guild_room_manager_title_text);
        ImageButton imageButton = (ImageButton) findDialogView(R$id.guild_room_back);
        this.backButton = imageButton;
        // The manager view is the starting view, so back starts hidden; switchView shows it only
        // on the select view.
        imageButton.setVisibility(View.GONE);
        this.backButton.setOnClickListener(new MultiCaseClickListener(this, 0));
        GuildChannelManagerView guildChannelManagerView2 = this.managerView;
        if (guildChannelManagerView2 != null) {
            String str = this.tuid;
            String str2 = this.unionId;
            // The request goes out at once with the fields as they stand, so tuid and unionId must
            // already hold values or it carries nulls.
            guildChannelManagerView2.presenter.sendLiveMenuRequest(str, str2);
        }
        GuildChannelSelectBroadcasterView guildChannelSelectBroadcasterView2 = this.selectView;
        if (guildChannelSelectBroadcasterView2 != null) {
            String str3 = this.tuid;
            // The chained assignment gives the select view and its presenter the same union id;
            // the presenter gets tuid and union id only when it is non-null.
            String str4 = guildChannelSelectBroadcasterView2.unionId = this.unionId;
            GuildChannelSelectPresenter presenter = guildChannelSelectBroadcasterView2.presenter;
            if (presenter != null) {
                presenter.tuid = str3;
                presenter.unionId = str4;
            }
        }
    }

    @Override // com.torrovex.video.chat.guild.widget.GuildChannelBroadcasterAdapter.OnGuildAvatarClickListener
    public final void onAvatarClick(View view, int i, GuildBroadcasterInfo guildBroadcasterInfo) {
        BaseAnchorAct.launch(this.context, guildBroadcasterInfo.nickname, null, 26, true);
    }

    @Override // com.torrovex.video.chat.guild.widget.GuildChannelManagerAdapter.OnGuildRoomClickListener
    public final void onChangeClick(View view, int i, GuildBroadcasterInfo guildBroadcasterInfo) {
        // Differs from onEmptyClick only in setting roomType to 2 rather than 1; a null entry is
        // ignored and the dialog stays on the manager view.
        if (guildBroadcasterInfo == null) {
            return;
        }
        switchView(R$id.guild_room_select_view);
        GuildChannelSelectBroadcasterView guildChannelSelectBroadcasterView = this.selectView;
        if (guildChannelSelectBroadcasterView != null) {
            String str = this.channelId;
            // room, channelId and roomType are all set before refreshBroadcasters runs, so
            // anything the refresh reads from them belongs to this room.
            guildChannelSelectBroadcasterView.room = guildBroadcasterInfo;
            guildChannelSelectBroadcasterView.channelId = str;
            guildChannelSelectBroadcasterView.roomType = 2;
            guildChannelSelectBroadcasterView.refreshBroadcasters();
        }
    }

    @Override // com.torrovex.video.chat.guild.widget.GuildChannelManagerAdapter.OnGuildRoomClickListener
    public final void onDeleteClick(View view, int i, GuildBroadcasterInfo guildBroadcasterInfo) {
        if (guildBroadcasterInfo == null) {
            return;
        }
        // The confirm dialog takes its Context from the clicked row's view.
        Context context = view.getContext();
        DialogInterface.OnClickListener deleteAction = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // the room's broadcaster is taken off by setting none in its place, the request that the
                // select view's confirm sends with the chosen one (its answer comes back through OnModify)
                GuildChannelSelectBroadcasterView view = GuildChannelManagerDialogFragment.this.selectView;
                // If the select view or its presenter is missing, confirming only closes the
                // dialog and no request is sent.
                if (view != null && view.presenter != null) {
                    view.presenter.requestSettingBroadcaster(guildBroadcasterInfo.avatarUrl, "", GuildChannelManagerDialogFragment.this.channelId);
                }
            }
        };
        DialogDismissClickListener dismissListener = new DialogDismissClickListener(7);
        GuildDeleteDialog.Companion.creatDialog(context, deleteAction, dismissListener).show();
    }

    @Override // com.torrovex.video.chat.guild.widget.GuildChannelManagerAdapter.OnGuildRoomClickListener
    public final void onEmptyClick(View view, int i, GuildBroadcasterInfo guildBroadcasterInfo) {
        // Same path as onChangeClick but with roomType 1; a null entry is ignored.
        if (guildBroadcasterInfo == null) {
            return;
        }
        switchView(R$id.guild_room_select_view);
        GuildChannelSelectBroadcasterView guildChannelSelectBroadcasterView = this.selectView;
        if (guildChannelSelectBroadcasterView != null) {
            String str = this.channelId;
            guildChannelSelectBroadcasterView.room = guildBroadcasterInfo;
            guildChannelSelectBroadcasterView.channelId = str;
            guildChannelSelectBroadcasterView.roomType = 1;
            guildChannelSelectBroadcasterView.refreshBroadcasters();
        }
    }

    @Override // com.torrovex.video.chat.guild.widget.GuildChannelBroadcasterAdapter.OnGuildAvatarClickListener
    public final void onSelectAvatarClick(View view, int i, String str) {
        BaseAnchorAct.launch(this.context, str, null, 26, true);
    }

    /**
     * Shows exactly one of the two child views and sets the title and back button to match it; any
     * other id changes nothing. It does nothing until onRestore has found both views, and it
     * expects titleView and backButton to have been found there too.
     */
    public final void switchView(int i) {
        GuildChannelManagerView guildChannelManagerView = this.managerView;
        if (guildChannelManagerView == null || this.selectView == null) {
            return;
        }
        if (i == R$id.guild_room_manager_view) {
            this.selectView.setVisibility(View.GONE);
            this.managerView.setVisibility(View.VISIBLE);
            this.titleView.setText(R$string.guild_room_manager_title_text);
            // Back stays hidden on the manager view; only the select view shows it.
            this.backButton.setVisibility(View.GONE);
            return;
        }
        if (i == R$id.guild_room_select_view) {
            this.selectView.setVisibility(View.VISIBLE);
            guildChannelManagerView.setVisibility(View.GONE);
            this.titleView.setText(R$string.guild_room_select_broadcaster_title_text);
            this.backButton.setVisibility(View.VISIBLE);
        }
    }
}
