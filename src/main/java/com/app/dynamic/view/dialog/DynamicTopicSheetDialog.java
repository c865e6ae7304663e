/*
 * Shows a topic picker as a bottom sheet, 650dp tall, with a search field and a paged topic list.
 * Typed text is filtered locally by the adapter or sent to DynamicPublishPresenter, depending on
 * the is_local_search flag of the result held in tipsResult. Scrolling to the end asks for the
 * next page using tipsResult.last_id, and lastId remembers the cursor already requested. A picked
 * topic is passed to itemListener and the sheet closes. tipsResult and itemListener are never
 * assigned in this class, so paging and selection only work once they are set from outside.
 */
package com.app.dynamic.view.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.dynamic.GetDynamicTipsMessage$Result;
import com.app.dynamic.presenter.DynamicPublishPresenter;
import com.app.dynamic.view.adapter.DynamicTopicSearchAdapeter;
import com.app.dynamic.view.widget.TopicRecyclerView;
import com.app.follow.bean.DynamicBean;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.util.LanguageUtil;
import com.app.vcall.DpConverter;
import com.app.view.LowMemImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class DynamicTopicSheetDialog extends BottomSheetDialog implements TextWatcher {
    public final DynamicPublishPresenter presenter;
    public final LowMemImageView backButton;
    public final EditText searchEdit;
    public final TopicRecyclerView topicList;
    public final DynamicTopicSearchAdapeter adapter;
    /**
     * Latest search result, null until assigned from outside. While it is null, paging is off and
     * every non-empty query goes to the presenter.
     */
    public GetDynamicTipsMessage$Result tipsResult;
    /**
     * Cursor of the page most recently requested by scrolling, so the same page is not requested
     * twice.
     */
    public String lastId;

    public DynamicTopicSheetDialog(@NonNull Context context, DynamicPublishPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View contentView = LayoutInflater.from(context).inflate(R$layout.dynamic_select_topic, null);
        // The content takes the full display width, and a 650dp height is converted to pixels.
        setContentView(
                contentView,
                new ViewGroup.LayoutParams(ResourceManager.getInstance().getDisplayMetrics().widthPixels,
                        DpConverter.dpToPx(650.0F)));
        backButton = findViewById(R$id.iv_back);
        searchEdit = findViewById(R$id.et_search);
        // In right-to-left locales the search text aligns to the end and the back arrow points
        // right.
        if (LanguageUtil.isRtlLocale()) {
            searchEdit.setGravity(Gravity.END);
            backButton.setImageResource(R$drawable.black_arrow_right_icon);
        } else {
            searchEdit.setGravity(Gravity.START);
            backButton.setImageResource(R$drawable.black_arrow);
        }

        topicList = findViewById(R$id.rv_search_topic);
        topicList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                DynamicTopicSheetDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        searchEdit.addTextChangedListener(this);

        // The adapter starts with empty tag lists, no selection (-1) and the dialog's context.
        DynamicTopicSearchAdapeter searchAdapter = new DynamicTopicSearchAdapeter();
        searchAdapter.tags = new ArrayList<>();
        searchAdapter.allTags = new ArrayList<>();
        searchAdapter.selectedPosition = -1;
        searchAdapter.context = context;
        adapter = searchAdapter;

        topicList.setAdapter(adapter);
        adapter.listener = new DynamicTopicSearchAdapeter.OnClickItemListner() {

            @Override
            public void OnClickItem(DynamicBean.Tags tag) {
                // A null tag, or no listener set, is ignored and the sheet stays open. Otherwise
                // the tag is passed on before the sheet is dismissed.
                if (tag != null && itemListener != null) {
                    itemListener.OnClickItem(tag);
                    DynamicTopicSheetDialog.this.dismiss();
                }
            }
        };
        topicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list comes to rest at its end
                if (newState == RecyclerView.SCROLL_STATE_IDLE && TopicRecyclerView.isScrolledToEnd(recyclerView)) {
                    // Paging needs a presenter plus a stored result that has has_more set and a
                    // non-empty last_id.
                    if (presenter != null && tipsResult != null) {
                        if (tipsResult.has_more && !TextUtils.isEmpty(tipsResult.last_id)) {
                            // If the list comes to rest at its end twice before the next result
                            // replaces tipsResult, last_id still equals lastId and nothing is sent
                            // again.
                            if (tipsResult.last_id.equals(lastId)) {
                                return;
                            }
                            // The current query goes with the cursor so the next page continues
                            // the same search. An empty field pages with an empty query.
                            if (searchEdit != null
                                    && !TextUtils.isEmpty(searchEdit.getText().toString())) {
                                presenter.sendSessionMessage(tipsResult.last_id, searchEdit.getText().toString());
                            } else {
                                presenter.sendSessionMessage(tipsResult.last_id, "");
                            }
                            lastId = tipsResult.last_id;
                        }
                    }
                }
            }
        });
    }


    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clearing the field passes an empty filter to the adapter and sends no request.
        if (TextUtils.isEmpty(editable)) {
            if (adapter != null) {
                adapter.filter("");
            }
        } else {
            // With local search the adapter filters what it already has. Otherwise, including
            // before any result has arrived, a new search is sent with an empty cursor instead of
            // last_id.
            if (tipsResult != null && tipsResult.is_local_search && !TextUtils.isEmpty(editable)) {
                if (adapter != null) {
                    adapter.filter(editable.toString());
                }
            } else {
                if (presenter != null) {
                    presenter.sendSessionMessage("", editable.toString());
                }
            }
        }

    }

    /**
     * Marks the matching tag as selected. With tags A, B, C and a tag whose id is B,
     * selectedPosition becomes 1 and that entry copies the tag's isUnSelec flag. If several
     * entries match, the last index wins; if none match, the old selection stays. A null tag sets
     * the selection to -1 and returns before notifyDataSetChanged is called.
     */
    public final void updateSelectedTag(DynamicBean.Tags tag) {
        if (adapter != null && adapter.tags != null) {
            if (tag == null) {
                adapter.selectedPosition = -1;
                return;
            }
            for (int i = 0; i < adapter.tags.size(); i++) {
                if (tag.tag_id.equals(((DynamicBean.Tags) adapter.tags.get(i)).tag_id)) {
                    ((DynamicBean.Tags) adapter.tags.get(i)).isUnSelec = tag.isUnSelec;
                    adapter.selectedPosition = i;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Receives the topic the user picks in the sheet.
     */
    public interface OnClickItemListner{
        void OnClickItem(DynamicBean.Tags tag);
    }

    public DynamicTopicSheetDialog.OnClickItemListner itemListener;

}
