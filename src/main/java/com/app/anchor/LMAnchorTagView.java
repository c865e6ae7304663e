/*
 * Shows an account's tags in a horizontal RecyclerView and wires the taps to
 * AnchorTagClickListener. bindTags copies the account's tags and adds one extra entry. The owner
 * gets an "edit" entry (selectedTagValueA) if none is present, and a visitor gets an "invite"
 * entry (selectedTagValueB) only when the account has no tags. The list is then pushed to the
 * adapter. The listener reads context, accountInfo and ownerId back from this view, so bindTags
 * must run before taps are handled.
 */
package com.app.anchor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.tag.AnchorTagAdapter;
import com.app.user.tag.TagSaveInfo;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class LMAnchorTagView extends ConstraintLayout implements View.OnClickListener {
    public final AnchorTagAdapter tagAdapter;
    /**
     * Kept for AnchorTagClickListener, which shows toasts with it and casts it to Activity.
     */
    public final Context context;
    public AccountInfo accountInfo;
    public String ownerId;
    public final RecyclerView tagRecycler;

    public LMAnchorTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.layout_anchor_tag, this);
        tagRecycler = findViewById(R.id.recycler_tag);
        tagRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new AnchorTagAdapter(context);
        tagRecycler.setAdapter(tagAdapter);
    }

    @Override
    public final void onClick(View clickedView) {
        // Only forwards the click to analytics tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }

    /**
     * With a null accountInfo, only the two fields are stored; the adapter keeps its previous list
     * and listener.
     */
    public final void bindTags(AccountInfo accountInfo, String ownerId) {
        this.ownerId = ownerId;
        this.accountInfo = accountInfo;
        if (accountInfo != null) {
            ArrayList<TagSaveInfo> originalTags = accountInfo.tags;
            // A separate list is built so the appended entry never lands in accountInfo.tags; the
            // tag objects themselves are shared.
            ArrayList<TagSaveInfo> copyTags = new ArrayList<>();
            if (originalTags != null && originalTags.size() > 0) {
                for (TagSaveInfo tagItem : originalTags) {
                    copyTags.add(tagItem);
                }
            }
            if (this.tagRecycler != null) {
                this.tagRecycler.setVisibility(View.VISIBLE);
            }
            boolean sameUser = TextUtils.equals(ownerId, AccountManager2.instance.getUserId());
            if (sameUser) {
                ActionReporter.reportCode(15203);
            }
            // One new TagSaveInfo serves as whichever extra entry is appended, and at most one is
            // appended.
            TagSaveInfo hasSelected = new TagSaveInfo();
            if (sameUser) {
                // the owner gets an "edit" entry unless one is already in the list
                boolean completeFlag = false;
                // Breaks on the first match, so the flag ends true exactly when some tag equals
                // selectedTagValueA. Example: tags [music, edit] stop at the second item with the
                // flag true.
                for (TagSaveInfo tagInfo : copyTags) {
                    TagSaveInfo tagContainer = tagInfo;
                    if (TextUtils.equals(tagContainer.tagValue, AnchorTagAdapter.selectedTagValueA)) {
                        completeFlag = true;
                        break;
                    } else {
                        completeFlag = false;
                        continue;
                    }
                }
                if (!completeFlag) {
                    TagSaveInfo bigContainer = hasSelected;
                    bigContainer.tagValue = AnchorTagAdapter.selectedTagValueA;
                    bigContainer.tagName = ResourceManager.getInstance().getString(R.string.anchor_tag_edit);
                    copyTags.add(bigContainer);
                }
            } else if (copyTags.size() == 0) {
                TagSaveInfo smallContainer = hasSelected;
                smallContainer.tagValue = AnchorTagAdapter.selectedTagValueB;
                smallContainer.tagName = ResourceManager.getInstance().getString(R.string.anchor_tag_invite);
                copyTags.add(smallContainer);
            }
            // The listener is replaced on every bind with a non-null account and holds this view.
            this.tagAdapter.onItemClickListener = new AnchorTagClickListener(this);
            if (copyTags.size() == 0) {
                return;
            }
            // The adapter's list is swapped for the copy, then the whole list is redrawn.
            this.tagAdapter.tagList = copyTags;
            this.tagAdapter.notifyDataSetChanged();
        }
    }
}
