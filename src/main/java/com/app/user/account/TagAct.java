/*
 * Screen that shows a list of chosen tags in a flow layout with their count, lists tag categories
 * in a RecyclerView, and lets the user delete a chosen tag. start passes the chosen tags as a
 * parcelable list extra and opens the screen for a result; onCreate reads that list into
 * selectedTags, wires the title bar, both adapters and the empty view, shows loading and sends a
 * session API request whose answer goes to a ResultRouter. selectedTags is shared with the flow
 * layout's adapter, and allTags holds the categories whose tag flags onDelete clears, so both
 * views are refreshed after a deletion.
 */
package com.app.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.adapter.TagAdapter;
import com.app.user.adapter.TagSelectAdapter;
import com.app.user.adapter.TagSelectAdapter$OnTagDeleteListener;
import com.app.user.tag.TagSaveInfo;
import com.app.view.FlowTagLayout;
import com.component.view.textview.LMTextView;
import app.dispatch2.ResultRouter;
import app.live.net.SessionApiMessage;
import app.account.CategoryInfo;
import app.account.TagInfo2;
import tagpicker.TagPickerListener;

import java.util.ArrayList;
import java.util.List;

public class TagAct extends BaseActivity implements TagPickerListener,
        TagSelectAdapter$OnTagDeleteListener {
    /**
     * Decoded once, when the class loads.
     */
    public static final String EXTRA_TAGS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Final and never null; the select adapter is given this same list, so removals here appear
     * there after notifyDataSetChanged.
     */
    public final ArrayList<TagSaveInfo> selectedTags = new ArrayList<>();
    public FlowTagLayout flowTagLayout;
    public TextView selectedNumView;
    public RecyclerView recyclerView;
    public TagAdapter tagAdapter;
    public LMTextView rightTitleView;
    public TagSelectAdapter selectAdapter;
    /**
     * Searched by updateTagState; each category holds its tags and their selected flags.
     */
    public List<CategoryInfo> allTags = new ArrayList<>();
    public TextView emptyView;


    /**
     * The result returns to context's onActivityResult with requestCode; the extra key written
     * here must be the one onCreate reads.
     */
    public static void start(Activity context, ArrayList<TagSaveInfo> selectedTags, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, TagAct.class);
        intent.putParcelableArrayListExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), selectedTags);
        context.startActivityForResult(intent, requestCode);

    }

    /**
     * Needs selectedNumView and emptyView already found, which is why onCreate calls it last; the
     * empty view shows exactly when no tag is chosen, e.g. 0 chosen shows it and 1 hides it.
     */
    public final void updateSelectedCount() {
        if (selectedTags == null){
            return;
        }
        selectedNumView.setText(ResourceManager.getInstance().formatString(R$string.tag_select_count, String.valueOf(selectedTags.size())));
        emptyView.setVisibility(selectedTags.size() == 0? View.VISIBLE:View.GONE);
    }

    /**
     * Matches the category by both name and icon URL, then the tag by both name and value, and
     * stops at the first match; with no match nothing changes. A matching category that lacks the
     * tag lets the search go on to later categories.
     */
    public final void updateTagState(TagSaveInfo tagSaveInfoTmp, boolean selected) {
        int size = allTags.size();
        for (int i = 0; i < size; i++) {
            CategoryInfo category = allTags.get(i);
            if (TextUtils.equals(tagSaveInfoTmp.categoryName, category.name) && TextUtils.equals(tagSaveInfoTmp.categoryIcon, category.iconUrl)) {
                List<TagInfo2> tags = category.tags;
                for (int j = 0; j < tags.size(); j++) {
                    TagInfo2 tag = tags.get(j);
                    if (TextUtils.equals(tag.name, tagSaveInfoTmp.tagName) && TextUtils.equals(tag.value, tagSaveInfoTmp.tagValue)) {
                        tag.selected = selected;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_edit_interest);

        // A missing extra leaves selectedTags empty, and the screen then shows the empty view.
        ArrayList<TagSaveInfo> tmp = getIntent().getParcelableArrayListExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (tmp != null) {
            selectedTags.addAll(tmp);
        }
        findViewById(R$id.left_area).setOnClickListener(new AccountClickListener(this, 0));
        LMTextView textTitle = (LMTextView) findViewById(R$id.title_left);
        textTitle.setText(R$string.edit_tag);
        textTitle.setVisibility(View.VISIBLE);
        LMTextView moduleTitle = (LMTextView) findViewById(R$id.title_text);
        moduleTitle.setVisibility(View.GONE);
        rightTitleView = (LMTextView) findViewById(R$id.title_right);
        rightTitleView.setAppText(R$string.edit_save);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(new AccountClickListener(this, 1));

        flowTagLayout = findViewById(R$id.edit_selected_layout);
        selectedNumView = findViewById(R$id.edit_selected_num);
        selectAdapter = new TagSelectAdapter(this, this);
        flowTagLayout.setAdapter(selectAdapter);
        if (selectedTags != null) {
            // The adapter holds the same list object, not a copy, so later changes to selectedTags
            // reach it.
            selectAdapter.tags = selectedTags;
            selectAdapter.notifyDataSetChanged();
        }
        recyclerView = findViewById(R$id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TagAdapter adapter = new TagAdapter();
        // groups starts empty, so the category list shows nothing until it is given categories.
        adapter.groups = new ArrayList<>();
        adapter.context = this;
        adapter.listener = this;
        tagAdapter = adapter;
        recyclerView.setAdapter(tagAdapter);

        // Found before updateSelectedCount runs, which would otherwise dereference a null view.
        emptyView = findViewById(R$id.tv_empty);
        updateSelectedCount();

        showLoading();

        ResultRouter callback = new ResultRouter(this, 17);
        // Reading the field makes sure AccountRequests is initialized
        int uid = AccountRequests.DEFAULT_VALUE;
        // The callback is set before build() and the message sent after it; loading was shown just
        // before.
        SessionManager$BaseSessionHttpMsg2 apiMessage = new SessionApiMessage(false, 28);
        apiMessage.setCallback(callback);

        apiMessage.build();
        HttpClient.getInstance().send(apiMessage);

    }


    @Override
    public final void onDelete(TagSaveInfo tagSaveInfo) {
        // List.remove drops the first chosen tag equal to the deleted one; then the chosen strip,
        // the category flag, the category list and the count are refreshed, the flag cleared
        // before its list is redrawn.
        selectedTags.remove(tagSaveInfo);
        selectAdapter.notifyDataSetChanged();
        updateTagState(tagSaveInfo, false);
        tagAdapter.notifyDataSetChanged();
        updateSelectedCount();

    }

}
