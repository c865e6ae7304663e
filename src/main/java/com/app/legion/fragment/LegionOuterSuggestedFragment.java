/*
 * Shows one paged list of suggested legions. listType from the arguments picks the request branch:
 * 1 uses one, and any other value, including the default -1, uses the other. Type 1 also sets
 * appliedVisible true, and other types set it false. The first page goes into one LiveData and
 * later pages into another, so they reach different LegionOuterSuggestedObserver variants.
 * onDataResult adds pages to suggestedList and sets whether more may load, using the view model's
 * pageIndex to tell the first page apart.
 */
package com.app.legion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.http.HttpClient;
import com.app.legion.adapter.LegionSuggestedAdapter;
import com.app.legion.message.LegionMessageHttpMsg;
import com.app.legion.viewmodel.LegionSuggestedItemViewModel;
import com.app.legionmodel.LegionMemberList;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.databinding.FragmentLegionSuggestedListLayoutBinding;
import com.app.user.fra.BaseFra;
import com.app.view.RefreshLoadMoreRecyclerView;

import app.logging3.ParseState;

import java.util.ArrayList;
import java.util.List;

public class LegionOuterSuggestedFragment extends BaseFra {
    /**
     * Key for the list type; when it is absent, listType stays -1.
     */
    public static final String ARGUMENT_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public FragmentLegionSuggestedListLayoutBinding binding;
    public LegionSuggestedItemViewModel viewModel;
    public int listType = -1;
    public LegionSuggestedAdapter suggestedAdapter;
    /**
     * Collects every page returned so far; nothing here clears it.
     */
    public final ArrayList suggestedList = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_legion_suggested_list_layout, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.listType = arguments.getInt(ARGUMENT_KEY, -1);
        }
        this.binding = (FragmentLegionSuggestedListLayoutBinding) DataBindingUtil.bind(view);
        // Named by this instance's hash code inside the fragment's own ViewModelStore.
        this.viewModel = new ViewModelProvider(this).get("" + hashCode(), LegionSuggestedItemViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.binding.executePendingBindings();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter is given listType as well as this fragment.
        this.suggestedAdapter = new LegionSuggestedAdapter(this, this.listType);
        this.binding.recyclerView.setAdapter(this.suggestedAdapter);
        this.binding.recyclerView.setOnRefreshAndLoadMoreListener(new RefreshLoadMoreRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onLoadMoreData() {
                // Type 1 load-more: pageIndex goes from, say, 1 to 2, and the page is posted to
                // detailResult, while the first page went to joinResult.
                if (LegionOuterSuggestedFragment.this.listType == 1) {
                    LegionSuggestedItemViewModel model = LegionOuterSuggestedFragment.this.viewModel;
                    int page = model.pageIndex + 1;
                    model.pageIndex = page;
                    LegionMessageHttpMsg legionMessageHttpMsg = new LegionMessageHttpMsg(2, 4, page);
                    legionMessageHttpMsg.setNetworkLiveData(model.detailResult);
                    HttpClient.getInstance().sendRequest(legionMessageHttpMsg);
                    return;
                }
                // Other types post later pages to applyResult, which shares variant 2 with
                // detailResult.
                LegionSuggestedItemViewModel model2 = LegionOuterSuggestedFragment.this.viewModel;
                int page2 = model2.pageIndex + 1;
                model2.pageIndex = page2;
                LegionMessageHttpMsg legionMessageHttpMsg2 = new LegionMessageHttpMsg(1, 5, page2);
                legionMessageHttpMsg2.setNetworkLiveData(model2.applyResult);
                HttpClient.getInstance().sendRequest(legionMessageHttpMsg2);
            }

            @Override
            public void onRefresh() {
            }
        });
        // Variants 0 and 1 each see one list type's first page; variant 2 sees every later page.
        this.viewModel.joinResult.observe(getViewLifecycleOwner(), new LegionOuterSuggestedObserver(this, 0));
        this.viewModel.followResult.observe(getViewLifecycleOwner(), new LegionOuterSuggestedObserver(this, 1));
        this.viewModel.detailResult.observe(getViewLifecycleOwner(), new LegionOuterSuggestedObserver(this, 2));
        this.viewModel.applyResult.observe(getViewLifecycleOwner(), new LegionOuterSuggestedObserver(this, 2));
        if (this.listType == 1) {
            LegionSuggestedItemViewModel model = this.viewModel;
            // Set before the request, so the bound layout reflects the list type at once.
            model.appliedVisible.set(true);
            model.pageIndex = 1;
            LegionMessageHttpMsg legionMessageHttpMsg = new LegionMessageHttpMsg(2, 4, 1);
            legionMessageHttpMsg.setNetworkLiveData(model.joinResult);
            HttpClient.getInstance().sendRequest(legionMessageHttpMsg);
            return;
        }
        LegionSuggestedItemViewModel model2 = this.viewModel;
        model2.appliedVisible.set(false);
        // Resetting to 1 lets onDataResult treat the next response as a first page.
        model2.pageIndex = 1;
        LegionMessageHttpMsg legionMessageHttpMsg2 = new LegionMessageHttpMsg(1, 5, 1);
        legionMessageHttpMsg2.setNetworkLiveData(model2.followResult);
        HttpClient.getInstance().sendRequest(legionMessageHttpMsg2);
    }

    // Appends a page of results; a full first page (10 items) means more may follow.
    public final void onDataResult(ParseState parseState) {
        // A response without index 1 or without a LegionMemberList payload is handled as an
        // unusable page in the last branch.
        if (parseState.index == 1 && (parseState.payload instanceof LegionMemberList)) {
            List list = ((LegionMemberList) parseState.payload).members;
            if (list != null && list.size() > 0) {
                this.suggestedList.addAll(list);
                // The same list object is handed over each time, so the adapter's items always
                // span all pages.
                this.suggestedAdapter.items = this.suggestedList;
                if (this.viewModel.pageIndex == 1) {
                    // Example: 9 members on the first page stop further loading; 10 or more allow
                    // it.
                    this.binding.recyclerView.setHasMoreData(list.size() >= 10);
                    return;
                }
                // Any non-empty later page allows another request, so paging stops only on an
                // empty or unusable page.
                this.binding.recyclerView.setHasMoreData(list.size() > 0);
                return;
            }
            // A null or empty members list ends paging.
            this.binding.recyclerView.setHasMoreData(false);
            return;
        }
        // An unusable first page sets joinedVisible; an unusable later page only turns load-more
        // off.
        if (this.viewModel.pageIndex == 1) {
            this.viewModel.joinedVisible.set(true);
        } else {
            this.binding.recyclerView.setHasMoreData(false);
        }
    }
}
