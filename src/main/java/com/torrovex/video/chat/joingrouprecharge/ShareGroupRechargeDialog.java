/*
 * Hosts the share-group-recharge list as a dialog: createDialogSpec sizes it from the current
 * orientation and gives it a decoded tag, then initView binds the content view, creates a
 * ShareGroupRechargeViewModel and wires the adapter and two LiveData observers to it. initView
 * reads the preselect flag from the arguments before calling init, so the flag must be in the
 * arguments by then. The member click listener and both observers are handed this dialog, and
 * countSelected and buildInviteText turn a user list into the invite label with the selected
 * count.
 */
package com.torrovex.video.chat.joingrouprecharge;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.livesdk.databinding.LayoutShareGroupRechargeBinding;
import com.cmcm.live.R;
import com.torrovex.video.chat.manager.dialog.DialogHost;
import com.lorbenix.lmdialogcomponent.DialogSpec;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.joingrouprecharge.viewmodel.ShareGroupRechargeViewModel;
import com.torrovex.video.chat.request.result.GroupRechargeUser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import base.app.util.context.AppContextHolder;
import bindutil.TextResBinder;
import com.cmcm.live.utils.DimenUtils;
import observer.TaskManager;
import text.ResponseMessageBuilder;

public class ShareGroupRechargeDialog extends LMDialogFragmentProxy {

    /**
     * Argument key for the preselect flag, decoded once in the static block below.
     */
    public static final String ARG_FLAG_KEY;
    /**
     * False unless the arguments carry true under ARG_FLAG_KEY; passed to the view model's init.
     */
    public boolean preselected = false;
    public ShareGroupRechargeViewModel viewModel;
    public ShareGroupRechargeAdapter adapter;
    public LayoutShareGroupRechargeBinding binding;
    public CloseListener closeListener;

    static {
        // XOR-decode the stored bytes; this decoded value is discarded
        byte[] unusedBytes = {-57, 9, -11, 19, -15, 38, -26, 14, -31, 17, -58, 4, -9, 9, -11, 19, -13, 4, -46, 19, -11, 6,
                -7, 4, -6, 21};
        byte[] unusedKey = {-108, 97};
        // Each loop in this block uses the same scheme: byte n is XORed with key[n % key.length],
        // with k reset to 0 after the key's last byte.
        for (int n = 0, k = 0; n < unusedBytes.length; n++, k++) {
            if (k >= unusedKey.length) {
                k = 0;
            }
            unusedBytes[n] ^= unusedKey[k];
        }
        new String(unusedBytes, StandardCharsets.UTF_8);

        byte[] flagKeyBytes = {-1, 8, -55, 29, -29, 23, -6, 36, -27, 24, -28, 30, -13, 21};
        byte[] flagKeyMask = {-106, 123};
        for (int n = 0, k = 0; n < flagKeyBytes.length; n++, k++) {
            if (k >= flagKeyMask.length) {
                k = 0;
            }
            flagKeyBytes[n] ^= flagKeyMask[k];
        }
        // Only this second decoded value is kept.
        ARG_FLAG_KEY = new String(flagKeyBytes, StandardCharsets.UTF_8);
    }

    @Override
    public DialogSpec createDialogSpec(Context context) {
        int screenOrientation;
        Configuration configuration = AppContextHolder.getContext().getResources().getConfiguration();
        // 1 means landscape; 0 means any other orientation, including a null configuration.
        screenOrientation = (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ? 1 : 0;
        // Portrait uses a fixed dimension; landscape uses two thirds of the screen height, e.g. a
        // 1080 px screen gives 1080 * 2 / 3 = 720 px, integer division rounding down.
        int dialogHeight = screenOrientation == 0 ? (int) AppContextHolder.getInstance().getDimension(R.dimen.dialog_share_panel_height) : DimenUtils.getScreenHeight() * 2 / 3;

        DialogSpec.Builder dialogBuilder = new DialogSpec.Builder(context);
        // XOR-decode the stored tag bytes
        byte[] tagBytes = {94, 111, 118, 104, 105, 79, 124, 126, 113, 124, 107, 122, 124, 84, 119, 107, 112, 105, 124, 72,
                106, 120, 107, 77, 120, 115, 124, 113};
        byte[] tagKey = {25, 29};
        for (int n = 0, k = 0; n < tagBytes.length; n++, k++) {
            if (k >= tagKey.length) {
                k = 0;
            }
            tagBytes[n] ^= tagKey[k];
        }
        dialogBuilder.tag = new String(tagBytes, StandardCharsets.UTF_8);
        dialogBuilder.setContentLayout(R.layout.layout_share_group_recharge, -1, dialogHeight);
        DialogSpec.StyleBuilder dialogController = new DialogSpec.StyleBuilder(dialogBuilder, 2);
        return dialogController.build();
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        if (getArgs() != null) {
            preselected = getArgs().getBoolean(ARG_FLAG_KEY, false);
        }

        // Binds the view the dialog host already holds for the layout set in createDialogSpec
        // instead of inflating a new one.
        binding = DataBindingUtil.bind(((DialogHost) getDialogHost()).getContentView());
        viewModel = new ShareGroupRechargeViewModel();
        // init receives preselected before any observer is attached to the view model's data.
        viewModel.init(preselected, this);
        // Seeds inviteText with the plain string; buildInviteText produces the form with the
        // count.
        TextResBinder.bindText(R.string.join_group_recharge_dialog_invite, viewModel.inviteText);
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShareGroupRechargeAdapter(mContext, new DialogMemberListener(this));
        binding.recyclerView.setAdapter(adapter);
        // Both observers use the dialog as lifecycle owner, so LiveData stops delivering to them
        // once it is destroyed.
        viewModel.userList.observe(this, new TaskManager(this));
        viewModel.rechargeResult.observe(this, new DialogRechargeObserver(this));
    }

    /**
     * Counts users whose isSelect is set; a null or empty list gives 0. Ids go into a list, not a
     * set, so a repeated entry is counted each time; e.g. three users with two selected returns 2.
     */
    public int countSelected(List<GroupRechargeUser> users) {
        List<String> selectedIds = new ArrayList<>();
        if (users != null && users.size() > 0) {
            for (GroupRechargeUser user : users) {
                if (user.isSelect) {
                    selectedIds.add(user.uid);
                }
            }
        }

        return selectedIds.size();
    }

    /**
     * A null or empty list returns the plain invite string; otherwise a decoded prefix, the
     * selected count and a decoded suffix are appended, and the count is appended even when it is
     * 0.
     */
    public String buildInviteText(List<GroupRechargeUser> users) {
        String str = AppContextHolder.getInstance().getString(R.string.join_group_recharge_dialog_invite);

        if (users != null && users.size() > 0) {
            // XOR-decode the stored bytes placed before and after the count
            byte[] prefixBytes = {-22};
            byte[] prefixKey = {-62, 51};
            for (int n = 0, k = 0; n < prefixBytes.length; n++, k++) {
                if (k >= prefixKey.length) {
                    k = 0;
                }
                prefixBytes[n] ^= prefixKey[k];
            }
            byte[] suffixBytes = {-27};
            byte[] suffixKey = {-52, 4};
            for (int n = 0, k = 0; n < suffixBytes.length; n++, k++) {
                if (k >= suffixKey.length) {
                    k = 0;
                }
                suffixBytes[n] ^= suffixKey[k];
            }
            str = ResponseMessageBuilder.builderOf(str).append(new String(prefixBytes, StandardCharsets.UTF_8)).append(countSelected(users)).append(new String(suffixBytes, StandardCharsets.UTF_8)).toString();
        }
        return str;
    }

    /**
     * Close callback with no arguments.
     */
    public interface CloseListener {
        void onClose();
    }

}
