/*
 * Bottom sheet that shows one NFT's details from an NftInfo. createDialog sizes the sheet to 70%
 * of screen height and registers this object for view creation and events. onDialogViewCreated
 * binds the fields, with an owner block only when data.owner is present. Clicks on the join view
 * start DiscordLauncher, and clicks on the contract view copy the shown contract address to the
 * clipboard.
 */
package com.app.nft.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.app.util.context.AppContextHolder;

import com.app.user.view.UserAvartView;
import com.app.view.FrescoImageWarpper;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import env.AppEnv;

import java.nio.charset.StandardCharsets;

import nftdata.NftInfo;

import services.DiscordLauncher;

import span.SpanTextHelper;

import com.cmcm.live.utils.DimenUtils;
import uiutils.ToastUtil;

public class NFTDetailDialog extends LMDialogProxy implements LMDialog.ViewCreatedListener, LMDialog.EventListener, View.OnClickListener {
    public Context context;
    /**
     * When false, onDialogViewCreated hides the join-Discord layout; otherwise the layout keeps
     * its state from the layout file.
     */
    public boolean joinDiscordEnabled;
    public NftInfo data;
    public LMTextView timeView;
    public LMTextView titleView;
    public FrescoImageWarpper imageView;
    public UserAvartView ownerAvatar;
    public TextView ownerNameView;
    public TextView ownerIdView;
    public LMTextView descView;
    public TextView publishTimeView;
    public TextView contractView;
    public TextView tokenView;
    public TextView tokenStandardView;
    public TextView chainView;
    public TextView joinView;
    public ConstraintLayout joinDiscordLayout;

    public NFTDetailDialog(Context context, NftInfo data, boolean joinDiscordEnabled) {
        super(context);
        this.data = data;
        this.joinDiscordEnabled = joinDiscordEnabled;
        this.context = context;
    }

    @Override
    public LMDialog createDialog(Context context) {
        AppEnv.init();
        // The int cast truncates: a 2001 px screen gives 1400.7, so 1400 px.
        int height = (int) (DimenUtils.metrics.heightPixels * 0.7);
        LMDialog.Builder dialogViewHolder = new LMDialog.Builder<>(context);
        int i = R.layout.dialog_nft_detail;
        // XOR-decode with a repeating key
        byte[] tagBytes = {};
        byte[] tagKey = {-126, 17};
        for (int pos = 0, keyPos = 0; pos < tagBytes.length; pos++, keyPos++) {
            if (keyPos >= tagKey.length) {
                keyPos = 0;
            }
            tagBytes[pos] ^= tagKey[keyPos];
        }
        dialogViewHolder.tag = new String(tagBytes, StandardCharsets.UTF_8);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the sheet spans the full width.
        dialogViewHolder.setLayoutWithSize(i, -1, height);
        dialogViewHolder.gravity = 87;
        dialogViewHolder.setCancelable(true);
        // Without these two assignments onDialogViewCreated and onDialogEvent would not be called.
        dialogViewHolder.viewCreatedListener = this;
        dialogViewHolder.eventListener = this;
        return dialogViewHolder.build();
    }

    /**
     * Event callback left empty.
     */
    @Override
    public void onDialogEvent(LMDialog lmDialog) {

    }

    @Override
    public void onDialogViewCreated(LMDialog lmDialog, View dialogView) {
        timeView = dialogView.findViewById(R.id.tv_nft_time);
        titleView = dialogView.findViewById(R.id.tv_nft_title);
        imageView = dialogView.findViewById(R.id.iv_nft_image);
        ownerAvatar = dialogView.findViewById(R.id.iv_owner_head);
        ownerNameView = dialogView.findViewById(R.id.tv_owner_name);
        ownerIdView = dialogView.findViewById(R.id.tv_owner_id);
        descView = dialogView.findViewById(R.id.tv_nft_desc);
        publishTimeView = dialogView.findViewById(R.id.tv_nft_time2);
        joinDiscordLayout = dialogView.findViewById(R.id.layout_join_discord);
        contractView = dialogView.findViewById(R.id.tv_nft_contract);
        contractView.setOnClickListener(this);
        tokenView = dialogView.findViewById(R.id.tv_nft_token);
        tokenStandardView = dialogView.findViewById(R.id.tv_nft_token_standard);
        chainView = dialogView.findViewById(R.id.tv_nft_chain);
        joinView = dialogView.findViewById(R.id.tv_nft_join);
        joinView.setOnClickListener(this);

        timeView.setAppText(data.time);
        titleView.setAppText(data.title);
        imageView.displayImage(data.imageUrl, 0);
        NftInfo.OwnerInfo ownerInfo = data.owner;
        // With no owner, the avatar, name and id views keep their layout defaults.
        if (ownerInfo != null) {
            // Owner type 1 loads the avatar with the HIVE_AVART scene; any other type uses
            // DEFAULT, both with default_icon as placeholder.
            if (ownerInfo.type == 1) {
                ownerAvatar.loadAvatar(ownerInfo.avatarUrl, R.drawable.default_icon, UserAvartView.Scene.HIVE_AVART);
            } else {
                ownerAvatar.loadAvatar(ownerInfo.avatarUrl, R.drawable.default_icon, UserAvartView.Scene.DEFAULT);
            }
            ownerNameView.setText(ownerInfo.name);
            // XOR-decode with a repeating key
            byte[] prefixBytes = {};
            byte[] prefixKey = {121, 8};
            for (int pos = 0, keyPos = 0; pos < 3; pos++, keyPos++) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                prefixBytes[pos] ^= prefixKey[keyPos];
            }
            // SpanTextHelper gets a prefix, the owner id and the target view.
            SpanTextHelper.apply(new StringBuilder().append(new String(prefixBytes, StandardCharsets.UTF_8)),
                    ownerInfo.ownerId, ownerIdView);
        }
        descView.setAppText(data.description);
        // The same data.time is shown both in the header and in the details section.
        publishTimeView.setText(data.time);
        // data.contract, data.token and data.chain are dereferenced directly, so all three must be
        // non-null here.
        contractView.setText(data.contract.address);
        tokenView.setText(data.token.id);
        tokenStandardView.setText(data.token.standard);
        chainView.setText(data.chain.name);
        if (!joinDiscordEnabled) {
            joinDiscordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == joinView) {
            DiscordLauncher.join(context);
        } else if (v == contractView) {
            // Copies the text as displayed, which onDialogViewCreated set from
            // data.contract.address.
            String text = contractView.getText().toString();
            try {
                // The application context keeps the clipboard lookup from depending on this
                // dialog's context.
                Context appContext = context.getApplicationContext();
                // XOR-decode with a repeating key
                byte[] serviceBytes = {};
                byte[] serviceKey = {92, 91};
                for (int pos = 0, keyPos = 0; pos < 9; pos++, keyPos++) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    serviceBytes[pos] ^= serviceKey[keyPos];
                }
                // getSystemService is called with the decoded service name, and its result is cast
                // to ClipboardManager.
                ClipboardManager clipboardManager = (ClipboardManager) appContext.getSystemService(
                        new String(serviceBytes, StandardCharsets.UTF_8));
                byte[] labelBytes = {};
                byte[] labelKey = {-34, -40};
                for (int pos = 0, keyPos = 0; pos < 13; pos++, keyPos++) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    labelBytes[pos] ^= labelKey[keyPos];
                }
                // The clip carries the address as plain text under a decoded label.
                ClipData clipData = ClipData.newPlainText(new String(labelBytes, StandardCharsets.UTF_8), text);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.showToast(context, AppContextHolder.getInstance().getString(R.string.clipped), Toast.LENGTH_SHORT);
            } catch (Exception ignored) {
            }
        }
    }
}
