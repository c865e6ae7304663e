/*
 * Fills a list from contact records, drawing each as one of three row kinds chosen by its view
 * type: a section hint, a registered user who can be followed or opened, or a phone contact who
 * can be invited by SMS. A follow tap disables the button and passes through toggleFollow to
 * FollowUtil with a ContactsImageCallback. Runnables posted from that callback later set the icon,
 * the button tag, followedIds and the record's followed flag, then enable the button again. The
 * button's tag holds its current drawable id, and toggleFollow reads the follow direction from it.
 */
package com.app.user.recommend.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.user.dialog.FollowUtil;
import base.app.core.notice.NoticeSender;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.user.login.presenter.util.TextUtil;
import base.app.ui.helper.InviteUtils;
import base.app.util.context.AppContextHolder;

import com.app.live.uicommon.R;
import com.app.user.BaseAnchorAct;
import com.app.user.recommend.presenter.BO.RecContactBO;
import com.app.user.view.RoundImageView;
import com.app.util.UserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;

public class ContactsAdapter extends BaseAdapter {

    /**
     * These are the row kinds returned by RecContactBO.getViewType; they must stay 0, 1 and 2
     * because ListView requires getItemViewType to be below getViewTypeCount, which is TYPE_MAX
     * here.
     */
    private final static int TYPE_HINT = 0;

    private final static int TYPE_FOLLOW = 1;

    private final static int TYPE_INVITE = 2;

    private final static int TYPE_MAX = 3;

    /**
     * Used to open a profile from a follow row, and checked by ContactsImageCallback before it
     * posts; it may be null, in which case row taps only report.
     */
    public Activity activity = null;

    /**
     * getCount and getItem accept null, but getView and getItemViewType index this list directly,
     * so it must be set while the list is shown.
     */
    public List<RecContactBO> contacts = null;

    /**
     * Holds the uids whose last follow result was success; ContactsFollowStateRunnable adds to it
     * and removes from it.
     */
    public HashSet<String> followedIds = new HashSet<>();
    /**
     * Holds the uids of contacts for whom an SMS app was started from an invite row.
     */
    public HashSet<String> invitedIds = new HashSet<>();
    /**
     * Index of the follow row that shows its start divider; every other follow row keeps that
     * divider invisible.
     */
    public int lastPosition;

    public ContactsAdapter(@NonNull List<RecContactBO> contacts, Activity activity) {
        this.contacts = contacts;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (contacts != null) {
            return contacts.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ContactsHintHolder hintHolder;
        ContactsFollowHolder followHolder;
        ContactsInviteHolder inviteHolder;
        // The record's view type picks the layout; any value outside the three types ends in the
        // IllegalArgumentException below.
        int type = contacts.get(position).getViewType();
        switch (type) {
            case TYPE_HINT:
                // A recycled view is reused only if its tag is the holder for this kind; otherwise
                // a new layout is inflated, so a row never binds into another kind's views.
                if (convertView == null || !(convertView.getTag() instanceof ContactsHintHolder)) {
                    convertView = LayoutInflater.from(AppContextHolder.application).inflate(R.layout.item_contacts_hint, null);
                    hintHolder = new ContactsHintHolder();
                    hintHolder.dividerLayout = (ViewGroup) convertView.findViewById(R.id.layout_divider);
                    hintHolder.hintText = (TextView) convertView.findViewById(R.id.tv_hint);
                    convertView.setTag(hintHolder);
                } else {
                    hintHolder = (ContactsHintHolder) convertView.getTag();
                }
                // The first row has nothing above it, so its hint hides the divider, while every
                // later hint shows it.
                if (position == 0) {
                    hintHolder.dividerLayout.setVisibility(View.GONE);
                } else {
                    hintHolder.dividerLayout.setVisibility(View.VISIBLE);
                }
                hintHolder.hintText.setText(contacts.get(position).getHint());
                break;

            case TYPE_FOLLOW:
                if (convertView == null || !(convertView.getTag() instanceof ContactsFollowHolder)) {
                    convertView = LayoutInflater.from(AppContextHolder.application).inflate(R.layout.item_contacts_follow, null);

                    followHolder = new ContactsFollowHolder();
                    followHolder.avatar = (RoundImageView) convertView.findViewById(R.id.img_avatar);
                    followHolder.contactName = (TextView) convertView.findViewById(R.id.txt_contact_name);
                    followHolder.levelIcon = (ImageView) convertView.findViewById(R.id.img_level);
                    followHolder.nicknameText = (TextView) convertView.findViewById(R.id.txt_nickname);
                    followHolder.followButton = (ImageView) convertView.findViewById(R.id.btn_follow);
                    followHolder.dividerStart = (TextView) convertView.findViewById(R.id.divider_start);
                    TextView dividerEnd = (TextView) convertView.findViewById(R.id.divider_end);
                    convertView.setTag(followHolder);
                } else {
                    followHolder = (ContactsFollowHolder) convertView.getTag();
                }

                followHolder.avatar.displayImage(contacts.get(position).getAvatar(), R.drawable.default_icon);
                followHolder.contactName.setText(contacts.get(position).getName());
                followHolder.nicknameText.setText(TextUtil.truncateName(contacts.get(position).getNickname()));
                // The level is parsed only when it is non-empty; a non-empty level that isn't a
                // decimal integer would make parseInt throw.
                if (!TextUtils.isEmpty(contacts.get(position).getLevel())) {
                    UserUtils.setUserLevel(followHolder.levelIcon, Integer.parseInt(contacts.get(position).getLevel()));
                }

                // The tag mirrors the drawable so that toggleFollow can tell the current state
                // from the button alone.
                if (contacts.get(position).isFollowed()) {
                    followHolder.followButton.setImageResource(R.drawable.icon_list_following);
                    followHolder.followButton.setTag(R.drawable.icon_list_following);
                } else {
                    followHolder.followButton.setImageResource(R.drawable.follow);
                    followHolder.followButton.setTag(R.drawable.follow);
                }
                followHolder.followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button stays disabled until a posted runnable answers, which blocks
                        // a second request while one is in flight.
                        followHolder.followButton.setEnabled(false);
                        toggleFollow(contacts.get(position), followHolder.followButton);

                        // The kid value tells taps apart: 1 for the follow button, 2 for the row,
                        // 3 for an invite that was started.
                        new BaseTracerImpl("kewl_recon_list_cl")
                                .put("kid", "1").report();
                    }
                });
                if (position == lastPosition) {
                    followHolder.dividerStart.setVisibility(View.VISIBLE);
                } else {
                    followHolder.dividerStart.setVisibility(View.INVISIBLE);
                }
                // Tapping elsewhere on the row opens the user's profile screen when an activity
                // was given; the event is reported either way.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity!=null){
                            BaseAnchorAct.launch(activity, contacts.get(position).getUid(), null, 0, true);
                        }
                        new BaseTracerImpl("kewl_recon_list_cl")
                                .put("kid", "2").report();
                    }
                });
                break;

            case TYPE_INVITE:
                if (convertView == null || !(convertView.getTag() instanceof ContactsInviteHolder)) {
                    convertView = LayoutInflater.from(AppContextHolder.application).inflate(R.layout.item_contacts_invite, null);
                    inviteHolder = new ContactsInviteHolder();
                    inviteHolder.avatar = (RoundImageView) convertView.findViewById(R.id.img_avatar);
                    inviteHolder.nameText = (TextView) convertView.findViewById(R.id.txt_contact_name);
                    inviteHolder.phoneText = (TextView) convertView.findViewById(R.id.txt_phone);
                    inviteHolder.inviteButton = (TextView) convertView.findViewById(R.id.btn_invite);
                    inviteHolder.dividerStart = (TextView) convertView.findViewById(R.id.divider_start);
                    TextView dividerEnd = (TextView) convertView.findViewById(R.id.divider_end);
                    convertView.setTag(inviteHolder);
                } else {
                    inviteHolder = (ContactsInviteHolder) convertView.getTag();
                }

                // Invite rows keep a contact URI in the avatar field; the photo stream is null
                // when the contact has no photo, and then the default icon is shown.
                InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(AppContextHolder.application.getContentResolver(), Uri.parse(contacts.get(position).getAvatar()));
                if (inputStream != null) {
                    try {
                        inviteHolder.avatar.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                    } finally {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                            // the photo is already decoded
                        }
                    }
                } else {
                    inviteHolder.avatar.setImageResource(R.drawable.default_icon);
                }
                inviteHolder.nameText.setText(TextUtil.truncateName(contacts.get(position).getName()));
                inviteHolder.phoneText.setText(contacts.get(position).getPhone());
                inviteHolder.inviteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri tmpUri = Uri.parse("smsto:" + contacts.get(position).getPhone());
                        Intent inviteIntent = new Intent(Intent.ACTION_SENDTO, tmpUri);
                        inviteIntent.putExtra("sms_body", AppContextHolder.application.getString(R.string.sms_invite_hint, InviteUtils.getInviteLink()));
                        // The intent is started from the application context rather than an
                        // activity, which requires a new task.
                        inviteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        PackageManager packageManager = AppContextHolder.application.getPackageManager();
                        if (packageManager == null) {
                            return;
                        }
                        // Starting only when some app handles the smsto intent avoids
                        // ActivityNotFoundException; with no handler the tap does nothing, and
                        // nothing is reported or recorded.
                        List<ResolveInfo> infos = packageManager.queryIntentActivities(inviteIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        boolean hasReceiver = (infos != null && infos.size() > 0);
                        if (hasReceiver) {
                            AppContextHolder.application.startActivity(inviteIntent);
                            new BaseTracerImpl("kewl_recon_list_cl")
                                    .put("kid", "3").report();
                            invitedIds.add(contacts.get(position).getUid());
                        }
                    }
                });
                // On an invite row, only the last row of the whole list shows the start divider.
                if(position == contacts.size() - 1){
                    inviteHolder.dividerStart.setVisibility(View.VISIBLE);
                }else{
                    inviteHolder.dividerStart.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                throw new IllegalArgumentException("illegal view type");
        }
        return convertView;
    }

    /**
     * Requests a follow when the button's tag is anything but the following icon, and an unfollow
     * when it is; for example, tag R.drawable.follow gives isFollow true. FollowUtil is called
     * only for a non-null record and an Integer tag, and the result comes back through
     * ContactsImageCallback.
     */
    public final void toggleFollow(RecContactBO bo, ImageView view) {
        if (bo != null && view.getTag() != null && view.getTag() instanceof Integer) {
            boolean isFollow = (int) view.getTag() != R.drawable.icon_list_following;
            ContactsImageCallback followImageCallback = new ContactsImageCallback(this, bo, view);
            FollowUtil.follow(bo.getUid(), isFollow , followImageCallback);
        }
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_MAX;
    }

    /**
     * Must agree with the type getView switches on, so that ListView hands back matching recycled
     * views.
     */
    @Override
    public int getItemViewType(int position) {
        return contacts.get(position).getViewType();
    }

    /**
     * Called by ContactsFollowStateRunnable after a successful follow, with the followed user's
     * uid.
     */
    public final void sendFollowNotice(String id){
        NoticeSender.send(8, id, 0);
    }

    /**
     * Holders are stored as view tags, and their class is what getView checks before reusing a
     * view.
     */
    public class ContactsFollowHolder {
        public RoundImageView avatar;
        public TextView contactName;
        public ImageView levelIcon;
        public TextView nicknameText;
        public ImageView followButton;
        public TextView dividerStart;
    }

    public class ContactsHintHolder {
        public ViewGroup dividerLayout;
        public TextView hintText;
    }

    public class ContactsInviteHolder {
        public RoundImageView avatar;
        public TextView nameText;
        public TextView phoneText;
        public TextView inviteButton;
        public TextView dividerStart;
    }

}
