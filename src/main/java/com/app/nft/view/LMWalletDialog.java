/*
 * Shows a wallet dialog with two swipeable pages, a wallet list and a QR code, plus a help
 * overlay. buildDialog registers this object as viewCreatedListener, so onDialogViewCreated runs
 * once the layout is inflated. That method finds the views, wires the close and help buttons, and
 * fills the fragments and titles lists that ViewPagerAdapter shares by reference. Help hides
 * walletGroup and places an LMWalletRuleFra over it, and that fragment's back button reverses both
 * steps through this dialog's fields.
 */
package com.app.nft.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import animation.AnimationHelper;

import base.app.util.context.AppContextHolder;

import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.app.view.RtlViewPager;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import wallet.WalletData;

public class LMWalletDialog extends LMDialogFragmentProxy implements LMDialog.ViewCreatedListener, View.OnClickListener, LMWalletRuleFra.RuleListener, LMWalletListFra.ListListener {
    public SmartTabLayout tabLayout;
    public RtlViewPager viewPager;
    /**
     * ViewPagerAdapter holds this same list, so its null padding and clearing change it too; index
     * 0 is the list page and index 1 the QR page.
     */
    public List<BaseFra> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public WalletListener listener;
    public Group walletGroup;
    public LMCommonImageView closeButton;
    public LMCommonImageView helpButton;
    public WalletData walletData;
    /**
     * Kept so LMWalletRuleFra can remove this exact instance when its back button is tapped.
     */
    public LMWalletRuleFra ruleFragment;
    public Context context;

    @Override
    public LMDialog buildDialog(Context context) {
        LMDialog.Builder dialogViewHolder = new LMDialog.Builder<>(context);
        int i = R.layout.dialog_wallet;
        // XOR-decode with a repeating key
        byte[] tagBytes = {};
        byte[] tagKey = {118, 92};
        for (int pos = 0, keyPos = 0; pos < tagBytes.length; pos++, keyPos++) {
            if (keyPos >= tagKey.length) {
                keyPos = 0;
            }
            tagBytes[pos] ^= tagKey[keyPos];
        }
        dialogViewHolder.tag = new String(tagBytes, StandardCharsets.UTF_8);
        dialogViewHolder.setLayout(i);
        dialogViewHolder.gravity = 7;
        LMDialog.ModeBuilder lmDialog = new LMDialog.ModeBuilder(dialogViewHolder, 2);
        lmDialog.viewCreatedListener = this;
        return lmDialog.build();
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            this.dismiss();
        } else if (v == helpButton) {
            // LMWalletRuleFra sets this group back to VISIBLE when the overlay is closed.
            walletGroup.setVisibility(View.GONE);
            ruleFragment = new LMWalletRuleFra();
            ruleFragment.listener = this;
            // replace clears whatever is already in wallet_rule, so repeated help taps leave one
            // rule page; commitAllowingStateLoss commits even after state is saved, but that
            // change is not restored.
            getInnerFragmentManager().beginTransaction().replace(R.id.wallet_rule, ruleFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDialogViewCreated(LMDialog lmDialog, View dialogView) {
        tabLayout = dialogView.findViewById(R.id.wallet_tabs_layout);
        viewPager = dialogView.findViewById(R.id.viewpager_wallet);
        closeButton = dialogView.findViewById(R.id.dialog_close);
        helpButton = dialogView.findViewById(R.id.iv_help);
        walletGroup = dialogView.findViewById(R.id.group_wallet);
        closeButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        LMWalletListFra walletListFragment = new LMWalletListFra();
        // The list page reads this context in its onViewCreated, so it must be set before the
        // pager creates the page.
        walletListFragment.context = context;
        walletListFragment.listener = this;
        LMWalletQRCodeFra qrcodeFragment = new LMWalletQRCodeFra();
        qrcodeFragment.walletData = walletData;

        fragments.add(walletListFragment);
        // fragments and titles must grow in step, because getCount counts titles and getPageTitle
        // indexes them by the same position as getItem.
        AnimationHelper.addStringRes(R.string.wallet_move, titles);
        fragments.add(qrcodeFragment);
        titles.add(AppContextHolder.getInstance().getString(R.string.wallet_qr_code));
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(getInnerFragmentManager(), fragments, titles);
        viewPager.setAdapter(vpAdapter);
        tabLayout.setViewPager(viewPager);
    }

    public interface WalletListener {

    }

    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public List<BaseFra> fragments;
        public List<String> titles;

        public ViewPagerAdapter(@NonNull FragmentManager fm, List<BaseFra> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the superclass can return a different instance than the listed one,
            // and storing it keeps the list on the live page. The loop pads with nulls so set
            // stays in range: with size 1 and position 1, one null is added first.
            BaseFra fragment = (BaseFra) super.instantiateItem(container, position);
            while (fragments.size() <= position) {
                fragments.add(null);
            }
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            // Drops the destroyed fragment from the shared list; the next instantiateItem for this
            // position fills the slot again.
            fragments.set(position, null);
        }

        @Override
        public int getCount() {
            // A null titles list yields zero pages instead of throwing.
            return titles != null ? titles.size() : 0;
        }
    }
}
