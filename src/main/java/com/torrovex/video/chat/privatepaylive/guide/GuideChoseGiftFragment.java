/*
 * Shows one step of a guided flow in which the user picks gifts. onCreate reads the gift list,
 * step index and step progress from the fragment arguments, and onCreateView inflates the layout.
 * onViewCreated then builds the step title, sets up a horizontally scrolling two-row gift grid
 * with its adapter, attaches click listeners and copies the gifts into the adapter. The fragment
 * lifecycle runs onCreate before onViewCreated, so the beans that onViewCreated reads are already
 * filled from the arguments.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.privatepaylive.adapter.GuideChooseGiftAdapter;
import com.torrovex.video.chat.privatepaylive.bean.GuideGiftListBean;
import com.torrovex.video.chat.privatepaylive.process.ProcessStepData;

import java.util.ArrayList;

public class GuideChoseGiftFragment extends BaseFra {

    /** Fragment tag it is shown and found under. */
    public static final String TAG = GuideChoseGiftFragment.class.getSimpleName();

    /**
     * Argument keys for the step index, the gift list and the step data; whoever creates this
     * fragment must store values under these same keys for onCreate to find them.
     */
    public static final String argIndex = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String argGiftList = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String argProcessStep = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public GuideGiftListBean giftListBean;
    public LMTextView titleView;
    public int stepIndex;
    public RecyclerView giftListView;
    public GuideChooseGiftAdapter giftAdapter;
    public LMTextView nextButton;
    /**
     * Must be supplied in the arguments, because onViewCreated dereferences it without a null
     * check.
     */
    public ProcessStepData processStep;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an arguments bundle, all three fields keep their defaults: null beans and a step
        // index of 0. getInt also returns 0 when only that key is missing.
        Bundle b = getArguments();
        if (b != null) {
            giftListBean = b.getParcelable(argGiftList);
            stepIndex = b.getInt(argIndex);
            processStep = b.getParcelable(argProcessStep);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_guide_chose_gift_layout,
                container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.tv_gift_choose_title);
        // Builds the progress text passed into the title format string: looked-up text, the
        // one-based current step, more looked-up text, the total, then closing text. For
        // currentStep 0 of totalSteps 4, the numbers appended are 1 and 4.
        StringBuffer stepStr = new StringBuffer();
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stepStr);
        stepStr.append(processStep.currentStep + 1);
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stepStr);
        stepStr.append(processStep.totalSteps);
        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), stepStr);
        titleView.setAppText(ResourceManager.getInstance().formatString(R.string.private_live_pay_guide_choose_gift_title, stepStr.toString()));
        giftListView = view.findViewById(R.id.rv_choose_gift_list);
        nextButton = view.findViewById(R.id.tv_next_btn);
        // Two spans with horizontal orientation place the gifts in two rows that scroll sideways,
        // filling each column before moving to the next.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false);
        giftListView.setLayoutManager(layoutManager);

        giftAdapter = new GuideChooseGiftAdapter(activity);
        giftListView.setAdapter(giftAdapter);
        // With no item animator, the full refresh below redraws the grid without change
        // animations.
        giftListView.setItemAnimator(null);

        // Both views share one listener class, and the second argument (0 for the next button, 1
        // for the help icon) tells the two apart.
        nextButton.setOnClickListener(new GuideChoseGiftClickListener(this, 0));
        view.findViewById(R.id.iv_guide_help).setOnClickListener(new GuideChoseGiftClickListener(this, 1));

        if (giftListBean != null) {
            // Edits the adapter's own list in place, so notifyDataSetChanged is required or the
            // grid keeps stale cells. Clearing first keeps a repeated call from duplicating gifts.
            ArrayList list = giftAdapter.items;
            list.clear();
            list.addAll(giftListBean.gifts);
            giftAdapter.notifyDataSetChanged();
        }
    }


}
