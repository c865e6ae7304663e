/*
 * Feeds a RecyclerView with user rows from items, plus one footer row at the end. Each row shows
 * avatar, name, levels, verification badge, sex icon, VIP view and a hide toggle. getItemCount
 * adds one for the footer, getItemViewType gives the last position type 1, and onCreateViewHolder
 * picks the footer or row layout from that type. Tapping the hide button flips the row's
 * hideStatus and reports it through updateListener. updateItemStatus applies a status from outside
 * to the matching uid and redraws the list. items and context must be set before the list is
 * shown.
 */
package com.app.live.activity.privacy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.live.items.PrivacyUserItemInfo;

import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.uicommon.R;
import com.app.live.utils.UrlSuffixHelper;
import com.app.notification.ActivityAct;
import com.app.user.viplevel.VipLevelView;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.Iterator;

import flavor.CommonFlavorHolder;

public class PrivacyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    //数据列表
    public ArrayList items;
    /**
     * Read only by the footer. When there are enough rows, true shows the text label and false
     * shows the progress bar.
     */
    public boolean hasMore;
    //修改item状态监听
    public onItemUpdateStatueListener updateListener;

    /**
     * Finds the first non-null entry whose uid equals info.uid. It sets that entry's hideStatus to
     * 1 only when info.hideStatus is 1, and to 0 otherwise, so an incoming 2 stores 0. Later
     * entries with the same uid are left unchanged. The whole list is redrawn even when no uid
     * matches.
     */
    public final void updateItemStatus(PrivacyUserItemInfo info) {
        if (info == null || items == null) {
            return;
        }
        Iterator iterator = items.iterator();
        PrivacyUserItemInfo item = null;

        while (iterator.hasNext()) {
            item = (PrivacyUserItemInfo) iterator.next();
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(item.uid, info.uid)) {
                if (info.hideStatus == 1) {
                    item.hideStatus = 1;
                } else {
                    item.hideStatus = 0;
                }
                break;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public final int getItemCount() {
        // The extra row is the footer, so an empty items list still yields one row. items must not
        // be null here.
        return items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The footer is always the last position and gets type 1. Other rows get the superclass
        // default type, which onCreateViewHolder treats as a user row.
        if (position == getItemCount() - 1) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A count of 1 means items is empty, so the footer shows neither text nor spinner.
            if (getItemCount() == 1) {
                footViewHolder.loadText.setVisibility(View.GONE);
                footViewHolder.progressBar.setVisibility(View.GONE);
            } else {
                // With 3 items the count is 4, which is under 6, so the text shows and the spinner
                // hides. With 10 items and hasMore false, the progress bar is shown instead.
                if (hasMore || getItemCount() < 6) {
                    footViewHolder.progressBar.setVisibility(View.GONE);
                    footViewHolder.loadText.setVisibility(View.VISIBLE);
                } else {
                    footViewHolder.progressBar.setVisibility(View.VISIBLE);
                }
            }

        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            final PrivacyUserItemInfo info = (PrivacyUserItemInfo) items.get(position);

            // Holders are reused, so the level, class and badge views start hidden on each bind.
            // Each is shown again below only when this item's data calls for it.
            ViewHolder.getPrivacyUserLevel(viewHolder).setVisibility(View.GONE);
            ViewHolder.getLlClassLevel(viewHolder).setVisibility(View.GONE);
            ViewHolder.getPrivacyNameBadge(viewHolder).setVisibility(View.GONE);

            ViewHolder.getPrivacyName(viewHolder).setAppText(info.nickname);
            ViewHolder.getPrivacyListImg(viewHolder).loadImage(R.drawable.default_round_img, info.avatar);
            // The class block needs both a positive anchorLevel and the flavor's anchor-level
            // switch. Its text, background and icon are all chosen by anchorLevel.
            if (info.anchorLevel > 0 && CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                ViewHolder.getLlClassLevel(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getPersonalClassNameTv(viewHolder).setAppText(LevelUtils.formatLevelLabel(info.anchorLevel));
                ViewHolder.getLlClassLevel(viewHolder).setBackgroundResource(LevelUtils.getAnchorLevelBgRes(info.anchorLevel));
                ViewHolder.getPersonalClassImg(viewHolder).setImageResource(LevelUtils.getAnchorLevelIconRes(info.anchorLevel));
            }
            if (info.userLevel > 0) {
                ViewHolder.getPrivacyUserLevel(viewHolder).setVisibility(View.VISIBLE);
                LevelUtils.applyLevelBackground(ViewHolder.getPrivacyUserLevel(viewHolder), info.userLevel);
            }

            // A result of -1 means there is no verification icon for this verifiedType, so the
            // badge stays hidden.
            int resId = AppGlobals.commonInfo.getVerifiedImgResId(info.verifiedType);
            if (resId != -1) {
                ViewHolder.getPrivacyNameBadge(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getPrivacyNameBadge(viewHolder).setImageResId(resId);
            }

            if (info.hideStatus == 1) {
                //已经隐藏
                ViewHolder.getPrivacyHide(viewHolder).setBackgroundResource(R.drawable.hidden_bg);
                ViewHolder.getPrivacyHide(viewHolder).setTextColor(ResourceManager.getInstance().getColor(R.color.hidden_color));
                ViewHolder.getPrivacyHide(viewHolder).setAppText(ResourceManager.getInstance().getString(R.string.privacy_list_hiding));
            } else {
                ViewHolder.getPrivacyHide(viewHolder).setBackgroundResource(R.drawable.hide_bg);
                ViewHolder.getPrivacyHide(viewHolder).setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
                ViewHolder.getPrivacyHide(viewHolder).setAppText(ResourceManager.getInstance().getString(R.string.privacy_list_hide));
            }

            // 1 selects the male icon, 0 the female icon, and any other value the unknown icon.
            // The view is made visible in every case.
            if (info.gender == 1) {
                ViewHolder.getPrivacySex(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getPrivacySex(viewHolder).setImageResId(R.drawable.ic_male_badge);
            } else if (info.gender == 0) {
                ViewHolder.getPrivacySex(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getPrivacySex(viewHolder).setImageResId(R.drawable.ic_female_badge);
            } else {
                ViewHolder.getPrivacySex(viewHolder).setVisibility(View.VISIBLE);
                ViewHolder.getPrivacySex(viewHolder).setImageResId(R.drawable.ic_unknow_badge);
            }

            final BaseContent.VipLevelInfo vipLevelInfo = info.vipLevelInfo;
            if (vipLevelInfo != null) {
                ViewHolder.getVipLevelView(viewHolder).setVipLevelInfo(vipLevelInfo);
                ViewHolder.getVipLevelView(viewHolder).setVisibility(View.VISIBLE);
                // The VIP page opens only when the info has a non-empty URL, after UrlSuffixHelper
                // appends a suffix for code 2008.
                ViewHolder.getVipLevelView(viewHolder).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!TextUtils.isEmpty(vipLevelInfo.getVipPageUrl())) {
                            String vipUrl = UrlSuffixHelper.appendSuffix(2008, vipLevelInfo.getVipPageUrl());
                            ActivityAct.startWithFullScreen(context, vipUrl, true);
                        }

                    }
                });
            } else {
                ViewHolder.getVipLevelView(viewHolder).setVisibility(View.GONE);
            }

            // Without a listener the tap does nothing. With one, the toggle changes hideStatus on
            // the list's own object and then calls updateListener with this position. The row is
            // not rebound here, so the button's look changes only once the adapter is notified,
            // for example through updateItemStatus.
            ViewHolder.getPrivacyHide(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (updateListener != null) {
                        if (info.hideStatus == 1) {
                            info.hideStatus = 0;
                        } else {
                            info.hideStatus = 1;
                        }
                        updateListener.updateItem(position, info);
                    }
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Inflation uses the adapter's context field, so that field must be set before the first
        // holder is created.
        Context context = this.context;
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_audience_foot, parent, false);
            holder = new FootViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_privacy_list, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    /**
     * Holds the footer's spinner and load text, whose visibility onBindViewHolder sets from the
     * item count and hasMore.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView loadText;
        ViewGroup bottomView;

        private FootViewHolder(View view) {
            super(view);
            bottomView = (ViewGroup) view.findViewById(R.id.bottom_view);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_live_reload);
            loadText = (TextView) view.findViewById(R.id.load_text);

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 头像
         */
        private LMCommonImageView mPrivacyListImg;
        /**
         * 性别
         */
        private LMCommonImageView mPrivacySex;
        /**
         * 名称
         */
        private LMTextView mPrivacyName;
        /**
         * 等级
         */
        private LMTextView mPrivacyUserLevel;
        /**
         * class level
         */
        private LinearLayout mLlClassLevel;
        /**
         * 星级
         */
        private BaseImageView mPersonalClassImg;
        /**
         * 星级文字
         */
        private LMTextView mPersonalClassNameTv;
        /**
         * 隐藏按钮
         */
        private LMTextView mPrivacyHide;
        /**
         * 实名认证标志
         */
        private LMCommonImageView mPrivacyNameBadge;
        /**
         * vip
         */
        private VipLevelView mVipLevelView;

        private ViewHolder(@NonNull View view) {
            super(view);
            mPrivacyListImg = (LMCommonImageView) view.findViewById(R.id.privacy_list_img);
            mPrivacyNameBadge = view.findViewById(R.id.privacy_name_badge);
            mPrivacyName = (LMTextView) view.findViewById(R.id.privacy_name);
            mPrivacyUserLevel = view.findViewById(R.id.privacy_user_level);
            mLlClassLevel = view.findViewById(R.id.ll_class_level);
            mPersonalClassImg = view.findViewById(R.id.personal_class_img);
            mPersonalClassNameTv = view.findViewById(R.id.personal_class_name_tv);
            mPrivacyHide = (LMTextView) view.findViewById(R.id.privacy_hide);
            mPrivacySex = (LMCommonImageView) view.findViewById(R.id.privacy_sex);
            mVipLevelView = view.findViewById(R.id.vip_level_tv);
        }

        /**
         * onBindViewHolder reaches the private view fields through these static getters.
         */
        public static LMCommonImageView getPrivacySex(ViewHolder holder) {
            return holder.mPrivacySex;
        }

        public static LMTextView getPrivacyHide(ViewHolder holder) {
            return holder.mPrivacyHide;
        }

        public static LMCommonImageView getPrivacyListImg(ViewHolder holder) {
            return holder.mPrivacyListImg;
        }

        public static LMTextView getPrivacyName(ViewHolder holder) {
            return holder.mPrivacyName;
        }

        public static LMTextView getPrivacyUserLevel(ViewHolder holder) {
            return holder.mPrivacyUserLevel;
        }

        public static LMCommonImageView getPrivacyNameBadge(ViewHolder holder) {
            return holder.mPrivacyNameBadge;
        }

        public static VipLevelView getVipLevelView(ViewHolder holder) {
            return holder.mVipLevelView;
        }

        public static LinearLayout getLlClassLevel(ViewHolder holder) {
            return holder.mLlClassLevel;
        }

        public static LMTextView getPersonalClassNameTv(ViewHolder holder) {
            return holder.mPersonalClassNameTv;
        }

        public static BaseImageView getPersonalClassImg(ViewHolder holder) {
            return holder.mPersonalClassImg;
        }
    }

    /**
     * Implemented by the adapter's owner. It receives the row position and the item whose
     * hideStatus was just flipped.
     */
    public interface onItemUpdateStatueListener {
        void updateItem(int position, PrivacyUserItemInfo info);
    }
}
