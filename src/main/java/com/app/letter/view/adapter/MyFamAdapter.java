/*
 * Feeds a RecyclerView from a list of MyFamInfo rows, and each row's role picks one of five
 * layouts: a not-in-group hint, a header with a create button, a joined-group card, a
 * recommendation header or a recommended-group card. onCreateViewHolder inflates the layout for
 * the role and caches its child views in a MyFamViewHolder. onBindViewHolder then fills those
 * views from the same MyFamInfo, and both card kinds share bindHostInfo and bindGroupText. Each
 * card gets one of nine backgrounds chosen from the owner's user id. Taps are passed to the
 * MyFraAdapterCallBack in callBack, which may be unset.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.StringComposer;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.letter.view.BO.MyFamInfo;
import com.app.letter.view.chat.GroupTagLocalConfig$InnerClass;
import com.app.letter.view.chat.GroupTagUtil;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MyFamAdapter extends RecyclerView.Adapter {
    /**
     * Used by onCreateViewHolder to get a LayoutInflater, so it must be set before the list first
     * lays out rows.
     */
    public Context context;
    /**
     * Rows of MyFamInfo; a null list counts as zero items, but getItemViewType and
     * onBindViewHolder read it without a null check at any position they are given.
     */
    public List items;
    /**
     * When true, a joined-group card whose sortOrder is 0 and whose enabled flag is set shows the
     * expansion entry instead of its activity time and member avatars.
     */
    public boolean showExpansion;

    /**
     * Nine card backgrounds, indexed by pickBgResource with a value in 0..8.
     */
    public static final int[] itemRootBgs = new int[]{R.drawable.my_fam_list_item_root_bg_1, R.drawable.my_fam_list_item_root_bg_2, R.drawable.my_fam_list_item_root_bg_3, R.drawable.my_fam_list_item_root_bg_4, R.drawable.my_fam_list_item_root_bg_5, R.drawable.my_fam_list_item_root_bg_6, R.drawable.my_fam_list_item_root_bg_7, R.drawable.my_fam_list_item_root_bg_8, R.drawable.my_fam_list_item_root_bg_9};

    /**
     * Values of MyFamInfo.role; getItemViewType returns the role unchanged, so every row must
     * carry one of these five numbers for onCreateViewHolder to inflate a layout.
     */
    public static final class MyFamViewType {
        public static final int MY_FAM_NO_IN_GROUP = 1;
        public static final int MY_FAM_HEADER = 2;
        public static final int MY_FAM_IN_GROUP = 3;
        public static final int MY_FAM_RECOMMEND_HEADER = 4;
        public static final int MY_FAM_RECOMMEND = 5;
    }

    /**
     * Maps a decimal id string to a background by its remainder mod 9; BigInteger accepts ids
     * longer than a long, e.g. seed "1234" gives 1234 mod 9 = 1 and so the second drawable. A null
     * or non-numeric seed throws inside the try and falls back to index 0.
     */
    public static int pickBgResource(String seed) {
        int index = 0;
        try {
            java.math.BigInteger big = new java.math.BigInteger(seed);
            index = big.mod(new java.math.BigInteger("9")).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // BigInteger.mod never returns a negative value, so this guard only pins the array index
        // to 0..8.
        if (index < 0 || index > 8) {
            index = 0;
        }
        return itemRootBgs[index];
    }

    @Override
    public final int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The row's role doubles as the view type, so onCreateViewHolder receives one of the
        // MyFamViewType values.
        return ((MyFamInfo) items.get(position)).role;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = null;
        // Each layout is inflated without a parent; a view type outside the five constants leaves
        // inflate null, and the holder cannot then be built.
        if (i == MyFamViewType.MY_FAM_NO_IN_GROUP) {
            inflate = LayoutInflater.from(context).inflate(R.layout.my_fam_no_in_group_header, null);
        } else if (i == MyFamViewType.MY_FAM_HEADER) {
            inflate = LayoutInflater.from(context).inflate(R.layout.my_fam_header, null);
        } else if (i == MyFamViewType.MY_FAM_IN_GROUP) {
            inflate = LayoutInflater.from(context).inflate(R.layout.my_fam_list_item_my_group, null);
        } else if (i == MyFamViewType.MY_FAM_RECOMMEND_HEADER) {
            inflate = LayoutInflater.from(context).inflate(R.layout.my_fam_list_item_recommend_header, null);
        } else if (i == MyFamViewType.MY_FAM_RECOMMEND) {
            inflate = LayoutInflater.from(context).inflate(R.layout.my_fam_list_item_recommend, null);
        }
        MyFamViewHolder viewHolder = new MyFamViewHolder(inflate);
        // Only the views of the inflated layout are looked up and the holder's other fields stay
        // null, which is why onBindViewHolder must switch on the same role.
        if (i == MyFamViewType.MY_FAM_NO_IN_GROUP) {
            viewHolder.noInGroupText = inflate.findViewById(R.id.my_fam_no_in_group_text1);
        } else if (i == MyFamViewType.MY_FAM_HEADER) {
            viewHolder.createButton = inflate.findViewById(R.id.my_fam_create_button);
        } else if (i == MyFamViewType.MY_FAM_IN_GROUP) {
            viewHolder.rootView = inflate.findViewById(R.id.my_fam_list_item_my_group_root);
            viewHolder.hostImg = (LMCommonImageView) inflate.findViewById(R.id.my_fam_list_item_my_group_host_img);
            viewHolder.hostLiveView = inflate.findViewById(R.id.my_fam_list_item_my_group_host_live);
            viewHolder.groupName = (LMTextView) inflate.findViewById(R.id.group_name);
            viewHolder.groupTag = inflate.findViewById(R.id.group_tag);
            viewHolder.groupNum = inflate.findViewById(R.id.group_num);
            viewHolder.activityTime = inflate.findViewById(R.id.group_activity_time);
            viewHolder.imgList = (ViewGroup) inflate.findViewById(R.id.group_img_list);
            viewHolder.userImg1 = (LMCommonImageView) inflate.findViewById(R.id.group_user_img_01);
            viewHolder.userImg2 = (LMCommonImageView) inflate.findViewById(R.id.group_user_img_02);
            viewHolder.userImg3 = (LMCommonImageView) inflate.findViewById(R.id.group_user_img_03);
            viewHolder.userImg4 = (LMCommonImageView) inflate.findViewById(R.id.group_user_img_04);
            viewHolder.expansionText = inflate.findViewById(R.id.group_expansion_tv);
        } else if (i != MyFamViewType.MY_FAM_RECOMMEND_HEADER && i == MyFamViewType.MY_FAM_RECOMMEND) {
            viewHolder.rootView = inflate.findViewById(R.id.my_fam_list_item_my_group_root);
            viewHolder.hostImg = (LMCommonImageView) inflate.findViewById(R.id.my_fam_list_item_my_group_host_img);
            viewHolder.hostLiveView = inflate.findViewById(R.id.my_fam_list_item_my_group_host_live);
            viewHolder.groupName = (LMTextView) inflate.findViewById(R.id.group_name);
            viewHolder.groupTag = inflate.findViewById(R.id.group_tag);
            viewHolder.groupNum = inflate.findViewById(R.id.group_num);
            viewHolder.recommendText = inflate.findViewById(R.id.group_recommend);
            viewHolder.joinInButton = inflate.findViewById(R.id.group_join_in);
        }
        return viewHolder;
    }

    /**
     * Shared by joined and recommended cards: loads the owner's avatar over a default group image
     * and shows the live marker only while groupDetail.notify is true. Both views are
     * null-checked, but groupDetail and its owner are dereferenced and must be present.
     */
    public static void bindHostInfo(MyFamViewHolder viewHolder, MyFamInfo info) {
        if (viewHolder.hostImg != null) {
            viewHolder.hostImg.loadImage(R.drawable.default_group_avatar, info.groupDetail.getOwner().avatarUrl);
        }
        if (viewHolder.hostLiveView != null) {
            viewHolder.hostLiveView.setVisibility(info.groupDetail.notify ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Writes the owner's nickname as the card title and the group limit into the count view, then
     * looks up a label for the first tag's id in the local tag config.
     */
    public static void bindGroupText(MyFamViewHolder viewHolder, MyFamInfo info) {
        viewHolder.groupName.setAppText(info.groupDetail.getOwner().nickname);
        AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), info.groupDetail.limit, "", viewHolder.groupNum);
        List<GroupTagInfo> infos = info.groupDetail.tags;
        String topName = "";
        if (infos != null && !infos.isEmpty()) {
            viewHolder.groupTag.setVisibility(View.VISIBLE);
            GroupTagUtil groupTagLocalConfig = GroupTagLocalConfig$InnerClass.groupTagLocalConfig;
            topName = groupTagLocalConfig.findTagName(infos.get(0).id);
        }
        // This overrides the visibility set above: the tag stays shown only when the first tag id
        // resolves to a non-empty name, so an unknown tag or an empty or null tag list hides it.
        if (!TextUtils.isEmpty(topName)) {
            viewHolder.groupTag.setVisibility(View.VISIBLE);
            viewHolder.groupTag.setAppText(topName);
        } else {
            viewHolder.groupTag.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one member avatar slot; the member whose id equals ownerId gets a 1-wide border in a
     * decoded color, and every other member has the border cleared, which matters because slots
     * are reused across rows.
     */
    public static void bindMemberAvatar(LMCommonImageView target, UserInfo user, String ownerId) {
        target.setVisibility(View.VISIBLE);
        if (TextUtils.equals(ownerId, user.userId)) {
            int sizeInDP = 1;
            int color = Color.parseColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            target.setBorderStyle(sizeInDP, color);
        } else {
            target.setBorderStyle(0, 0);
        }
        target.loadImage(R.drawable.default_icon, user.avatarUrl);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyFamViewHolder realViewHolder = (MyFamViewHolder) viewHolder;
        final MyFamInfo info = (MyFamInfo) items.get(position);
        // A null row returns before any view is touched, so a recycled holder keeps whatever it
        // showed before.
        if (info == null) {
            return;
        }
        switch (info.role) {
            case MyFamViewType.MY_FAM_NO_IN_GROUP:
                if (info.extraInfo != null) {
                    realViewHolder.noInGroupText.setAppText(ResourceManager.getInstance().formatString(R.string.my_fam_no_in_group_hint, info.extraInfo.relation));
                }
                break;
            case MyFamViewType.MY_FAM_HEADER:
                if (info.extraInfo != null) {
                    // A time of zero selects the create_a_fam label; any other value selects
                    // create_another_fam.
                    if (info.extraInfo.time == 0) {
                        realViewHolder.createButton.setAppText(ResourceManager.getInstance().getString(R.string.create_a_fam));
                    } else {
                        realViewHolder.createButton.setAppText(ResourceManager.getInstance().getString(R.string.create_another_fam));
                    }
                }
                // Listeners are replaced on every bind so that the anonymous class captures this
                // row's info, not the row the holder showed last.
                realViewHolder.createButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.clickCreateGroup();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case MyFamViewType.MY_FAM_IN_GROUP:
                // The background comes from the owner's id, so cards with the same owner get the
                // same background.
                realViewHolder.rootView.setBackgroundResource(pickBgResource(info.groupDetail.getOwner().userId));
                realViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.skipToGroup(info.groupDetail);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                bindHostInfo(realViewHolder, info);
                bindGroupText(realViewHolder, info);
                // Seconds since the row's timestamp, truncated by integer division.
                long diff = (System.currentTimeMillis() - info.timestamp) / 1000;
                StringDecoder.decode(StringComposer.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                LMTextView timeTv = realViewHolder.activityTime;
                // The label is hidden for a negative timestamp, a timestamp in the future, or
                // activity older than 600 seconds. Up to 60 seconds shows
                // group_activity_time_curr; beyond that it shows whole minutes, e.g. 150 seconds
                // gives 150 / 60 = 2.
                if (info.timestamp < 0 || diff < 0 || diff > 60L * 10) {
                    timeTv.setVisibility(View.GONE);
                } else {
                    timeTv.setVisibility(View.VISIBLE);
                    if (diff <= 60L) {
                        timeTv.setAppText(ResourceManager.getInstance().getString(R.string.group_activity_time_curr));
                    } else {
                        diff = diff / 60L;
                        timeTv.setAppText(ResourceManager.getInstance().formatString(R.string.group_activity_time, "" + diff));
                    }
                }
                // Expansion mode hides the activity time computed above and the avatar strip; the
                // expansion entry itself is made visible only when the level is 0.
                if (showExpansion && info.groupDetail.sortOrder == 0 && info.enabled) {
                    timeTv.setVisibility(View.GONE);
                    realViewHolder.imgList.setVisibility(View.GONE);
                    if (info.groupDetail.getLevel() == 0) {
                        realViewHolder.expansionText.setVisibility(View.VISIBLE);
                        realViewHolder.expansionText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (callBack != null) {
                                    callBack.expansion(info);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else {
                    // Normal mode hides the expansion entry, then resets all four slots to gone so
                    // that a recycled holder shows only this row's members.
                    realViewHolder.expansionText.setVisibility(View.GONE);
                    List<UserInfo> members = info.members;
                    if (members != null && !members.isEmpty()) {
                        realViewHolder.imgList.setVisibility(View.VISIBLE);
                        realViewHolder.userImg1.setVisibility(View.GONE);
                        realViewHolder.userImg2.setVisibility(View.GONE);
                        realViewHolder.userImg3.setVisibility(View.GONE);
                        realViewHolder.userImg4.setVisibility(View.GONE);
                        int size = members.size();
                        int showIdx = 0;
                        // 只给前 4 个有头像的成员绑定头像
                        for (int index = 0; index < size; index++) {
                            UserInfo bo = members.get(index);
                            // showIdx counts filled slots and only advances at the bottom of the
                            // loop. continue skips a member without using a slot, and once four
                            // slots are filled the default branch skips the rest. E.g. members [A,
                            // null, B] fill slots 1 and 2 and leave 3 and 4 gone.
                            switch (showIdx) {
                                case 0:
                                    if (bo != null && !TextUtils.isEmpty(bo.avatarUrl)) {
                                        // The ownerId argument here is groupDetail.notice, so the
                                        // bordered avatar belongs to the member whose id matches
                                        // that field.
                                        bindMemberAvatar(realViewHolder.userImg1, bo, info.groupDetail.notice);
                                    } else {
                                        continue;
                                    }
                                    break;
                                case 1:
                                    if (bo != null && !TextUtils.isEmpty(bo.avatarUrl)) {
                                        bindMemberAvatar(realViewHolder.userImg2, bo, info.groupDetail.notice);
                                    } else {
                                        continue;
                                    }
                                    break;
                                case 2:
                                    if (bo != null && !TextUtils.isEmpty(bo.avatarUrl)) {
                                        bindMemberAvatar(realViewHolder.userImg3, bo, info.groupDetail.notice);
                                    } else {
                                        continue;
                                    }
                                    break;
                                case 3:
                                    if (bo != null && !TextUtils.isEmpty(bo.avatarUrl)) {
                                        bindMemberAvatar(realViewHolder.userImg4, bo, info.groupDetail.notice);
                                    } else {
                                        continue;
                                    }
                                    break;
                                default:
                                    continue;
                            }
                            showIdx++;
                        }
                    } else {
                        // A null or empty member list hides the whole avatar strip.
                        realViewHolder.imgList.setVisibility(View.GONE);
                    }
                }
                break;
            case MyFamViewType.MY_FAM_RECOMMEND_HEADER: // 不需要做任何事情
                break;
            case MyFamViewType.MY_FAM_RECOMMEND:
                bindHostInfo(realViewHolder, info);
                bindGroupText(realViewHolder, info);
                realViewHolder.rootView.setBackgroundResource(pickBgResource(info.groupDetail.getOwner().userId));
                realViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.skipToGroupInfo(info.groupDetail);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The recommendation line shows groupDetail.groupName and is hidden when that is
                // null or empty.
                String msg = info.groupDetail.groupName;
                if (TextUtils.isEmpty(msg)) {
                    realViewHolder.recommendText.setVisibility(View.GONE);
                } else {
                    realViewHolder.recommendText.setVisibility(View.VISIBLE);
                    realViewHolder.recommendText.setAppText(msg);
                }
                // The join button has its own listener, apart from the card tap, which opens group
                // info instead.
                realViewHolder.joinInButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.joinInGroup(info.groupDetail);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }

    /**
     * Receives every tap in the list; each listener checks it for null at click time, so it can be
     * set or cleared after binding.
     */
    public MyFraAdapterCallBack callBack;

    /**
     * Invoked from click listeners: the create button, a joined-card tap, a recommended-card tap,
     * the join button and the expansion entry, in declaration order.
     */
    public interface MyFraAdapterCallBack {
        public void clickCreateGroup();

        public void skipToGroup(GroupDetailBo groupDetailBo);

        public void skipToGroupInfo(GroupDetailBo groupDetailBo);

        public void joinInGroup(GroupDetailBo groupDetailBo);

        public void expansion(MyFamInfo info);
    }
}
