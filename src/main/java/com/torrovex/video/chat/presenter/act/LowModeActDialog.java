/*
 * Dialog that lists low-mode activities in a three-column grid. LowModeActPresenter puts a JSON
 * string under ARGS_KEY in the saved arguments and sets clickListener before showing. onRestore
 * reads that string, parses an array from it into BagDialogCallback items, builds the grid, and
 * hands the items and listener to a new adapter. The adapter takes the listener when it is
 * created, so setting clickListener after onRestore has no effect on taps.
 */
package com.torrovex.video.chat.presenter.act;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.letter.view.emoji.GridSpacingItemDecoration;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.applovin.exoplayer2.a.n;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LowModeActDialog extends LMDialogFragmentProxy {
    /**
     * The same key LowModeActPresenter uses when it writes the bundle, so both sides have to
     * resolve to the same string.
     */
    public static final String ARGS_KEY        = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String TAG             = "";
    public              LowModeActPresenter.OnLowActClickListener clickListener;
    public              LowModeActAdapter      adapter;
    public              String                 activityJson;
    public              RecyclerView           recyclerView;
    public final ArrayList<BagDialogCallback> items = new ArrayList<>();

    @Override
    public final Showable createDialog(Context context) {
        // A cancelable dialog with a fully transparent background, registered under a shared
        // dialog id.
        return new LMDialog.Builder<>(context).setContentView(
                R.layout.dialog_low_mode_activity_layout)
            .setGestureMode(2)
            .setBackgroundAlpha(0.0f)
            .setIdentifyId(ConstantStrings.LOW_MODE_ACT_DIALOG_ID)
            .setCancelable(true)
            .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        BaseBundle arguments = getSavedArguments();
        // A missing or empty string skips parsing; the grid and adapter are still installed, just
        // with no items.
        if (arguments != null && !TextUtils.isEmpty(
                activityJson = arguments.getString(ARGS_KEY, ""))) {
            items.clear();
            // Malformed JSON is swallowed and entries added before the failure are kept; for
            // example, if the third of four elements is not an object, the first two are still
            // shown.
            try {
                JSONArray optJSONArray = new JSONObject(activityJson).optJSONArray(
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    int length = optJSONArray.length();
                    for (int i = 0; i < length; i++) {
                        items.add(BagDialogCallback.fromJson(optJSONArray.getJSONObject(i)));
                    }
                }
            } catch (JSONException unused) {
            }
        }
        recyclerView = (RecyclerView) findDialogView(R.id.rv_low_mode_list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        RecyclerView recyclerView2 = recyclerView;
        // Spacing is 5 dp converted to rounded pixels; with includeEdge false the gap applies only
        // between cells, not along the outer edges.
        int dp2px = DisplayUtils.dipToPxRounded(5.0f);
        GridSpacingItemDecoration gridItemDecoration = new GridSpacingItemDecoration();
        gridItemDecoration.spanCount = 3;
        gridItemDecoration.spacing = dp2px;
        gridItemDecoration.includeEdge = false;
        recyclerView2.addItemDecoration(gridItemDecoration);
        adapter = new LowModeActAdapter(context, (n) clickListener);
        // Items are copied into the adapter's own list, so later changes to this dialog's list do
        // not reach the grid.
        if (!items.isEmpty()) {
            ArrayList<BagDialogCallback> adapterItems = adapter.items;
            adapterItems.clear();
            adapterItems.addAll(items);
            adapter.notifyDataSetChanged();
        }
        recyclerView.setAdapter(adapter);
    }

}
