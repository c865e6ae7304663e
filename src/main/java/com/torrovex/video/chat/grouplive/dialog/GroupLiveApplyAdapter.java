/*
 * Backs a RecyclerView of users applying to join a group live, followed by a single footer row
 * that reports whether more entries are loading. setData replaces the list; getItemCount and
 * getItemViewType put the footer after the last user, and only when at least one user is present.
 * onCreateViewHolder and onBindViewHolder send each position to ApplyViewHolder or
 * FooterViewHolder. Avatar and button taps go to the ApplyOnClickListener held in clickListener at
 * bind time.
 */
package com.torrovex.video.chat.grouplive.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;
import com.live.immsgmodel.NameTailLightBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import flavor.CommonFlavorHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupLiveApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<GroupLiveApplyOrCancelData.ApplyUserInfo> items;
    public final boolean useUnionLayout;
    /**
     * Value 2, the default, shows the loading indicator and text; any other value hides the
     * indicator and shows the "no more" text.
     */
    public int footerState = 2;
    public ApplyOnClickListener clickListener = null;

    private static final int VIEW_TYPE_FOOTER = -1;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * The only constructor sets useUnionLayout to true. Stable ids are enabled, and getItemId
     * supplies them from the position.
     */
    public GroupLiveApplyAdapter(Activity activity) {
        this.items = new ArrayList<>();
        this.activity = activity;
        useUnionLayout = true;
        setHasStableIds(true);
    }

    /**
     * The given list is copied into the adapter's own list after the old entries are cleared. An
     * empty list drops the count to 0, which removes the footer as well; a null list makes
     * ArrayList.addAll throw.
     */
    public void setData(List<GroupLiveApplyOrCancelData.ApplyUserInfo> datas) {
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 users give 4 rows, positions 0 to 2 for users and 3 for the footer; 0 users
        // give no rows at all.
        if (items.size() > 0) {
            return items.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // the last position is the footer
        if (position == getItemCount() - 1) return VIEW_TYPE_FOOTER;
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer has its own layout; user rows pick between two layouts with useUnionLayout.
        if (viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(activity).inflate(R$layout.live_footer_apply_view_layout, parent, false);
            return new FooterViewHolder(view);
        } else {
            View root;
            if (useUnionLayout) {
                root = LayoutInflater.from(activity).inflate(R$layout.union_uplive_list_item, parent, false);
            } else {
                root = LayoutInflater.from(activity).inflate(R$layout.nine_audience_apply_list, parent, false);
            }
            return new ApplyViewHolder(root);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApplyViewHolder) {
            // The footer is the last row, so every user row's position is also its index in items.
            GroupLiveApplyOrCancelData.ApplyUserInfo info = items.get(position);
            ((ApplyViewHolder) holder).bindData(useUnionLayout, info, clickListener);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bindData(footerState);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the adapter position, so a user's id changes whenever entries before it
        // are added or removed.
        return position;
    }

    public static class ApplyViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public LMCommonImageView mApplyImage;
        public FlashTextView2 mApplyName;
        public ServerFrescoImage mIvTailLightImg;
        public LinearLayout mApplyClassLevel;
        public BaseImageView mPersonalClassImg;
        public LMTextView mPersonalClassNameTv;
        public TextView mApplyBtn;
        public ApplyViewHolder(@NonNull View root) {
            super(root);

            mApplyImage = root.findViewById(R$id.apply_image);
            mApplyName = root.findViewById(R$id.apply_name);
            mIvTailLightImg = root.findViewById(R$id.name_tail_light_img);
            mApplyClassLevel = root.findViewById(R$id.apply_class_level);
            mPersonalClassImg = root.findViewById(R$id.personal_class_img);
            mPersonalClassNameTv = root.findViewById(R$id.personal_class_name_tv);
            mApplyBtn = root.findViewById(R$id.apply_btn);
        }

        public void bindData(boolean useUnionLayout, GroupLiveApplyOrCancelData.ApplyUserInfo info, ApplyOnClickListener clickListener) {
            if (!useUnionLayout) {
                mApplyBtn.setVisibility(View.GONE);
            } else {
                mApplyBtn.setVisibility(View.VISIBLE);
                // Example: on a 1080 px screen at density 3, 170 dp is 510 px, which caps the name
                // at 570 px wide.
                mApplyName.setTextMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(170f));
            }
            // A null entry returns after the button visibility is set, so the other views keep
            // whatever an earlier bind put in them.
            if (null == info) return;

            // The listeners are created on every bind and capture this row's info and the listener
            // passed in. A clickListener assigned to the adapter later reaches already-bound rows
            // only after they are bound again.
            mApplyImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener) {
                        clickListener.onItemOnclick(info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            mApplyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener) {
                        clickListener.onLinkClick(info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            mApplyImage.loadImage(R$drawable.default_icon, info.logo);
            mApplyImage.setVirefiedType(info.is_verify);

            // An empty name is set to "" explicitly, so a recycled row does not keep the previous
            // user's name.
            if (!TextUtils.isEmpty(info.uname)) {
                mApplyName.setText(info.uname);
            } else {
                mApplyName.setText("");
            }

            NameTailLightBean nameTailLightBean = info.nameTailLightBean;
            // The tail-light image is shown only for a non-null bean with a non-empty image URL;
            // -1 is passed as the placeholder resource.
            if (nameTailLightBean != null && !TextUtils.isEmpty(nameTailLightBean.imageUrl)) {
                mIvTailLightImg.setVisibility(View.VISIBLE);
                mIvTailLightImg.loadImageWithPlaceholder(info.nameTailLightBean.imageUrl, -1, null);
            }

            // The fallback name color is black in the union layout and dark gray otherwise; the
            // marquee settings from info are applied first.
            int defaultColor = useUnionLayout ? 0xFF000000 : 0xFF333333;
            mApplyName.applyFlashConfig(FlashParams.fromMarquee(info.marquee, false), FlashParams.ofColor(defaultColor,false));

            // A flavor-wide switch decides whether the anchor level badge is shown; when it is on,
            // the background, icon and label all come from info.anchorlevel.
            if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                mApplyClassLevel.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(info.anchorlevel));
                mApplyClassLevel.setVisibility(View.VISIBLE);
                mPersonalClassImg.setImageResource(LevelUtils.getAnchorLevelIconRes(info.anchorlevel));
                mPersonalClassNameTv.setAppText(LevelUtils.formatLevelLabel(info.anchorlevel));
            } else {
                mApplyClassLevel.setVisibility(View.GONE);
            }
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final LMCommonImageView mIvLoadingStatus;
        private final LMAppCompatTextView mTvLoadingStatus;

        public FooterViewHolder(@NonNull View root) {
            super(root);
            mIvLoadingStatus = root.findViewById(R$id.iv_loading_status);
            mTvLoadingStatus = root.findViewById(R$id.tv_loading_status);
        }

        public void bindData(int footerState) {
            if (footerState == 2) {
                mIvLoadingStatus.setVisibility(View.VISIBLE);
                mTvLoadingStatus.setAppText(ResourceManager.getInstance().getString(R$string.video_list_end_loading));
            } else {
                mIvLoadingStatus.setVisibility(View.GONE);
                mTvLoadingStatus.setAppText(ResourceManager.getInstance().getString(R$string.video_list_end_no_more));
            }
        }
    }

    /**
     * onItemOnclick fires for taps on the avatar and onLinkClick for taps on the apply button,
     * each with that row's user info.
     */
    public interface ApplyOnClickListener {
        void onItemOnclick(GroupLiveApplyOrCancelData.ApplyUserInfo info);
        void onLinkClick(GroupLiveApplyOrCancelData.ApplyUserInfo info);
    }
}
