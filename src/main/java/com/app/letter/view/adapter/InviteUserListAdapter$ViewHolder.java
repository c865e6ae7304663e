/*
 * Holds the five views of an invited-user row in private fields, which are read and written only
 * through static getter and setter pairs that take the holder as their first argument. Each setter
 * just stores the view it is given, and each getter returns what was last stored, or null before
 * any set.
 */
package com.app.letter.view.adapter;

import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;

/** The views of an invited-user row (group_invite_* ids) of the group invite and member lists (GroupInviteListAdapter, GroupMemberAdapter), kept on the row's view. */
public class InviteUserListAdapter$ViewHolder {
    /**
     * Only the static accessors below reach these fields, so any code that fills or reads a row
     * goes through them.
     */
    private LMCommonImageView avatar;
    private LMAppCompatTextView sexAge;
    private BaseImageView checkIn;
    private LMTextView nickname;
    private BaseImageView level;

    /**
     * The holder must not be null, since its field is read directly; the same holds for every
     * accessor here.
     */
    public static LMCommonImageView getAvatar(InviteUserListAdapter$ViewHolder holder) {
        return holder.avatar;
    }

    /**
     * Storing null is allowed and makes the matching getter return null.
     */
    public static void setAvatar(InviteUserListAdapter$ViewHolder holder, LMCommonImageView view) {
        holder.avatar = view;
    }

    public static LMAppCompatTextView getSexAge(InviteUserListAdapter$ViewHolder holder) {
        return holder.sexAge;
    }

    public static void setSexAge(InviteUserListAdapter$ViewHolder holder, LMAppCompatTextView view) {
        holder.sexAge = view;
    }

    public static BaseImageView getCheckIn(InviteUserListAdapter$ViewHolder holder) {
        return holder.checkIn;
    }

    public static void setCheckIn(InviteUserListAdapter$ViewHolder holder, BaseImageView view) {
        holder.checkIn = view;
    }

    public static LMTextView getNickname(InviteUserListAdapter$ViewHolder holder) {
        return holder.nickname;
    }

    public static void setNickname(InviteUserListAdapter$ViewHolder holder, LMTextView view) {
        holder.nickname = view;
    }

    public static BaseImageView getLevel(InviteUserListAdapter$ViewHolder holder) {
        return holder.level;
    }

    public static void setLevel(InviteUserListAdapter$ViewHolder holder, BaseImageView view) {
        holder.level = view;
    }
}
