/*
 * Lists the privileges of the selected guard stage in a RecyclerView and opens a detail dialog
 * when a row is tapped. Six parallel arrays hold string and drawable resource ids, and entries at
 * the same index describe one privilege. The constructor builds PrivilegeInfo lists from them and
 * stores those lists in privilegeLists by stage type. getItemCount and onBindViewHolder both look
 * up the list for selectedType and fall back to the type 1 list when no list is stored for it. The
 * caller sets selectedType and refreshes the adapter itself.
 */
package com.app.user.guardin.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.ConstantStrings;
import com.app.livesdk.R;
import com.app.user.dialog.BaseChangeableDialog;
import com.app.user.dialog.NormalChangeableDialog;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 守护特权列表适配器
 */
public class PrivilegeAdapter extends RecyclerView.Adapter {

    /**
     * Titles for the normal stages; index i lines up with normalDescs[i] and normalIcons[i].
     */
    public static final int[] normalTitles = new int[] {
            R.string.exclusive_icon,
            R.string.entrance_animation,
            R.string.special_comment_color,
            R.string.exclusive_gift_guard,
            R.string.guard_normal_effect,
            R.string.guard_stealth
    };

    /**
     * Titles for stage type 2; index i lines up with extremeDescs[i] and extremeIcons[i].
     */
    public static final int[] extremeTitles = new int[] {
            R.string.guard_privilege_title1,
            R.string.guard_privilege_title2,
            R.string.guard_privilege_title3,
            R.string.guard_privilege_title4,
            R.string.guard_super_effect,
            R.string.guard_stealth
    };

    /**
     * Description string ids for the normal stages, in the same order as normalTitles.
     */
    public static final int[] normalDescs = new int[] {
            R.string.exclusive_icon_desc,
            R.string.entrance_animation_desc,
            R.string.special_comment_color_desc,
            R.string.exclusive_gift_guard_desc,
            R.string.guard_normal_effect_msg,
            R.string.guard_stealth_msg
    };

    /**
     * Description string ids for stage type 2, in the same order as extremeTitles.
     */
    public static final int[] extremeDescs = new int[] {
            R.string.guard_privilege_msg1,
            R.string.guard_privilege_msg2,
            R.string.guard_privilege_msg3,
            R.string.guard_privilege_msg4,
            R.string.guard_super_effect_msg,
            R.string.guard_stealth_msg
    };

    /**
     * Drawable ids for the normal stages, matched to normalTitles by index.
     */
    public static final int[] normalIcons = new int[] {
            R.drawable.guard_identification,
            R.drawable.guard_entrance_effect,
            R.drawable.guard_chat_bubble,
            R.drawable.guard_gift,
            R.drawable.guard_nomal_avatar,
            R.drawable.ic_stealth_disable
    };

    /**
     * Drawable ids for stage type 2, matched to extremeTitles by index.
     */
    public static final int[] extremeIcons = new int[] {
            R.drawable.extreme_identification,
            R.drawable.extreme_entrance_effect,
            R.drawable.extreme_chat_bubble,
            R.drawable.extreme_gift,
            R.drawable.guard_super_avatar,
            R.drawable.ic_stealth
    };

    /**
     * Used to show the detail dialog; rows themselves are inflated with the application context.
     */
    public final Context context;

    /**
     * Maps a stage type to its list of PrivilegeInfo; keys 1, 2 and 3 are filled in the
     * constructor.
     */
    public final SparseArray privilegeLists;
    public List normalPrivileges;
    public List extremePrivileges;
    /**
     * Stage type whose privileges are shown. It starts at 0, which has no entry, so the type 1
     * list is shown until it is set. Assigning it sends no change notification, so the caller must
     * refresh the adapter.
     */
    public int selectedType;

    public PrivilegeAdapter(Context context) {
        // Double-brace initialization builds an anonymous ArrayList subclass. Each PrivilegeInfo
        // takes the icon, title and description at the same index, with the title stored as desc
        // and the description as descDetail.
        List normalInfos = new ArrayList() {
            {
                add(new PrivilegeInfo(normalIcons[0], normalTitles[0], normalDescs[0]));
                add(new PrivilegeInfo(normalIcons[1], normalTitles[1], normalDescs[1]));
                add(new PrivilegeInfo(normalIcons[2], normalTitles[2], normalDescs[2]));
                add(new PrivilegeInfo(normalIcons[3], normalTitles[3], normalDescs[3]));
                add(new PrivilegeInfo(normalIcons[4], normalTitles[4], normalDescs[4]));
            }
        };
        List extremeInfos = new ArrayList() {
            {
                add(new PrivilegeInfo(extremeIcons[0], extremeTitles[0], extremeDescs[0]));
                add(new PrivilegeInfo(extremeIcons[1], extremeTitles[1], extremeDescs[1]));
                add(new PrivilegeInfo(extremeIcons[2], extremeTitles[2], extremeDescs[2]));
                add(new PrivilegeInfo(extremeIcons[3], extremeTitles[3], extremeDescs[3]));
                add(new PrivilegeInfo(extremeIcons[4], extremeTitles[4], extremeDescs[4]));
                add(new PrivilegeInfo(extremeIcons[5], extremeTitles[5], extremeDescs[5]));
            }
        };
        this.context = context;
        this.privilegeLists = new SparseArray();
        // stage types 1 and 3 share the normal list, type 2 uses the extreme list
        privilegeLists.put(1, normalInfos);
        // Both keys hold the same list instance, so changing one list changes the other too.
        privilegeLists.put(3,  normalInfos);
        privilegeLists.put(2, extremeInfos);
    }



    @Override
    public final int getItemCount() {
        // Uses the same lookup and fallback as onBindViewHolder; if the two disagreed, binding
        // could ask for a position past the end of the list.
        List privileges = (List) privilegeLists.get(selectedType);
        if (privileges == null){
            privileges = (List) privilegeLists.get(1);
        }
        return privileges.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivilegeViewHolder viewHolder = (PrivilegeViewHolder) holder;

        List privileges = ((List) privilegeLists.get(selectedType));
        if (privileges == null){
            privileges = (List) privilegeLists.get(1);
        }

        // The position stays within this list because getItemCount returned the size of the same
        // list.
        final PrivilegeInfo info = (PrivilegeInfo) privileges.get(position);
        int imgId = info.getResId();
        // getDesc returns the title string id, and that title is what the row shows.
        int txtId = info.getDesc();

        // Tapping opens a white dialog with the privilege icon, its title as the second title
        // line, its description as the body and an OK button. The listener is reset on every bind,
        // so a recycled row opens the dialog for its current item.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BaseChangeableDialog.DialogViewBean activityDialogBean = new BaseChangeableDialog.DialogViewBean();

                activityDialogBean.setContentImgId(info.getResId());
                activityDialogBean.setTitle2TextId(info.getDesc());
                activityDialogBean.setContentTextId(info.getDescDetail());
                activityDialogBean.setOkButtonTextId(R.string.ok);
                NormalChangeableDialog.newInstance(context, activityDialogBean,
                        BaseChangeableDialog.ViewType.WHITE, ConstantStrings.stringConstant070).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        viewHolder.iconImg.setImageResource(imgId);
        viewHolder.descTxt.setAppText(txtId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows take their theme from the application context rather than from the host screen,
        // while the dialog uses the constructor's context.
        Context context = AppGlobals.application;
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_privileage, parent, false);
        return new PrivilegeViewHolder(rootView);
    }

    /**
     * Looks up the root, icon and label views once per inflated item, so binding does not repeat
     * findViewById.
     */
    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder{
        private View rootView;

        private BaseImageView iconImg;

        private LMTextView descTxt;

        public PrivilegeViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            iconImg = rootView.findViewById(R.id.img_icon);
            descTxt = rootView.findViewById(R.id.txt_desc);
        }
    }

    /**
     * Mutable holder of three resource ids for one privilege: the drawable (resId), the title
     * string (desc) and the description string (descDetail), the last of which is shown only in
     * the detail dialog.
     */
    public static class PrivilegeInfo{
        private int resId;
        private int desc;
        private int descDetail;

        public PrivilegeInfo(int resId, int desc, int descDetail){
            this.resId = resId;
            this.desc = desc;
            this.descDetail = descDetail;
        }

        public void setDesc(int desc) {
            this.desc = desc;
        }

        public void setDescDetail(int descDetail) {
            this.descDetail = descDetail;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public int getDesc() {
            return desc;
        }

        public int getDescDetail() {
            return descDetail;
        }

        public int getResId() {
            return resId;
        }
    }

}
