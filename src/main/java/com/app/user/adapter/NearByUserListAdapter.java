/*
 * Binds a list of nearby-user results into RecyclerView rows showing avatar, age and gender badge,
 * distance, nickname, new and unpaid tags, a live-video entry and a button that either sends a
 * greeting or opens a private chat. onCreateViewHolder inflates each row and wires its click
 * listeners once. onBindViewHolder fills the row and calls setData, so those listeners act on the
 * currently bound result and position. The last row also serves as a footer, and the shared
 * isLoadingMore flag decides whether it shows a loading bar or end-of-list text. After a greeting
 * succeeds, the result is marked as greeted and its row is rebound, so the button turns into a
 * chat button.
 */
package com.app.user.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.compelete.data.LMBottomDialogOneButton;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.letter.data.UserInfo;
import com.app.linkv.GenderSettings;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.NetVideoStatUtils$IQueryVideoCallback2;
import com.app.live.activity.NetVideoStatUtils$WatchLiveInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;
import com.app.user.BaseAnchorAct;
import com.app.user.NearbyUserListMessage$NearByUserResult;
import com.app.user.SayHiMessageUtils$SendSayHiMsgListener;
import com.app.user.SayHiSender;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.app.user.account.AccountManager2;
import com.app.user.account.activity.EditAttribActivity;
import com.app.user.view.UserAvartView;
import com.app.util.ActionReporter;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NearByUserListAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements onBindViewHolder casts to NearbyUserListMessage$NearByUserResult;
     * while it is null the adapter reports zero rows.
     */
    public List items;

    /**
     * Read only while the last row is being bound, so a change shows up only when that row is next
     * bound.
     */
    public boolean isLoadingMore;

    /**
     * Used to open the video player, the profile page, the chat screen and the profile-editing
     * dialog; while it is null, a row click and a chat click do nothing.
     */
    public FragmentActivity activity;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public final int getItemViewType(int position) {
        // Every position is its own view type, so a recycled holder is reused only for the same
        // position; onCreateViewHolder ignores the type, so all rows share one layout.
        return position;
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry skips all binding, and the row keeps what it showed before.
        NearbyUserListMessage$NearByUserResult result = (NearbyUserListMessage$NearByUserResult) items.get(position);
        if (result != null) {
            if (!TextUtils.isEmpty(result.getFace())) {
                viewHolder.ivNearUserHead.loadAvatar(0, result.getFace());
            }
            // Age and sex are turned into strings so the sex can be compared against the string
            // constants of AccountManager$GENDER_DEFINE.
            String strAge = result.getAge() + "";
            String gender = result.getSex() + "";
            if (strAge != null && (null != gender)) {
                viewHolder.txtAge.setAppText(strAge);
                // Male and female each set their own badge background and icon; secret keeps the
                // badge but hides the icon; any other value leaves the badge as it was last bound.
                if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.MALE)) {
                    viewHolder.llGenderAge.setBackgroundResource(R$drawable.bg_gender_male);
                    viewHolder.imgGender.setVisibility(View.VISIBLE);
                    viewHolder.imgGender.setImageResource(R$drawable.male);
                } else if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.FAMALE)) {
                    viewHolder.llGenderAge.setBackgroundResource(R$drawable.bg_gender_female);
                    viewHolder.imgGender.setVisibility(View.VISIBLE);
                    viewHolder.imgGender.setImageResource(R$drawable.female);
                } else if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.SECRET)) {
                    viewHolder.llGenderAge.setVisibility(View.VISIBLE);
                    viewHolder.imgGender.setVisibility(View.GONE);
                }

                // Hides the gender icon when the sex is secret and there is no age text.
                if (TextUtils.equals(gender, AccountManager$GENDER_DEFINE.SECRET) && TextUtils.isEmpty(strAge)) {
                    viewHolder.imgGender.setVisibility(View.GONE);
                }
            } else {
                viewHolder.llGenderAge.setVisibility(View.GONE);
                viewHolder.imgGender.setVisibility(View.GONE);
            }
            // An empty distance or nickname leaves the text already in the view.
            if (!TextUtils.isEmpty(result.getDistance())) {
                viewHolder.tvLocal.setAppText(result.getDistance());
            }

            if (!TextUtils.isEmpty(result.getNickname())) {
                viewHolder.tvNearName.setAppText(result.getNickname());
            }

            // Status picks the control on the right: 0 shows the live-video entry and hides the
            // style icon; 1 hides the video entry and shows a greeting-off icon with no click
            // action; 2 hides the style icon only; other values change nothing.
            int status = result.getStatus();
            viewHolder.tv_new_user.setVisibility(result.getIs_new() ? View.VISIBLE : View.GONE);
            viewHolder.tv_new_unpaid.setVisibility(result.getIs_unpaid() ? View.VISIBLE : View.GONE);
            if(status == 0 ){
                viewHolder.video_user_online.setVisibility(View.VISIBLE);
                viewHolder.ivUserStyle.setVisibility(View.GONE);
                // Replaced on every bind. A click asks for the video state of the user's vid, and
                // on success opens the player; a failure is ignored.
                viewHolder.video_user_online.setOnClickListener(v -> {
                    if(null != result.getVid()){
                        LiveHttpRequests.queryVideoStat(result.getVid(), 0, new NetVideoStatUtils$IQueryVideoCallback2() {
                            @Override
                            public void onGetVideoSuccess(NetVideoStatUtils$WatchLiveInfo watchLiveInfo) {
                                // The result can arrive after the screen has started closing, so
                                // the player is launched only while the activity is still alive.
                                if (null != activity && !(activity.isFinishing() || activity.isDestroyed())) {
                                    LiveVideoPlayerFragment.launchVideoPlayerWithBounds(activity, watchLiveInfo.vdi, null, null,
                                            11, GenderSettings.getGenderType(), 3, 3);
                                }
                            }

                            @Override
                            public void onGetVideoFailed(Exception e) {

                            }
                        }, null);

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }else if (status == 1) {
                viewHolder.video_user_online.setVisibility(View.GONE);
                viewHolder.ivUserStyle.setOnClickListener(null);
                viewHolder.ivUserStyle.setVisibility(View.VISIBLE);
                viewHolder.ivUserStyle.setImageResource(R$drawable.near_user_type_say_hi_off);
            } else if (status == 2) {
                viewHolder.ivUserStyle.setOnClickListener(null);
                viewHolder.ivUserStyle.setVisibility(View.GONE);
            }

            //设置数据
            viewHolder.setData(result, position);


            // Both branches use the same text colour and background; only the label and the left
            // icon differ.
            if (result.getIs_say_hi() == 0) {//如果为0，标识未打招呼
                viewHolder.tvNearSavHi.setAppText(ResourceManager.getInstance().getString(R$string.home_nearby_banner_say_hi));
                viewHolder.tvNearSavHi.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))));

                viewHolder.tvNearSavHi.setBackgroundResource(R$drawable.shape_canel_pay_bg);
                Drawable drawable = ResourceManager.getInstance().getDrawable(R$drawable.near_bg_say_hi_icon);
                viewHolder.tvNearSavHi.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {//已打招呼，进入私聊
                viewHolder.tvNearSavHi.setAppText(ResourceManager.getInstance().getString(R$string.home_nearby_user_chat));
                viewHolder.tvNearSavHi.setTextColor(Color.parseColor(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))));
                viewHolder.tvNearSavHi.setBackgroundResource(R$drawable.shape_canel_pay_bg);
                Drawable drawable = ResourceManager.getInstance().getDrawable(R$drawable.profile_chat_ico);
                viewHolder.tvNearSavHi.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            // Runs after the rest of the row is filled and shows or hides the footer according to
            // the row's position.
            viewHolder.setLoading(position);

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here, because RecyclerView adds it to the parent itself.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(
                R$layout.item_near_by_user, parent, false);
        ViewHolder viewHolder = new ViewHolder(rowView);
        return viewHolder;
    }


    /**
     * Caches one row's views. setData stores the result and position that the click handlers set
     * up in the constructor act on.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound position, used to rebind this row after a greeting succeeds.
         */
        private int position;
        public NearbyUserListMessage$NearByUserResult result;
        private final View video_user_online;
        private final View ic_loding;
        private UserAvartView ivNearUserHead;
        private ImageView ivUserStyle;
        private LMTextView tvNearName;
        private RelativeLayout llGenderAge;
        private LowMemImageView imgGender;
        private LMTextView txtAge;
        private LMTextView tvLocal;
        private LMTextView tvNearSavHi;
        private final LMTextView tv;
        private final LinearLayout bar;
        private final LMTextView tv_new_user;
        private final LMTextView tv_new_unpaid;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            video_user_online = itemView.findViewById(R$id.video_user_online);
            ic_loding = itemView.findViewById(R$id.ic_loding);
            ivNearUserHead = itemView.findViewById(R$id.iv_near_user_head);
            ivUserStyle = itemView.findViewById(R$id.iv_user_style);
            tvNearName = itemView.findViewById(R$id.tv_near_name);
            llGenderAge = itemView.findViewById(R$id.ll_gender_age);
            imgGender = itemView.findViewById(R$id.img_gender);
            txtAge = itemView.findViewById(R$id.txt_age);
            tvLocal = itemView.findViewById(R$id.tv_local);
            tvNearSavHi = itemView.findViewById(R$id.tv_near_sav_hi);
            tv = itemView.findViewById(R$id.txt_loading_state);
            bar = itemView.findViewById(R$id.img_load_more);
            tv_new_user = itemView.findViewById(R$id.tv_new_user);
            tv_new_unpaid = itemView.findViewById(R$id.tv_new_unpaid);
            // A row click reports the action and opens the user's profile page. Nothing happens
            // before the first bind or while the adapter has no activity.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(null != result && getOuterAdapter().activity != null){
                        ActionReporter actionReporter = new ActionReporter();
                        actionReporter.reportAsyncFlagged(
                                12, result
                                        .getRid(), result.getUid(), result.getC(), result.getD(), "", true);
                        BaseAnchorAct.startAnchorInternal(getOuterAdapter().activity, result.getUid(), null, null, 29, false, null, true, "", result.getC(), result.getD());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tvNearSavHi.setOnClickListener(new View.OnClickListener() {
                // Reused across clicks and cleared each time, so it holds only the uid of the
                // current user.
                private ArrayList<String> objects;

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // When the current account's countG2b is below 70, the greeting is blocked. A
                    // one-button dialog is shown instead, its button opens EditAttribActivity with
                    // 18, and showing the dialog and pressing the button each report their own
                    // code.
                    if (AccountManager2.INSTANCE.getCurrentAccount().countG2b < 70) {
                        LMBottomDialogOneButton.OriginType type = LMBottomDialogOneButton.OriginType.DEFAULT;
                        LMBottomDialogOneButton dialog = new LMBottomDialogOneButton(activity, type, new LMBottomDialogOneButton.ActionListener() {
                            @Override
                            public void onClick() {
                                EditAttribActivity.start(activity, 18);
                                ActionReporter.reportCode(15212);
                            }

                            @Override
                            public void onClose() {
                                // Closing only dismisses the tip; the profile is left as it is.
                            }
                        });
                        dialog.originType = type;
                        dialog.showDialog();
                        ActionReporter.reportCode(15211);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if(null == result) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Already greeted: the result is copied field by field into an AccountInfo
                    // (follow flag, age string, face, level, nickname, sex, uid, account type 2),
                    // and a private chat is opened through the SDK's ActivityNavigator listener.
                    if (result.getIs_say_hi() != 0) {
                        if (getOuterAdapter().activity != null) {
                            if (result == null) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            ActionReporter.reportCode(31102);
                            AccountInfo accountInfo = new AccountInfo();
                            accountInfo.ageCode = result.getIs_follow();
                            accountInfo.streetName = result.getAge() + "";
                            accountInfo.face = result.getFace();
                            accountInfo.level = (int) result.getLevel();
                            accountInfo.nickname = result.getNickname();
                            accountInfo.encodedKey = String.valueOf(result.getSex());
                            accountInfo.uid = result.getUid();
                            accountInfo.accountType = 2;
                            accountInfo.hasPassword = AccountInfo.isSpecialCode50001(result.getIs_follow());
                            ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChatWithAccount(activity, accountInfo,
                                    11);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Created on the first greeting only.
                    if (objects == null) {
                        objects = new ArrayList<>();
                    }
                    objects.clear();
                    objects.add(result.getUid());
                    ActionReporter.reportCode(31101);
                    UserInfo userInfo = new UserInfo();
                    userInfo.nickname = result.getNickname();
                    userInfo.avatarUrl = result.getFace();
                    userInfo.userId = result.getUid();
                    // On success, the result's c and d values are posted, is_say_hi is set to 1
                    // and the row is rebound, so it now shows the chat button. On failure, nothing
                    // changes and another tap tries again.
                    SayHiSender sayHiSender = new SayHiSender(new SayHiMessageUtils$SendSayHiMsgListener() {
                        @Override
                        public void sendMsgSuccessful() {
                            if (getOuterAdapter() != null && result != null) {
                                new ActionReporter().
                                        postTwoStrings(result.getC(),result.getD());
                                result.setIs_say_hi(1);
                                // The list may have shrunk since this row was bound, so the row is
                                // rebound only if its position is still inside the list.
                                if(position < getOuterAdapter().getItemCount()){
                                    getOuterAdapter().notifyItemChanged(position);
                                }
                            }
                        }

                        @Override
                        public void sendMsgFailure() {

                        }
                    });
                    sayHiSender.sendSayHi(userInfo, objects, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        /**
         * Called on every bind before any click can act, so the listeners never use a result from
         * a row that was bound earlier.
         */
        public void setData(NearbyUserListMessage$NearByUserResult result, int position) {
            this.result = result;
            this.position = position;
        }

        /**
         * With 10 items, only position 9 shows the footer. If isLoadingMore is true, the text is
         * blank and the progress bar shows; otherwise the end-of-list text shows and the bar is
         * hidden. Every other row hides the footer.
         */
        public void setLoading(int position) {
            if (null != items && items.size() - 1 == position) {
                ic_loding.setVisibility(View.VISIBLE);
                if (isLoadingMore) {
                    tv.setAppText("");
                    bar.setVisibility(View.VISIBLE);
                } else {
                    tv.setAppText(R$string.video_list_end_no_more);
                    bar.setVisibility(View.GONE);
                }
            } else {

                ic_loding.setVisibility(View.GONE);
            }
        }

        /**
         * Gives the anonymous listeners a clear way to reach the enclosing adapter.
         */
        final NearByUserListAdapter getOuterAdapter(){
            return NearByUserListAdapter.this;
        }
    }

}
