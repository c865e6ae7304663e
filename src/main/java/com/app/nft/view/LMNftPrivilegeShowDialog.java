/*
 * A bottom-anchored, full-width dialog built from dialog_nft_privilege that shows the privileges
 * as a banner that does not auto-play, plus a line containing the price. PrivilegeDialogBuilder
 * carries the context and price into the constructor. onCreateDialog registers this object for
 * both the view-created and the show callbacks. onViewCreated builds one NftPrivilegeInfo for each
 * index of PRIVILEGE_ICONS, converts each to a BannerItemData of custom type 3, and formats the
 * price into nft_expire_privilege.
 */
package com.app.nft.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import base.app.util.context.AppContextHolder;
import nftdata.NftPrivilegeInfo;

/**
 * nft特权弹窗
 */
public class LMNftPrivilegeShowDialog extends LMDialogProxy implements LMDialog.OnViewCreatedListener, LMDialog.OnShowListener {

    /**
     * Price copied from the builder. It may be null, and it is only used as the format argument in
     * onViewCreated.
     */
    public String priceText;
    public RecyclerViewBanner bannerView;
    public TextView expireText;

    public LMNftPrivilegeShowDialog(PrivilegeDialogBuilder builder) {
        super(builder.context);
        this.priceText = builder.price;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public LMDialog onCreateDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // XOR-decode the dialog tag
        byte[] tag = {-119, -79, -77, -121, -75, -66, -79, -66, -85, -78, -96, -78};
        byte[] key = {-57, -41};
        // XOR over 12 bytes with a 2-byte key: k alternates 0,1 six times before the bytes are
        // read as UTF-8.
        for (int i = 0, k = 0; i < tag.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            tag[i] ^= key[k];
        }
        builder.tag = new String(tag, StandardCharsets.UTF_8);
        builder.setContentView(R.layout.dialog_nft_privilege, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        builder.setCancelable(true);
        builder.viewCreatedListener = this;
        builder.showListener = this;
        return builder.build();
    }

    @Override
    public void onViewCreated(LMDialog dialog, View contentView) {
        expireText = contentView.findViewById(R.id.tv_expire_subscribe);
        bannerView = contentView.findViewById(R.id.rv_banner);
        bannerView.setAutoPlaying(false);
        BannerData bannerData = new BannerData();

        List<NftPrivilegeInfo> ruleList = new ArrayList<>();
        // Titles and descriptions are read with the same index, bounded by PRIVILEGE_ICONS.length.
        // Those arrays must be at least as long, or an ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < NftPrivilegeInfo.PRIVILEGE_ICONS.length; i++) {
            NftPrivilegeInfo info = new NftPrivilegeInfo();
            info.icon = NftPrivilegeInfo.PRIVILEGE_ICONS[i];
            info.title = NftPrivilegeInfo.PRIVILEGE_TITLES[i];
            info.desc = NftPrivilegeInfo.PRIVILEGE_DESCS[i];
            ruleList.add(info);
        }
        List<BannerItemData> bannerList = new ArrayList<>();
        for (int i = 0; i < ruleList.size(); i++) {
            BannerItemData itemData = BannerItemData.convertNftToBannerItemData(ruleList.get(i));
            // Each item here gets custom type 3; the subscribe dialog gives its items 4.
            itemData.setCustomType(3);
            bannerList.add(itemData);
        }
        bannerData.data = bannerList;
        bannerView.setBannerData(bannerData);

        expireText.setText(AppContextHolder.getInstance().formatString(R.string.nft_expire_privilege, priceText));
    }

    @Override
    public void onShow(LMDialog dialog) {
    }

    /**
     * Mutable holder: set price after constructing it and before passing it to the dialog
     * constructor, which copies the price once.
     */
    public static class PrivilegeDialogBuilder {
        public String price;
        public Context context;

        public PrivilegeDialogBuilder(Context context) {
            this.context = context;
        }

    }
}
