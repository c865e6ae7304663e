/*
 * A bottom-anchored, full-width dialog with a fixed 505dp height that lists the subscription rules
 * in a RecyclerView. onViewCreated wires the close icon to onClick, which only dismisses. It also
 * builds one NftPrivilegeInfo for each SUBSCRIBE_ICONS entry, pairing it with the matching title
 * and SUBSCRIBE_RULE_DESCS text. RuleAdapter inflates item_nft_play_introduce into an
 * NFTSubScribeBannerHolder for every row and fills its icon, title and description from that list.
 */
package com.app.nft.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.app.widget.banner.NFTSubScribeBannerHolder;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import nftdata.NftPrivilegeInfo;
import com.cmcm.live.utils.DimenUtils;

public class LMSubscribeRuleDialog extends LMDialogProxy implements LMDialog.OnViewCreatedListener, View.OnClickListener {

    public LMCommonImageView closeButton;

    public LMSubscribeRuleDialog(Context context) {
        super(context);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public LMDialog onCreateDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        // XOR-decode the dialog tag
        byte[] tag = {-106, -77, -116, -118, -113, -76, -108, -71, -99, -95, -89, -89, -115, -71, -99};
        byte[] key = {-8, -43};
        // XOR over 15 bytes: k alternates 0,1 and ends on 0 for the last byte.
        for (int i = 0, k = 0; i < tag.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            tag[i] ^= key[k];
        }
        builder.tag = new String(tag, StandardCharsets.UTF_8);
        // The height is converted from 505dp to pixels, so the dialog keeps the same physical size
        // on every screen density, unlike the other NFT dialogs, which wrap their content.
        builder.setContentView(R.layout.dialog_nft_subscribe_rule, ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(505.0F));
        builder.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        builder.setCancelable(true);
        builder.viewCreatedListener = this;
        builder.setCancelable(false);
        return builder.build();
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(LMDialog dialog, View contentView) {
        closeButton = contentView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        // No layout manager is set here, so rows only appear if recycler_rule already has one.
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_rule);
        List<NftPrivilegeInfo> ruleList = new ArrayList<>();
        for (int i = 0; i < NftPrivilegeInfo.SUBSCRIBE_ICONS.length; i++) {
            NftPrivilegeInfo info = new NftPrivilegeInfo();
            info.icon = NftPrivilegeInfo.SUBSCRIBE_ICONS[i];
            info.title = NftPrivilegeInfo.SUBSCRIBE_TITLES[i];
            info.desc = NftPrivilegeInfo.SUBSCRIBE_RULE_DESCS[i];
            ruleList.add(info);
        }
        recyclerView.setAdapter(new RuleAdapter(ruleList));
    }

    /**
     * A non-static inner class, so it can use the dialog's context for inflation. It extends the
     * raw RecyclerView.Adapter and casts holders back in onBindViewHolder.
     */
    public class RuleAdapter extends RecyclerView.Adapter {

        public List<NftPrivilegeInfo> rules;

        public RuleAdapter(List<NftPrivilegeInfo> rules) {
            this.rules = rules;
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows instead of throwing.
            return rules == null ? 0 : rules.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder returns an NFTSubScribeBannerHolder for
            // every viewType.
            NFTSubScribeBannerHolder realHoder = (NFTSubScribeBannerHolder) holder;
            NftPrivilegeInfo info = rules.get(position);
            realHoder.iconView.displayImage(info.icon);
            realHoder.titleView.setText(info.title);
            realHoder.descView.setText(info.desc);

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates against the parent to get layout params, but with attachToRoot false,
            // because the RecyclerView attaches rows itself.
            View view = LayoutInflater.from(LMSubscribeRuleDialog.this.context).inflate(R.layout.item_nft_play_introduce, parent, false);
            NFTSubScribeBannerHolder bannerHolder = new NFTSubScribeBannerHolder(view);
            return bannerHolder;
        }
    }
}
