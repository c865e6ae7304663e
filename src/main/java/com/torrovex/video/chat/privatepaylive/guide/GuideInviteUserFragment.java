/*
 * Shows one step of a guided flow listing users to invite, built the same way as the gift-choosing
 * step. onCreate reads the invite list, step index and step progress from the fragment arguments,
 * and onCreateView inflates the layout. onViewCreated builds the step title, sets up a vertical
 * list with its adapter, attaches click listeners for the next button and the help icon, and then
 * fills the adapter from the invite bean. InviteResultCallback keeps a reference to this fragment
 * and uses its activity, handler and log tag after an invite request finishes.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.privatepaylive.adapter.GuideInviteUserAdapter;
import com.torrovex.video.chat.privatepaylive.bean.GuideInviteListBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessStepData;

import java.util.ArrayList;

public class GuideInviteUserFragment extends BaseFra {

    /** Log tag, and the fragment tag it is shown and found under. */
    public static final String TAG = GuideInviteUserFragment.class.getSimpleName();

    /**
     * Argument keys for the invite list, the step index and the step data; whoever creates this
     * fragment must use these same keys.
     */
    public static final String argInviteList = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String argIndex = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String argProcessStep = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Passed by InviteResultCallback when it shows the network-unstable message.
     */
    public static final String logTag = "";

    public GuideInviteListBean inviteListBean;
    public LMTextView titleView;
    public int stepIndex;
    public RecyclerView inviteListView;
    public GuideInviteUserAdapter inviteAdapter;
    public LMTextView nextButton;
    /**
     * Read in onViewCreated without a null check, so the arguments must include it.
     */
    public ProcessStepData processStep;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an arguments bundle, the beans stay null and the step index stays 0; getInt also
        // gives 0 when only that key is absent.
        Bundle b = getArguments();
        if (b != null) {
            inviteListBean = b.getParcelable(argInviteList);
            stepIndex = b.getInt(argIndex);
            processStep = b.getParcelable(argProcessStep);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_guide_chose_user_layout,
                container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.tv_gift_choose_title);
        // Assembles the progress text for the title format string by wrapping the one-based
        // current step and the total step count in looked-up text. For example, currentStep 2 of
        // totalSteps 5 appends 3 and 5.
        StringBuffer stepStr = new StringBuffer();
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stepStr);
        stepStr.append(processStep.currentStep + 1);
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stepStr);
        stepStr.append(processStep.totalSteps);
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stepStr);
        titleView.setAppText(ResourceManager.getInstance().formatString(R.string.private_live_pay_guide_invite_users_title, stepStr.toString()));
        inviteListView = view.findViewById(R.id.rv_invite_user_list);
        nextButton = view.findViewById(R.id.tv_invite_next_btn);
        // A vertical, non-reversed list shows one invite row per line.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        inviteListView.setLayoutManager(layoutManager);

        inviteAdapter = new GuideInviteUserAdapter(activity);
        inviteListView.setAdapter(inviteAdapter);
        // Removing the animator makes the full refresh below redraw rows without change
        // animations.
        inviteListView.setItemAnimator(null);

        // One listener class serves both views; the code 0 marks the next button and 1 the help
        // icon.
        nextButton.setOnClickListener(new GuideInviteClickListener(this, 0));
        view.findViewById(R.id.iv_guide_help).setOnClickListener(new GuideInviteClickListener(this, 1));

        if (inviteListBean != null) {
            // Replaces the adapter's list contents in place, so notifyDataSetChanged must follow
            // or the list shows stale rows. Clearing first prevents duplicates when the view is
            // rebuilt.
            ArrayList list = inviteAdapter.invites;
            list.clear();
            list.addAll(inviteListBean.invites);
            inviteAdapter.notifyDataSetChanged();
        }
    }
}
