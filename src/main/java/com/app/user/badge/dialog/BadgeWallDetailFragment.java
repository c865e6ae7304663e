/*
 * Shows the detail page of one badge passed in through fragment arguments. onCreate reads the
 * badge, onCreateView inflates the layout once and keeps it, and onViewCreated fills in the image,
 * name, description and remaining time, plus a three-column grid of the badge's buffer entries.
 * The image and the gap above the name depend on whether the badge has been obtained.
 */
package com.app.user.badge.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.badge.adapter.GridSpaceItemDecoration;
import com.app.user.badge.adapter.BadgeListAdapter;
import com.app.user.badge.adapter.WallBadgeBufferAdapter;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.List;

public class BadgeWallDetailFragment extends BaseFra {
    /**
     * Argument key under which the caller must store the BadgeBo; onCreate reads it back with
     * getSerializable.
     */
    public static final String ARG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public LMCommonImageView badgeImage;
    public LMTextView badgeNameText;
    public LMTextView badgeDesText;
    public LMTextView badgeTimeText;
    public RecyclerView bufferRecyclerView;
    public BadgeBo badge;
    /**
     * Cached root view, so repeated onCreateView calls on the same instance return the same
     * inflated layout.
     */
    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set and must hold a BadgeBo under ARG_KEY. A missing bundle throws
        // here, and a missing badge leaves badge null, which fails when onViewCreated dereferences
        // it.
        this.badge = (BadgeBo) getArguments().getSerializable(ARG_KEY);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            // Inflated with no parent, so the view is not attached here; the fragment host
            // attaches the returned view.
            this.rootView = inflater.inflate(R$layout.fragment_badge_wall_detail, null);
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.badgeImage = view.findViewById(R$id.badge_img);
        this.badgeNameText = view.findViewById(R$id.badge_name_tv);
        this.badgeDesText = view.findViewById(R$id.badge_des_tv);
        this.badgeTimeText = view.findViewById(R$id.badge_time);
        this.bufferRecyclerView = view.findViewById(R$id.recycler);
        // An isGet of 0 shows the not-obtained image with a 32dp gap above the name, and any other
        // value shows the obtained image with 24dp. The margin changes only when the name's layout
        // params are ConstraintLayout params.
        if (this.badge.getIsGet() == 0) {
            this.badgeImage.loadImage(R$drawable.badge_default, this.badge.getNotGetImageUrl());
            if (this.badgeNameText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) this.badgeNameText.getLayoutParams()).topMargin = DisplayUtils.dipToPxRounded(32.0f);
            }
        } else {
            this.badgeImage.loadImage(R$drawable.badge_default, this.badge.getGetImgUrl());
            if (this.badgeNameText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) this.badgeNameText.getLayoutParams()).topMargin = DisplayUtils.dipToPxRounded(24.0f);
            }
        }
        this.badgeNameText.setAppText(this.badge.getBadgeName());
        this.badgeDesText.setAppText(this.badge.getBadgeDes());
        // When the remaining time is present it must be a decimal integer string, because
        // Integer.parseInt throws on anything else. An empty or null value hides the time row.
        if (!TextUtils.isEmpty(this.badge.getLeftTime())) {
            this.badgeTimeText.setVisibility(View.VISIBLE);
            String leftTime = BadgeListAdapter.formatLeftTime(Integer.parseInt(this.badge.getLeftTime()));
            this.badgeTimeText.setAppText(leftTime);
        } else {
            this.badgeTimeText.setVisibility(View.GONE);
        }
        List<BadgeBo.BufferInfo> list = this.badge.getBufferInfoList();
        boolean has_buffer = true;
        if (list == null || list.size() <= 0) {
            has_buffer = false;
        }
        // With a null or empty buffer list the method stops here and leaves the recycler's
        // visibility as the layout declares it.
        if (list == null || list.size() == 0) {
            return;
        }
        if (has_buffer) {
            this.bufferRecyclerView.setVisibility(View.VISIBLE);
            List<BadgeBo.BufferInfo> bufferInfos = this.badge.getBufferInfoList();
            WallBadgeBufferAdapter bufferAdapter = new WallBadgeBufferAdapter();
            bufferAdapter.items = bufferInfos;
            this.bufferRecyclerView.setAdapter(bufferAdapter);
            // Three columns, with 8dp between rows and between columns, and no extra space above
            // the first row or below the last.
            this.bufferRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            RecyclerView recyclerView = this.bufferRecyclerView;
            int rowSpacing = DisplayUtils.dipToPxRounded(8.0f);
            int spacing = DisplayUtils.dipToPxRounded(8.0f);
            int firstRowTopSpacing = 0;
            int lastRowBottomSpacing = 0;
            GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration();
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            itemDecoration.spanCount = 3;
            itemDecoration.rowSpacing = rowSpacing;
            itemDecoration.spacing = spacing;
            itemDecoration.firstRowTopSpacing = firstRowTopSpacing;
            itemDecoration.lastRowBottomSpacing = lastRowBottomSpacing;
            recyclerView.addItemDecoration(itemDecoration);
            return;
        }
        this.bufferRecyclerView.setVisibility(View.GONE);
    }
}
