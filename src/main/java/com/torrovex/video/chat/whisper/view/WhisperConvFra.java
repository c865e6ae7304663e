/*
 * Shows a conversation list backed by one of two LetterList objects on the MsgPresenter singleton:
 * foldedList for WHISPER or unFolBackList for GREET. onViewCreated reads the source from the
 * arguments, picks the list and builds a WhisperConvAdapter whose own list receives a copy of the
 * items. refreshData later repeats that copy. updateEmptyState switches between the RecyclerView
 * and an empty layout. onCreateView must run before onStart, because onStart uses
 * listConversation.
 */
package com.torrovex.video.chat.whisper.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.AppGlobals;

import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.view.BO.LetterList;
import com.app.letter.view.ui.OnLoadMoreListener;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.view.WrapContentLinearLayoutManager;
import com.torrovex.video.chat.whisper.adapter.WhisperConvAdapter;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$ConvPresenter;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$ConvView;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$SOURCE;

import java.util.ArrayList;

public class WhisperConvFra extends ConvBaseFra implements WhisperContracts$ConvView {

    public LinearLayout emptyLayout;
    public RecyclerView listConversation;
    /**
     * Used as is when the fragment has no arguments bundle.
     */
    public WhisperContracts$SOURCE source = WhisperContracts$SOURCE.WHISPER;
    public WhisperContracts$ConvPresenter presenter;
    public WhisperConvAdapter adapter;

    /**
     * Refers to the presenter's list object itself; updateEmptyState and refreshData read its
     * items, so it must be assigned first.
     */
    public LetterList dataSource;

    /**
     * Bundle key holding the ordinal of a WhisperContracts$SOURCE value.
     */
    public static final String sourceArgKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Exactly one of the two views is visible: an empty list shows emptyLayout, otherwise the list
     * is shown.
     */
    public final void updateEmptyState() {
        if (dataSource.items.size() == 0) {
            listConversation.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listConversation.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the fragment is attached; fetches the list reference from MsgPresenter
     * again before copying.
     */
    public final void refreshData() {
        if (isAdded()) {
            if (source == WhisperContracts$SOURCE.WHISPER) {
                dataSource = MsgPresenter.getInstance().foldedList;
            } else if (source == WhisperContracts$SOURCE.GREET) {
                dataSource = MsgPresenter.getInstance().unFolBackList;
            }
            // The adapter is created in onViewCreated; until then only the empty state is updated.
            if (adapter != null) {
                ArrayList items = dataSource.items;
                ArrayList dataList = adapter.dataList;
                // Clearing before addAll replaces the whole contents, so rows dropped from the
                // presenter list disappear as well.
                dataList.clear();
                dataList.addAll(items);
                adapter.notifyDataSetChanged();
            }
            updateEmptyState();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView and activity are inherited fields.
        rootView = inflater.inflate(R$layout.fra_whisper_conv, null);

        // 初始化列表控件
        emptyLayout = rootView.findViewById(R$id.layout_no_msg_bg);
        listConversation = rootView.findViewById(R$id.list_conversation);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(activity);
        listConversation.setLayoutManager(mLayoutManager);
        // 切换列表项目动画设置为0
        final RecyclerView.ItemAnimator itemAnimator = listConversation.getItemAnimator();
        // Zero change duration and no change animations stop full refreshes from flashing rows;
        // the instanceof check skips animators of other kinds.
        itemAnimator.setChangeDuration(0);
        // 取消列表更新动画
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 添加滚动加载更多监听相应
        listConversation.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Calls loadUnreadSummary with the presenter's majorCount and 1, and only when
                // hasMoreMajor is false.
                if (!MsgPresenter.getInstance().hasMoreMajor) {// 全量会话加载更多
                    MsgPresenter.getInstance().loadUnreadSummary(MsgPresenter.getInstance().majorCount, 1);
                }
            }
        });
    }

    @Override
    public final void onStop() {
        super.onStop();
        // 清除滚动监听
        listConversation.clearOnScrollListeners();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            int arg = bundle.getInt(sourceArgKey);
            // Treated as an ordinal: a stored 1 selects values()[1]. If the key is missing, getInt
            // returns 0 and selects the first value. A number out of range throws.
            source = WhisperContracts$SOURCE.values()[arg];
        }

        if (source == WhisperContracts$SOURCE.WHISPER) {
            dataSource = MsgPresenter.getInstance().foldedList;
        } else if (source == WhisperContracts$SOURCE.GREET) {
            dataSource = MsgPresenter.getInstance().unFolBackList;
        }

        // 初始化适配器
        WhisperConvAdapter convAdapter = new WhisperConvAdapter();
        // The adapter gets presenter and listener as they stand now, so setPresenter must be
        // called before this point for the adapter to see it.
        convAdapter.dataList = new ArrayList<>();
        convAdapter.source = source;
        convAdapter.presenter = presenter;
        convAdapter.inflater = LayoutInflater.from(AppGlobals.application);
        convAdapter.listener = listener;
        adapter = convAdapter;
        ArrayList items = dataSource.items;
        ArrayList dataList = convAdapter.dataList;
        dataList.clear();
        dataList.addAll(items);
        convAdapter.notifyDataSetChanged();
        // The adapter is attached only after it is filled.
        listConversation.setAdapter(adapter);

        updateEmptyState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Redraws only the rows already present; unlike refreshData, it does not copy the data
        // again.
        if (isVisibleToUser && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setPresenter(Object presenter) {
        // Throws ClassCastException for any object that is not a WhisperContracts$ConvPresenter.
        this.presenter = (WhisperContracts$ConvPresenter) presenter;
    }
}
