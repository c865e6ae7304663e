/*
 * Feeds an Android list with the members of a group taken from a GroupDetailBo, turning them into
 * typed rows held in items: owner, admin and member headers, user rows, an "@all" row and
 * selectable invite rows. setGroupDetail stores the detail and the viewer's role, then calls
 * buildItems, which lays rows out according to displayMode. getView binds each row by its type and
 * makes this adapter the click listener; the view tags carry the user or user id that onClick
 * reads back. The "@all" row is added and removed on its own at index 0, and its remaining count
 * is stored in CrashPrefs for each owner and viewer pair.
 */
package com.app.letter.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.TextJoiner;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.PrefKeyHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.activity.GroupMemeberListActivity;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.live.activity.LiveConstants;
import com.app.report.ReportSender;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory2;
import com.app.user.dialog.FollowUtil;
import com.app.user.view.UserAvartView;
import com.app.util.LevelUtils;
import com.app.util.HandlerProvider;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Item types: 2 user, 3 owner header, 4 admin header, 5 member header, 6 "@all" row, 7 invite row.
 */
public final class GroupMemberAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Always 0, assigned in the static block, which is the same value getView and buildItems test
     * in maxLevel for the owner role.
     */
    public static final int defaultRole;
    /**
     * Set from HandlerProvider for the current context each time setGroupDetail runs, and null
     * before the first call.
     */
    public Handler handler;
    public final Context context;
    /**
     * Supplies the owner, the viewer role, the group level and the notice id. buildItems in modes
     * 4 and 5 reads its notice directly, so this must be set before those modes are built.
     */
    public GroupDetailBo groupDetail;
    /**
     * Called from onClick when the viewer outranks a muted member. While it is null, taps on the
     * mute icon are only tracked.
     */
    public GroupMemberListAdapter$OnMuteListener muteListener;
    public GroupMemberListAdapter$AtitemChoseListener atItemChoseListener;
    /**
     * Receives onNoData when an invite build (mode 4 or 5) ends with no rows.
     */
    public GroupMemberListAdapter$OnNoDataListener noDataListener;
    /**
     * Caller-owned list of users ticked on invite rows. onClick adds to and removes from this same
     * reference, so the caller sees selections without any callback.
     */
    public final ArrayList selectedUsers;
    /**
     * Viewer's role, copied from GroupDetailBo.role. Like maxLevel, a lower number is a higher
     * rank (0 owner, 1 admin, 2 member, going by the headers buildItems pairs with them). getView
     * and onClick compare it with each member's maxLevel to decide which actions appear.
     */
    public int myRole;
    /**
     * Flat row model. Each entry pairs a row type with a payload: a UserInfo for types 2 and 7, an
     * Integer count for type 6, and null for the header types 3 to 5.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Selects the buildItems layout: 1 groups rows by role under headers, 4 and 5 build invite
     * rows, and any other value lists plain user rows. In getView, the value 2 also turns user
     * rows into a read-only form.
     */
    public int displayMode = 1;
    /**
     * True only when the owner's age field equals 3, as decided in setGroupDetail. When true,
     * non-owner rows show a subscription label.
     */
    public boolean subscribeEnabled = false;

    static {
        defaultRole = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Keeps the list by reference. items stays empty until setGroupDetail or buildItems runs.
     */
    public GroupMemberAdapter(Context context, ArrayList selectedUsers) {
        this.context = context;
        this.selectedUsers = selectedUsers;
    }

    /**
     * Static helper that asks for confirmation before removing userInfo. isGroupDelete only
     * chooses the message text. The Cancel handler gets the adapter and the OK handler gets the
     * adapter and the user. Tapping outside the dialog dismisses it.
     */
    public static void showRemoveMemberDialog(GroupMemberAdapter groupMemberAdapter, UserInfo userInfo, boolean isGroupDelete) {
        MyAlertDialog$Builder builder = new MyAlertDialog$Builder(groupMemberAdapter.context);
        builder.setMessage(isGroupDelete ? R$string.group_delete_member : R$string.fam_remove_sure);
        builder.setNegativeButton(R$string.cancel, new GroupMemberListAdapter$5(groupMemberAdapter));
        builder.setPositiveButton(R$string.ok, new GroupMemberListAdapter$6(groupMemberAdapter, userInfo));
        builder.showIsOutsideCancelable(true);
    }

    public final void addAtAllItem() {
        ArrayList arrayList = this.items;
        // Finds an existing row by comparing against a new type-6 entry with a null payload, so
        // the lookup depends on how the row data class defines equality.
        boolean contains = arrayList.contains(new GroupMemberListAdapter$MemeberListData(6, null));
        if (!contains && this.groupDetail != null) {
            Context context = this.context;
            CrashPrefs prefs = CrashPrefs.getInstance(context);
            String ownerId = this.groupDetail.getOwner().userId;
            AccountManager2 account = AccountManager2.INSTANCE;
            String userId = account.getUserId();
            // Each pref key joins a fixed prefix, the group owner's id and the viewer's id, so
            // every owner and viewer pair has its own time stamp and count. A missing time stamp
            // reads as 0, which is always more than a day ago.
            long j = prefs.getLong(0L, androidx.core.content.e_2.p(PrefKeyHelper.begin(prefs), CrashPrefs.KEY_AT_ALL_TIME, ownerId, userId));
            // The remaining "@all" count is reset once a day
            if (System.currentTimeMillis() - j > 86400000L) {
                // 86,400,000 ms is 24 hours. A stamp 25 hours old resets the count, while one 23
                // hours old keeps whatever count is stored.
                CrashPrefs instance = CrashPrefs.getInstance(context);
                String ownerId2 = this.groupDetail.getOwner().userId;
                String userId2 = account.getUserId();
                // The reset writes 2, which is also the default getInt uses below, so a first
                // visit and a reset both show 2 uses left.
                instance.putInt(androidx.core.content.e_2.p(PrefKeyHelper.begin(instance), CrashPrefs.KEY_AT_ALL_COUNT, ownerId2, userId2), 2);
            }
            CrashPrefs instance2 = CrashPrefs.getInstance(context);
            String ownerId3 = this.groupDetail.getOwner().userId;
            String userId3 = account.getUserId();
            int count = instance2.getInt(2, androidx.core.content.e_2.p(PrefKeyHelper.begin(instance2), CrashPrefs.KEY_AT_ALL_COUNT, ownerId3, userId3));
            // Index 0 places the row above every header, and removeAtAllItem depends on that
            // position.
            arrayList.add(0, new GroupMemberListAdapter$MemeberListData(6, Integer.valueOf(count)));
        }
        // Notifies even when nothing was added, for example when groupDetail is still null.
        notifyDataSetChanged();
    }

    public final void removeAtAllItem() {
        ArrayList arrayList = this.items;
        if (arrayList.contains(new GroupMemberListAdapter$MemeberListData(6, null))) {
            arrayList.remove(0);
        }
        notifyDataSetChanged();
    }

    public final void setGroupDetail(GroupDetailBo groupDetailBo) {
        // Only the owner's age field decides the flag. A null detail or a null owner gives false.
        if (groupDetailBo == null || groupDetailBo.getOwner() == null || groupDetailBo.getOwner().age != 3) {
            this.subscribeEnabled = false;
        } else {
            this.subscribeEnabled = true;
        }
        this.groupDetail = groupDetailBo;
        // The argument must be non-null. The test above allows null only when setting the flag,
        // and this read needs the object.
        this.myRole = groupDetailBo.role;
        String liveTag = LiveConstants.TAG;
        this.handler = HandlerProvider.getHandler(this.context);
        List arrayList = groupDetailBo.members;
        // Passes the raw member list to the shared callback before any rows are built. The cast
        // requires members to be an ArrayList at run time.
        LetterCallbackHolder.getInstance().callback.onListLoaded((ArrayList) arrayList, false);
        // Builds with the current displayMode, so displayMode has to be set before setGroupDetail
        // is called.
        buildItems(arrayList);
    }

    public final void buildItems(List list) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        StringDecoder.decode(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        int i = this.displayMode;
        int i2 = 0;
        int i3;
        // Mode 1 first walks the list in order and opens a header whenever the role differs from
        // the previous user's role. groupItemsByRole then regroups the result, so the final order
        // does not depend on the input order.
        if (i == 1) {
            for (i3 = 0; i3 < list.size(); i3++) {
                int role = ((UserInfo) list.get(i3)).maxLevel;
                Parcelable.Creator<GroupDetailBo> creator = GroupDetailBo.CREATOR;
                // The owner branch adds list.get(0) rather than the current element, so it expects
                // the owner to be at index 0.
                if (role == 0) {
                    arrayList.add(new GroupMemberListAdapter$MemeberListData(3, null));
                    arrayList.add(new GroupMemberListAdapter$MemeberListData(2, list.get(0)));
                } else if (((UserInfo) list.get(i3)).maxLevel == 1) {
                    // A user opens an admin header when it is first or when the previous user is
                    // not an admin. For example, roles [1,1,2,1] open admin headers before
                    // positions 0 and 3.
                    if (i3 < 1 || ((UserInfo) list.get(i3 - 1)).maxLevel != 1) {
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(4, null));
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(2, list.get(i3)));
                    } else {
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(2, list.get(i3)));
                    }
                } else if (((UserInfo) list.get(i3)).maxLevel == 2) {
                    if (i3 < 1 || ((UserInfo) list.get(i3 - 1)).maxLevel != 2) {
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(5, null));
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(2, list.get(i3)));
                    } else {
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(2, list.get(i3)));
                    }
                }
            }
            // Worked example: users O, X, Y, Z with roles [0,1,2,1] first give [3,O,4,X,5,Y,4,Z],
            // and regrouping turns that into [3,O,4,X,Z,5,Y]. A user whose maxLevel is not 0, 1 or
            // 2 gets no row in this mode.
            groupItemsByRole();
        } else if (i != 4 && i != 5) {
            while (i2 < list.size()) {
                // The viewer is left out of the plain list unless the adapter's context is a
                // GroupMemeberListActivity.
                if (!((UserInfo) list.get(i2)).userId.equals(AccountManager2.INSTANCE.getUserId()) || (this.context instanceof GroupMemeberListActivity)) {
                    arrayList.add(new GroupMemberListAdapter$MemeberListData(2, list.get(i2)));
                }
                i2++;
            }
        } else {
            while (i2 < list.size()) {
                // Invite rows leave out the user whose id equals groupDetail.notice and also the
                // viewer. Each remaining member becomes a type-7 row.
                if (!this.groupDetail.notice.equals(((UserInfo) list.get(i2)).userId) && !((UserInfo) list.get(i2)).userId.equals(AccountManager2.INSTANCE.getUserId())) {
                    arrayList.add(new GroupMemberListAdapter$MemeberListData(7, list.get(i2)));
                }
                i2++;
            }
            // Only the invite branch reports an empty result to the listener.
            if (arrayList.size() == 0) {
                GroupMemberListAdapter$OnNoDataListener listener = this.noDataListener;
                if (listener != null) {
                    listener.onNoData();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds items in owner, admin, member order with three passes over the current rows, each
     * keeping input order within its role. Header rows are recognised by their null data, skipped,
     * and then created again.
     */
    public final void groupItemsByRole() {
        ArrayList arrayList = new ArrayList();
        boolean z = false;
        for (int i = 0; i < this.items.size(); i++) {
            if (((GroupMemberListAdapter$MemeberListData) this.items.get(i)).data != null) {
                int role = ((UserInfo) ((GroupMemberListAdapter$MemeberListData) this.items.get(i)).data).maxLevel;
                Parcelable.Creator<GroupDetailBo> creator = GroupDetailBo.CREATOR;
                if (role == 0) {
                    // An owner header is added before every owner row, not once per pass as for
                    // admins and members.
                    if (this.displayMode == 1) {
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(3, null));
                    }
                    arrayList.add((GroupMemberListAdapter$MemeberListData) this.items.get(i));
                }
            }
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            if (((GroupMemberListAdapter$MemeberListData) this.items.get(i2)).data != null) {
                int role = ((UserInfo) ((GroupMemberListAdapter$MemeberListData) this.items.get(i2)).data).maxLevel;
                Parcelable.Creator<GroupDetailBo> creator = GroupDetailBo.CREATOR;
                if (role == 1) {
                    // z records that this pass has already added its header. It is set back to
                    // false before the member pass.
                    if (!z && this.displayMode == 1) {
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(4, null));
                    }
                    arrayList.add((GroupMemberListAdapter$MemeberListData) this.items.get(i2));
                    z = true;
                }
            }
        }
        z = false;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            if (((GroupMemberListAdapter$MemeberListData) this.items.get(i3)).data != null) {
                int role = ((UserInfo) ((GroupMemberListAdapter$MemeberListData) this.items.get(i3)).data).maxLevel;
                Parcelable.Creator<GroupDetailBo> creator = GroupDetailBo.CREATOR;
                if (role == 2) {
                    if (!z && this.displayMode == 1) {
                        arrayList.add(new GroupMemberListAdapter$MemeberListData(5, null));
                    }
                    arrayList.add((GroupMemberListAdapter$MemeberListData) this.items.get(i3));
                    z = true;
                }
            }
        }
        // Replaces the contents in place, so the list object bound to the adapter stays the same.
        this.items.clear();
        this.items.addAll(arrayList);
    }

    /**
     * Sets score on the first row whose user id matches, 1 for muted and 0 otherwise, then
     * redraws. getView and onClick read score as the mute state. An empty id or an empty list
     * returns without redrawing.
     */
    public final void updateMuteStatus(String userId, boolean isMuted) {
        if (!TextUtils.isEmpty(userId) && this.items.size() != 0) {
            for (int i = 0; i < this.items.size(); i++) {
                // Header rows have null data and fail the test below.
                UserInfo data = (UserInfo) ((GroupMemberListAdapter$MemeberListData) this.items.get(i)).data;
                if (data != null && data.userId.equals(userId)) {
                    data.score = isMuted ? 1 : 0;
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    public final int getCount() {
        return this.items.size();
    }

    /**
     * Always null. Callers and getView reach rows through items rather than through getItem.
     */
    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Binds one row according to its type. BaseAdapter's default getViewTypeCount is 1, so a
     * recycled convertView may come from a different row type. That is why most branches check the
     * holder class in the tag before reusing a view.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        ArrayList arrayList = this.items;
        int nextType = ((GroupMemberListAdapter$MemeberListData) arrayList.get(position)).type;
        Context context = this.context;
        GroupMemberListAdapter$MemeberListData memeberListData;
        GroupMemberListAdapter$RoleViewHolder appPackConfig;
        int atAll;
        boolean isLevelOne;
        InviteUserListAdapter$ViewHolder groupMemberListAdapter$InviteViewHolder;
        Drawable drawable;
        switch (nextType) {
            case 2:
                if (position != arrayList.size() - 1) {
                    int nextType2 = ((GroupMemberListAdapter$MemeberListData) arrayList.get(position + 1)).type;
                }
                memeberListData = (GroupMemberListAdapter$MemeberListData) arrayList.get(position);
                GroupMemberListAdapter$UserViewHolder groupMemberListAdapter$UserViewHolder;
                // Inflates a new user row when nothing was recycled or the recycled view belongs
                // to another type. The holder is cached in the view tag so later binds skip the
                // findViewById lookups.
                if (convertView == null || !(convertView.getTag() instanceof GroupMemberListAdapter$UserViewHolder)) {
                    groupMemberListAdapter$UserViewHolder = new GroupMemberListAdapter$UserViewHolder(0);
                    convertView = LayoutInflater.from(context).inflate(R$layout.item_group_member_user, null);
                    groupMemberListAdapter$UserViewHolder.nickNameTv = (LMTextView) convertView.findViewById(R$id.layout_member_username);
                    groupMemberListAdapter$UserViewHolder.avater = (UserAvartView) convertView.findViewById(R$id.layout_member_user_avater);
                    groupMemberListAdapter$UserViewHolder.setIv = (BaseImageView) convertView.findViewById(R$id.img_member_user_set);
                    groupMemberListAdapter$UserViewHolder.followTv = (BaseImageView) convertView.findViewById(R$id.img_member_user_follow);
                    groupMemberListAdapter$UserViewHolder.ivMute = (LMCommonImageView) convertView.findViewById(R$id.iv_mute);
                    groupMemberListAdapter$UserViewHolder.mLevelIv = (BaseImageView) convertView.findViewById(R$id.layout_member_level);
                    groupMemberListAdapter$UserViewHolder.gender = (BaseImageView) convertView.findViewById(R$id.layout_member_gender);
                    groupMemberListAdapter$UserViewHolder.masterIcon = (BaseImageView) convertView.findViewById(R$id.layout_member_user_icon);
                    groupMemberListAdapter$UserViewHolder.memberMainContainerLl = (LinearLayout) convertView.findViewById(R$id.ll_member_main_container);
                    groupMemberListAdapter$UserViewHolder.memberMainIconImg = (LMCommonImageView) convertView.findViewById(R$id.img_member_main_icon);
                    groupMemberListAdapter$UserViewHolder.memberMainIconImg.setBorderStyle(1, Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    groupMemberListAdapter$UserViewHolder.memberMainNameTxt = (TextView) convertView.findViewById(R$id.txt_member_main_name);
                    groupMemberListAdapter$UserViewHolder.suscribeTv = (LMTextView) convertView.findViewById(R$id.suscribe_tv);
                    groupMemberListAdapter$UserViewHolder.layout = convertView;
                    convertView.setTag(groupMemberListAdapter$UserViewHolder);
                } else {
                    groupMemberListAdapter$UserViewHolder = (GroupMemberListAdapter$UserViewHolder) convertView.getTag();
                }
                UserInfo userInfo = (UserInfo) memeberListData.data;
                // Mode 2 draws a read-only row: the set and follow icons are hidden, and the whole
                // row opens through its own listener instead of this adapter's onClick.
                if (this.displayMode == 2) {
                    groupMemberListAdapter$UserViewHolder.nickNameTv.setText(userInfo.nickname);
                    int defaultIcon = R$drawable.default_icon;
                    UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                    groupMemberListAdapter$UserViewHolder.avater.loadAvatar(defaultIcon, userInfo.avatarUrl);
                    groupMemberListAdapter$UserViewHolder.avater.setTag(userInfo.userId);
                    groupMemberListAdapter$UserViewHolder.avater.setBadgeText(userInfo.birthday);
                    groupMemberListAdapter$UserViewHolder.nickNameTv.setTag(userInfo.userId);
                    // The nickname is capped at the screen width minus 220 dp. For example, a 1080
                    // px screen at density 3 leaves 1080 - 660 = 420 px.
                    groupMemberListAdapter$UserViewHolder.nickNameTv.setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(220.0f));
                    LevelUtils.applyLevelImage(groupMemberListAdapter$UserViewHolder.mLevelIv, userInfo.weight);
                    String str = userInfo.hometown;
                    String iconUrl = userInfo.occupation;
                    // The extra line appears only when hometown is non-empty, using occupation as
                    // its icon URL.
                    if (TextUtils.isEmpty(str)) {
                        groupMemberListAdapter$UserViewHolder.memberMainContainerLl.setVisibility(View.GONE);
                    } else {
                        groupMemberListAdapter$UserViewHolder.memberMainContainerLl.setVisibility(View.VISIBLE);
                        groupMemberListAdapter$UserViewHolder.memberMainNameTxt.setText(str);
                        groupMemberListAdapter$UserViewHolder.memberMainIconImg.loadImage(defaultIcon, iconUrl);
                    }
                    int sex = userInfo.sex;
                    if (sex == MsgTypeHelper.maleGender) {
                        groupMemberListAdapter$UserViewHolder.gender.setVisibility(View.VISIBLE);
                        groupMemberListAdapter$UserViewHolder.gender.setImageResource(R$drawable.ic_dialog_male);
                    } else if (sex == MsgTypeHelper.femaleGender) {
                        groupMemberListAdapter$UserViewHolder.gender.setVisibility(View.VISIBLE);
                        groupMemberListAdapter$UserViewHolder.gender.setImageResource(R$drawable.ic_dialog_female);
                    } else {
                        groupMemberListAdapter$UserViewHolder.gender.setVisibility(View.GONE);
                    }
                    int role = userInfo.maxLevel;
                    Parcelable.Creator<GroupDetailBo> creator = GroupDetailBo.CREATOR;
                    // The master icon appears only for maxLevel 0. Every other role hides it,
                    // which also clears a recycled view.
                    if (role == 0) {
                        groupMemberListAdapter$UserViewHolder.masterIcon.setVisibility(View.VISIBLE);
                    } else {
                        groupMemberListAdapter$UserViewHolder.masterIcon.setVisibility(View.GONE);
                    }
                    groupMemberListAdapter$UserViewHolder.setIv.setVisibility(View.GONE);
                    groupMemberListAdapter$UserViewHolder.followTv.setVisibility(View.GONE);
                    groupMemberListAdapter$UserViewHolder.layout.setOnClickListener(new GroupMemberListAdapter$2(this, userInfo));
                    // The label shows for any non-owner while subscribeEnabled is true.
                    // noteChatState 1 selects the active text in opaque grey 0xFF999999, and any
                    // other value selects the expired text in opaque red 0xFFFF4444.
                    if (this.subscribeEnabled && userInfo.maxLevel != 0) {
                        groupMemberListAdapter$UserViewHolder.suscribeTv.setVisibility(View.VISIBLE);
                        if (userInfo.noteChatState == 1) {
                            groupMemberListAdapter$UserViewHolder.suscribeTv.setAppText(R$string.anchor_sub_user_subscribing);
                            groupMemberListAdapter$UserViewHolder.suscribeTv.setTextColor(-6710887);
                        } else {
                            groupMemberListAdapter$UserViewHolder.suscribeTv.setAppText(R$string.anchor_sub_user_expired);
                            groupMemberListAdapter$UserViewHolder.suscribeTv.setTextColor(-48060);
                        }
                    } else {
                        groupMemberListAdapter$UserViewHolder.suscribeTv.setVisibility(View.GONE);
                    }
                    return convertView;
                }
                // Full mode: taps on the avatar and nickname go to onClick, which reads the user
                // id from their tags.
                groupMemberListAdapter$UserViewHolder.nickNameTv.setText(userInfo.nickname);
                int defaultIcon = R$drawable.default_icon;
                UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
                groupMemberListAdapter$UserViewHolder.avater.loadAvatar(defaultIcon, userInfo.avatarUrl);
                groupMemberListAdapter$UserViewHolder.avater.setTag(userInfo.userId);
                groupMemberListAdapter$UserViewHolder.avater.setBadgeText(userInfo.birthday);
                groupMemberListAdapter$UserViewHolder.nickNameTv.setTag(userInfo.userId);
                groupMemberListAdapter$UserViewHolder.nickNameTv.setTag(userInfo.userId);
                groupMemberListAdapter$UserViewHolder.avater.setOnClickListener(this);
                groupMemberListAdapter$UserViewHolder.nickNameTv.setOnClickListener(this);
                // The mute icon is wired only when the group level is 0. It is visible when score
                // is 1 and carries the whole UserInfo for onClick.
                if (this.groupDetail != null && this.groupDetail.getLevel() == 0) {
                    groupMemberListAdapter$UserViewHolder.ivMute.setVisibility(userInfo.score == 1 ? View.VISIBLE : View.GONE);
                    groupMemberListAdapter$UserViewHolder.ivMute.setTag(userInfo);
                    groupMemberListAdapter$UserViewHolder.ivMute.setOnClickListener(this);
                }
                // A muted member's name is capped at 120 dp instead of 150 dp, 30 dp narrower when
                // the mute icon shows.
                if (userInfo.score == 1) {
                    groupMemberListAdapter$UserViewHolder.nickNameTv.setMaxWidth(DisplayUtils.dipToPxRounded(120.0f));
                } else {
                    groupMemberListAdapter$UserViewHolder.nickNameTv.setMaxWidth(DisplayUtils.dipToPxRounded(150.0f));
                }
                LevelUtils.applyLevelImage(groupMemberListAdapter$UserViewHolder.mLevelIv, userInfo.weight);
                String str = userInfo.hometown;
                String iconUrl = userInfo.occupation;
                if (TextUtils.isEmpty(str)) {
                    groupMemberListAdapter$UserViewHolder.memberMainContainerLl.setVisibility(View.GONE);
                } else {
                    groupMemberListAdapter$UserViewHolder.memberMainContainerLl.setVisibility(View.VISIBLE);
                    groupMemberListAdapter$UserViewHolder.memberMainNameTxt.setText(str);
                    groupMemberListAdapter$UserViewHolder.memberMainIconImg.loadImage(defaultIcon, iconUrl);
                }
                int sex = userInfo.sex;
                if (sex == MsgTypeHelper.maleGender) {
                    groupMemberListAdapter$UserViewHolder.gender.setVisibility(View.VISIBLE);
                    groupMemberListAdapter$UserViewHolder.gender.setImageResource(R$drawable.ic_dialog_male);
                } else if (sex == MsgTypeHelper.femaleGender) {
                    groupMemberListAdapter$UserViewHolder.gender.setVisibility(View.VISIBLE);
                    groupMemberListAdapter$UserViewHolder.gender.setImageResource(R$drawable.ic_dialog_female);
                } else {
                    groupMemberListAdapter$UserViewHolder.gender.setVisibility(View.GONE);
                }
                // For either of these two status codes the follow icon becomes a message icon, and
                // onClick opens a chat instead of following.
                if (userInfo.statusCode == 50001 || userInfo.statusCode == 50008) {
                    groupMemberListAdapter$UserViewHolder.followTv.setImageResource(R$drawable.red_message);
                } else {
                    groupMemberListAdapter$UserViewHolder.followTv.setImageResource(R$drawable.follow);
                }
                int role = userInfo.maxLevel;
                Parcelable.Creator<GroupDetailBo> creator = GroupDetailBo.CREATOR;
                if (role == 0) {
                    groupMemberListAdapter$UserViewHolder.masterIcon.setVisibility(View.VISIBLE);
                } else {
                    groupMemberListAdapter$UserViewHolder.masterIcon.setVisibility(View.GONE);
                }
                // The viewer's own row shows neither icon.
                if (userInfo.userId.equals(AccountManager2.INSTANCE.getUserId())) {
                    groupMemberListAdapter$UserViewHolder.setIv.setVisibility(View.GONE);
                    groupMemberListAdapter$UserViewHolder.followTv.setVisibility(View.GONE);
                } else if (this.myRole < userInfo.maxLevel && this.myRole >= 0) {
                    groupMemberListAdapter$UserViewHolder.setIv.setTag(userInfo);
                    groupMemberListAdapter$UserViewHolder.setIv.setOnClickListener(this);
                    groupMemberListAdapter$UserViewHolder.followTv.setTag(userInfo);
                    groupMemberListAdapter$UserViewHolder.followTv.setOnClickListener(this);
                    groupMemberListAdapter$UserViewHolder.followTv.setVisibility(View.VISIBLE);
                    groupMemberListAdapter$UserViewHolder.setIv.setVisibility(View.VISIBLE);
                } else {
                    groupMemberListAdapter$UserViewHolder.followTv.setTag(userInfo);
                    groupMemberListAdapter$UserViewHolder.setIv.setVisibility(View.GONE);
                    groupMemberListAdapter$UserViewHolder.followTv.setVisibility(View.VISIBLE);
                    groupMemberListAdapter$UserViewHolder.followTv.setOnClickListener(this);
                }
                // Same subscription rule and colours as the read-only branch.
                if (this.subscribeEnabled && userInfo.maxLevel != 0) {
                    groupMemberListAdapter$UserViewHolder.suscribeTv.setVisibility(View.VISIBLE);
                    if (userInfo.noteChatState == 1) {
                        groupMemberListAdapter$UserViewHolder.suscribeTv.setAppText(R$string.anchor_sub_user_subscribing);
                        groupMemberListAdapter$UserViewHolder.suscribeTv.setTextColor(-6710887);
                    } else {
                        groupMemberListAdapter$UserViewHolder.suscribeTv.setAppText(R$string.anchor_sub_user_expired);
                        groupMemberListAdapter$UserViewHolder.suscribeTv.setTextColor(-48060);
                    }
                    return convertView;
                }
                groupMemberListAdapter$UserViewHolder.suscribeTv.setVisibility(View.GONE);
                return convertView;
            case 3:
            case 4:
            case 5:
                memeberListData = (GroupMemberListAdapter$MemeberListData) arrayList.get(position);
                // All three header types share one layout and differ only in text. isLevelOne
                // chooses the kingdom strings over the group strings.
                if (convertView == null || !(convertView.getTag() instanceof GroupMemberListAdapter$RoleViewHolder)) {
                    appPackConfig = new GroupMemberListAdapter$RoleViewHolder(0);
                    convertView = LayoutInflater.from(context).inflate(R$layout.item_group_member_role, null);
                    appPackConfig.role = (LMTextView) convertView.findViewById(R$id.layout_member_role_txt);
                    convertView.setTag(appPackConfig);
                } else {
                    appPackConfig = (GroupMemberListAdapter$RoleViewHolder) convertView.getTag();
                }
                isLevelOne = this.groupDetail != null && this.groupDetail.isLevelOne();
                switch (memeberListData.type) {
                    case 3:
                        appPackConfig.role.setText(isLevelOne ? R$string.kingdom_master : R$string.group_master);
                        break;
                    case 4:
                        appPackConfig.role.setText(isLevelOne ? R$string.kingdom_admin : R$string.group_admin);
                        break;
                    case 5:
                        appPackConfig.role.setText(isLevelOne ? R$string.kingdom_invite_member : R$string.group_member);
                        break;
                    default:
                        break;
                }
                return convertView;
            case 6:
                memeberListData = (GroupMemberListAdapter$MemeberListData) arrayList.get(position);
                if (convertView == null || !(convertView.getTag() instanceof GroupMemberListAdapter$AtAllViewHolder)) {
                    GroupMemberListAdapter$AtAllViewHolder groupMemberListAdapter$AtAllViewHolder = new GroupMemberListAdapter$AtAllViewHolder(0);
                    View inflate = LayoutInflater.from(context).inflate(R$layout.item_group_atall, null);
                    groupMemberListAdapter$AtAllViewHolder.time = (LMTextView) inflate.findViewById(R$id.layout_atall_number);
                    inflate.setTag(groupMemberListAdapter$AtAllViewHolder);
                    convertView = inflate;
                }
                // The holder is read from the tag in both cases, because a newly inflated view was
                // tagged just above.
                GroupMemberListAdapter$AtAllViewHolder appPackConfig2 = (GroupMemberListAdapter$AtAllViewHolder) convertView.getTag();
                Object[] formatArgs = new Object[1];
                // The payload is the remaining count stored by addAtAllItem, and it is formatted
                // into the at_all_last text.
                atAll = ((Integer) memeberListData.data).intValue();
                ResourceManager resourceManager = ResourceManager.getInstance();
                formatArgs[0] = androidx.core.content.e_2.g(atAll, "");
                appPackConfig2.time.setAppText(resourceManager.formatString(R$string.at_all_last, formatArgs));
                // With a count of 0 the row is inert. The listener is cleared because a recycled
                // view would otherwise keep the previous one.
                if (atAll > 0) {
                    convertView.setClickable(true);
                    convertView.setOnClickListener(new GroupMemberListAdapter$1(this));
                } else {
                    convertView.setClickable(false);
                    convertView.setOnClickListener(null);
                }
                return convertView;
            case 7:
                UserInfo userInfo2 = (UserInfo) ((GroupMemberListAdapter$MemeberListData) arrayList.get(position)).data;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R$layout.invite_member_list, null);
                    groupMemberListAdapter$InviteViewHolder = new InviteUserListAdapter$ViewHolder();
                    InviteUserListAdapter$ViewHolder.setAvatar(groupMemberListAdapter$InviteViewHolder, (LMCommonImageView) convertView.findViewById(R$id.group_invite_avater));
                    InviteUserListAdapter$ViewHolder.setSexAge(groupMemberListAdapter$InviteViewHolder, (LMAppCompatTextView) convertView.findViewById(R$id.tv_sex_age));
                    InviteUserListAdapter$ViewHolder.setCheckIn(groupMemberListAdapter$InviteViewHolder, (BaseImageView) convertView.findViewById(R$id.member_check_in));
                    InviteUserListAdapter$ViewHolder.setNickname(groupMemberListAdapter$InviteViewHolder, (LMTextView) convertView.findViewById(R$id.group_invite_nickname));
                    InviteUserListAdapter$ViewHolder.setLevel(groupMemberListAdapter$InviteViewHolder, (BaseImageView) convertView.findViewById(R$id.group_invite_level));
                    convertView.setTag(groupMemberListAdapter$InviteViewHolder);
                } else {
                    groupMemberListAdapter$InviteViewHolder = (InviteUserListAdapter$ViewHolder) convertView.getTag();
                }
                LowMemImageView avatarView = InviteUserListAdapter$ViewHolder.getAvatar(groupMemberListAdapter$InviteViewHolder);
                avatarView.loadImage(R$drawable.default_icon, userInfo2.avatarUrl);
                InviteUserListAdapter$ViewHolder.getAvatar(groupMemberListAdapter$InviteViewHolder).setVirefiedImg(userInfo2.birthday);
                // The nickname is capped at the screen width minus 174 dp.
                InviteUserListAdapter$ViewHolder.getNickname(groupMemberListAdapter$InviteViewHolder).setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(174.0f));
                InviteUserListAdapter$ViewHolder.getNickname(groupMemberListAdapter$InviteViewHolder).setText(userInfo2.nickname);
                InviteUserListAdapter$ViewHolder.getAvatar(groupMemberListAdapter$InviteViewHolder).setTag(userInfo2.userId);
                InviteUserListAdapter$ViewHolder.getNickname(groupMemberListAdapter$InviteViewHolder).setTag(userInfo2.userId);
                LevelUtils.applyLevelImage(InviteUserListAdapter$ViewHolder.getLevel(groupMemberListAdapter$InviteViewHolder), userInfo2.weight);
                // The sex-age label shows the user's level field. Its icon and background follow
                // sex, and any value other than the two known genders uses the unknown style.
                InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setAppText(String.valueOf(userInfo2.level));
                if (userInfo2.sex == MsgTypeHelper.maleGender) {
                    drawable = ResourceManager.getInstance().getDrawable(R$drawable.icon_bubbles_sex_male);
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0f));
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setBackgroundResource(R$drawable.bg_bubbles_sex_male);
                } else if (userInfo2.sex == MsgTypeHelper.femaleGender) {
                    drawable = ResourceManager.getInstance().getDrawable(R$drawable.icon_bubbles_sex_female);
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0f));
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setBackgroundResource(R$drawable.bg_bubbles_sex_female);
                } else {
                    drawable = ResourceManager.getInstance().getDrawable(R$drawable.icon_bubbles_sex_unknow);
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setCompoundDrawablePadding(DisplayUtils.dipToPxRounded(2.0f));
                    InviteUserListAdapter$ViewHolder.getSexAge(groupMemberListAdapter$InviteViewHolder).setBackgroundResource(R$drawable.bg_bubbles_sex_unkown);
                }
                InviteUserListAdapter$ViewHolder.getAvatar(groupMemberListAdapter$InviteViewHolder).setOnClickListener(this);
                InviteUserListAdapter$ViewHolder.getNickname(groupMemberListAdapter$InviteViewHolder).setOnClickListener(this);
                InviteUserListAdapter$ViewHolder.getCheckIn(groupMemberListAdapter$InviteViewHolder).setTag(userInfo2);
                // The tick reflects whether selectedUsers contains the user, using the list's
                // equals lookup. A null list shows every row unticked.
                if (this.selectedUsers == null || !this.selectedUsers.contains(userInfo2)) {
                    InviteUserListAdapter$ViewHolder.getCheckIn(groupMemberListAdapter$InviteViewHolder).setImageResource(R$drawable.group_unselect);
                } else {
                    InviteUserListAdapter$ViewHolder.getCheckIn(groupMemberListAdapter$InviteViewHolder).setImageResource(R$drawable.group_select);
                }
                // A tap toggles the selection in onClick, which then redraws the list.
                InviteUserListAdapter$ViewHolder.getCheckIn(groupMemberListAdapter$InviteViewHolder).setOnClickListener(this);
                return convertView;
            default:
                return convertView;
        }
    }

    /**
     * Dispatches by view id. Each clickable view's tag was set in getView to the UserInfo or user
     * id it acts on. Every path ends with analytics click tracking, and the early return tracks
     * before it leaves.
     */
    public final void onClick(View view) {
        int id = view.getId();
        String userId;
        if (id == R$id.img_member_user_follow) {
            if (this.groupDetail == null || this.groupDetail.getOwner() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            UserInfo userInfo = (UserInfo) view.getTag();
            int statusCode = userInfo.statusCode;
            // Follow path: status code 1 counts as already following, so follow receives false to
            // undo it and true otherwise. This report differs from the chat path only in its
            // second argument, 3 instead of 4.
            if (statusCode != 50001 && statusCode != 50008) {
                boolean isFollowing = statusCode == 1;
                FollowUtil.follow(userInfo.userId, !isFollowing, new GroupMemberListAdapter$4(this, userInfo));
                ReportSender.sendLiveReport(this.groupDetail.sortOrder, 3, 2, this.groupDetail.getOwner().userId, userInfo.userId);
            } else {
                // Casts the context to Activity, so the adapter must be created with an Activity
                // for this path.
                LetterChatAct.startChat((Activity) this.context, 101, userInfo, 3, false);
                ReportSender.sendLiveReport(this.groupDetail.sortOrder, 4, 2, this.groupDetail.getOwner().userId, userInfo.userId);
            }
        } else if (id == R$id.layout_member_username || id == R$id.layout_member_user_avater) {
            userId = (String) view.getTag();
            // Tapping one's own avatar or name does nothing beyond tracking. Any other user's
            // profile opens, and when group data exists a report with action 5 is sent.
            if (!userId.equals(AccountManager2.INSTANCE.getUserId())) {
                BaseAnchorAct.launch(this.context, userId, null, 0, true);
                if (!(this.groupDetail == null || this.groupDetail.getOwner() == null)) {
                    ReportSender.sendLiveReport(this.groupDetail.sortOrder, 5, 2, this.groupDetail.getOwner().userId, userId);
                }
            }
        } else if (id == R$id.img_member_user_set) {
            UserInfo userInfo2 = (UserInfo) view.getTag();
            if (!(this.groupDetail == null || this.groupDetail.getOwner() == null)) {
                Activity activity = (Activity) this.context;
                int i = this.myRole;
                int i2 = userInfo2.maxLevel;
                boolean isMuted = userInfo2.score == 1;
                // The dialog gets the viewer role, the target role, the current mute flag and
                // whether the group level is 0. GroupMemberListAdapter$3 receives the action
                // chosen for this user.
                DialogFactory2.buildGroupMemberDialog(activity, i, i2, isMuted, this.groupDetail.getLevel() == 0, new GroupMemberListAdapter$3(this, userInfo2)).show();
            }
        } else if (id == R$id.member_check_in) {
            UserInfo checkedUser = (UserInfo) view.getTag();
            // Toggles membership, then redraws so the tick icon updates. selectedUsers must be
            // non-null here.
            if (this.selectedUsers.contains(checkedUser)) {
                this.selectedUsers.remove(checkedUser);
            } else {
                this.selectedUsers.add(checkedUser);
            }
            notifyDataSetChanged();
        } else if (id == R$id.iv_mute && this.muteListener != null) {
            UserInfo userInfo3 = (UserInfo) view.getTag();
            // When the viewer's role number is equal to or greater than the target's, such as an
            // admin (1) on another admin (1), only a toast appears. A strictly higher rank calls
            // onUnMute.
            if (this.myRole >= userInfo3.maxLevel) {
                ToastUtils.showToastResId(this.context, R$string.fam_unmute_admins, 1);
            } else {
                this.muteListener.onUnMute(userInfo3, true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
