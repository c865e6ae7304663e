/*
 * Fills a chat row that shows game entrance items in a grid under a fold/expand label. bind
 * accepts only GameEntranceMessage rows with at least one item. It reads the per-user fold flag
 * from CrashPrefs and sets the grid visibility, label text and arrow icon from it. The label's
 * click listener flips the stored flag and repeats the same view updates, so the state survives
 * rebinding. The constructor needs a container that holds both the grid and label ids.
 */
package com.app.letter.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.adapter.GameDirectoryEntranceAdapter;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMAppCompatTextView;

import java.util.ArrayList;

import app.AppGlobals;
import app.letter.model.GameEntranceMessage;

/**
 * Integrate GameDirectoryEntranceAdapter with RecyclerView
 */
public final class GameDirectoryEntranceBinder {

    /**
     * The layout manager and adapter of this grid are replaced on each bind.
     */
    public final RecyclerView recyclerView;

    public final LMAppCompatTextView foldTextView;
    public final Context context;

    /**
     * Looks up the views once; if the container lacks either id, the field is null and bind would
     * throw.
     */
    public GameDirectoryEntranceBinder(View container, Context context) {
        this.context = context;

        recyclerView = container.findViewById(R$id.rv_game_directory);
        foldTextView = container.findViewById(R$id.tv_fold_rv);
    }

    public final void bind(LetterItem item) {
        // Other row types are ignored, and the views keep whatever state they had.
        if (!(item instanceof GameEntranceMessage)) {
            return;
        }

        ArrayList gameEntranceItems = ((GameEntranceMessage) item).items;
        // An empty list returns before touching the views or setting the click listener.
        if (gameEntranceItems.isEmpty()) {
            return;
        }

        String guid = AccountManager2.instance.getUid();
        // The flag is keyed by the user id and defaults to true, so a user with no stored value
        // sees the grid expanded.
        boolean foldStatus =
                CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBooleanDefaultTrue(guid);
        recyclerView.setVisibility(foldStatus ? View.VISIBLE : View.GONE);

        // A visible grid gets the fold title and fold arrow; a hidden one gets the expand title
        // and down arrow.
        foldTextView.setAppText(
                ResourceManager.getInstance().getString(foldStatus ? R$string.chat_banner_fold_title :
                                                                R$string.chat_banner_expand_title));
        foldTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                                                             null,
                                                             ResourceManager.getInstance()
                                                                            .getDrawable(foldStatus ? R$drawable.icon_banner_fold_arrow :
                                                                                                  R$drawable.icon_banner_fold_down_arrow),
                                                             null);

        int size = gameEntranceItems.size();
        // Caps the grid at three columns: 1 item gives 1 column, 2 items give 2, and 5 items give
        // 3 columns over two rows.
        int spanCount = Math.min(size, 3);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        // A new adapter is made on every bind, so no adapter state carries over between binds.
        recyclerView.setAdapter(new GameDirectoryEntranceAdapter(context, gameEntranceItems));

        // RecyclerView sums the offsets of every decoration, so adding one per bind would widen
        // the gaps on each rebind. Once added, the decoration stays even if a later bind has a
        // single item.
        if (size > 1 && recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect,
                                           @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // 4dp on each side and 2dp above and below, so neighbouring cells end up 8dp
                    // apart horizontally and 4dp vertically.
                    outRect.left = DisplayUtils.dipToPxRounded(4.0F);
                    outRect.right = DisplayUtils.dipToPxRounded(4.0F);
                    outRect.top = DisplayUtils.dipToPxRounded(2.0F);
                    outRect.bottom = DisplayUtils.dipToPxRounded(2.0F);
                }
            });
        }

        // Toggles the stored fold state of the current user and refreshes the views
        foldTextView.setOnClickListener(v -> {
            // Rereads the stored value instead of using the captured foldStatus, so repeated
            // clicks keep alternating.
            boolean expand =
                    !CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getBooleanDefaultTrue(guid);

            // Saves before updating the views, so a later bind of this row shows the new state.
            CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putBoolean(guid, expand);
            recyclerView.setVisibility(expand ? View.VISIBLE : View.GONE);

            foldTextView.setAppText(ResourceManager.getInstance()
                                                   .getString(expand ? R$string.chat_banner_fold_title :
                                                                      R$string.chat_banner_expand_title));
            foldTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                                                                 null,
                                                                 ResourceManager.getInstance()
                                                                                .getDrawable(
                                                                                        expand ? R$drawable.icon_banner_fold_arrow :
                                                                                                R$drawable.icon_banner_fold_down_arrow),
                                                                 null);
        });
    }
}
