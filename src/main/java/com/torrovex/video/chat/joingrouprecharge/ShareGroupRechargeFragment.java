/*
 * Shows the same share list as a fragment: onCreate reads the preselect flag from the arguments,
 * onCreateView inflates the layout, and onViewCreated binds that view, creates the view model and
 * connects the adapter and observers using the view lifecycle owner. The order matters because
 * init consumes the preselected value read earlier in onCreate. countSelected and buildInviteText
 * follow the same steps as the dialog's, with their own decoded prefix and suffix bytes.
 */
package com.torrovex.video.chat.joingrouprecharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.livesdk.databinding.LayoutShareGroupRechargeBinding;
import com.app.user.fra.BaseFra;
import com.cmcm.live.R;
import com.torrovex.video.chat.joingrouprecharge.viewmodel.ShareGroupRechargeViewModel;
import com.torrovex.video.chat.request.result.GroupRechargeUser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import base.app.util.context.AppContextHolder;
import bindutil.TextResBinder;
import observer.RechargeUsersObserver;
import text.ResponseMessageBuilder;

public class ShareGroupRechargeFragment extends BaseFra {

    /**
     * Argument key for the preselect flag, decoded once when the class loads.
     */
    public static final String ARG_FLAG_KEY;
    public boolean preselected = false;
    public ShareGroupRechargeViewModel viewModel;
    public ShareGroupRechargeAdapter adapter;
    public LayoutShareGroupRechargeBinding binding;
    /**
     * Held for callers to set; its type is declared at the end of this class.
     */
    public ShareCallback shareCallback;

    static {
        // XOR-decode the stored bytes
        byte[] flagKeyBytes = {101, -54, 83, -33, 121, -43, 96, -26, 127, -38, 126, -36, 105, -41};
        byte[] flagKeyMask = {12, -71};
        // Byte n is XORed with mask[n % mask.length]; k resets to 0 after the mask's last byte.
        for (int n = 0, k = 0; n < flagKeyBytes.length; n++, k++) {
            if (k >= flagKeyMask.length) {
                k = 0;
            }
            flagKeyBytes[n] ^= flagKeyMask[k];
        }
        ARG_FLAG_KEY = new String(flagKeyBytes, StandardCharsets.UTF_8);
    }

    /**
     * Null or empty input gives 0; each selected entry is counted once per occurrence, duplicates
     * included.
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
     * A non-empty list gets the count appended even when nothing is selected; e.g. two of five
     * selected gives the invite string, the prefix, "2", then the suffix.
     */
    public String buildInviteText(List<GroupRechargeUser> users) {
        String str = AppContextHolder.getInstance().getString(R.string.join_group_recharge_dialog_invite);

        if (users != null && users.size() > 0) {
            // XOR-decode the stored bytes placed before and after the count
            byte[] prefixBytes = {26};
            byte[] prefixKey = {50, -88};
            for (int n = 0, k = 0; n < prefixBytes.length; n++, k++) {
                if (k >= prefixKey.length) {
                    k = 0;
                }
                prefixBytes[n] ^= prefixKey[k];
            }
            byte[] suffixBytes = {119};
            byte[] suffixKey = {94, -29};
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onViewCreated passes it to init; missing arguments leave it false.
        if (getArguments() != null) {
            preselected = getArguments().getBoolean(ARG_FLAG_KEY, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept in rootView as well as returned, and onViewCreated binds this same
        // view.
        rootView = inflater.inflate(R.layout.layout_share_group_recharge, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        viewModel = new ShareGroupRechargeViewModel();
        // init gets the view lifecycle owner rather than the fragment itself.
        viewModel.init(preselected, getViewLifecycleOwner());
        TextResBinder.bindText(R.string.join_group_recharge_dialog_invite, viewModel.inviteText);
        binding.setViewModel(viewModel);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShareGroupRechargeAdapter(mContext, new FragmentMemberListener(this));
        binding.recyclerView.setAdapter(adapter);
        // Observers bound to the view lifecycle owner are removed when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.userList.observe(getViewLifecycleOwner(), new RechargeUsersObserver(this));
        viewModel.rechargeResult.observe(getViewLifecycleOwner(), new FragmentRechargeObserver(this));
    }

    public interface ShareCallback {
        /** The share ended with code (0 done: GroupRechargeShareActivity closes). */
        void onShareResult(int code, Object data);
    }

}
