/*
 * Shows a bottom sheet that loads one anchor's blocked keywords from the server and lets the user
 * delete one, clear all after a confirmation, or add one through KeyBlockAddDialog. blockInfo is
 * the shared state: the load callback sets it, and the add and delete callbacks edit it in place.
 * After each change refreshList copies blockInfo into the adapter and switches between the tag
 * layout and the empty view. Server results arrive through ResultCallback and are posted to the
 * main-thread handler before they touch views. dismiss clears that handler, so results that come
 * in late are dropped.
 */
package com.torrovex.video.chat.keyblock;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.h5.UserApiMessage;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.app.view.FlowTagLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class KeyBlockDialog extends LMDialogFragmentProxy implements View.OnClickListener {
    public View progressView;
    public LMTextView titleView;
    public KeyBlockListAdapter adapter;
    public FlowTagLayout tagLayout;
    public View emptyView;
    /**
     * Last list received from the server, then edited locally after adds and deletes. It stays
     * null until a load returns code 1 with data, and while it is null the add button does
     * nothing.
     */
    public KeyBlockInfo blockInfo;
    /**
     * Anchor id read from the arguments and sent with every load and delete request.
     */
    public String anchorId;
    /**
     * Bound to the main looper so that network callbacks can update views. dismiss removes every
     * pending post.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final Showable createDialog(Context context) {
        // START | END together with BOTTOM anchors the sheet to the bottom across the full width.
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.KEY_BLOCK_DIALOG_ID)
                .setGravity(Gravity.START | Gravity.END | Gravity.BOTTOM)
                .setCancelable(true)
                .setContentView(R.layout.dialog_key_block)
                .build();
    }

    @Override
    public final void dismiss() {
        // Pending posts are cleared after dismissal, so a late load or delete result never runs
        // refreshList on the dismissed views.
        super.dismiss();
        // 移除所有Handler的回调和消息
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Height is 70% of the screen height; for example, a 1920 px screen gives (int)(0.7f *
        // 1920) = 1344 px.
        getDialogFrame().setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.7f * DisplayUtils.metrics.heightPixels));
        titleView = (LMTextView) findDialogView(R.id.key_block_des_title);
        emptyView = findDialogView(R.id.emptyText);
        progressView = findDialogView(R.id.progress);
        tagLayout = (FlowTagLayout) findDialogView(R.id.tag);
        adapter = new KeyBlockListAdapter();
        // Each tag's delete button sends a single-key removal using that item's keyId.
        adapter.mClickListener = new KeyBlockListAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(@NonNull KeyBlockItem item) {
                deleteKeyBlock(KeyBlockInfo.KEY_REMOVE_SINGLE, item.keyId);
            }
        };
        tagLayout.setAdapter(adapter);
        ((TextView) findDialogView(R.id.clear_all)).setOnClickListener(this);
        ((TextView) findDialogView(R.id.add)).setOnClickListener(this);
        Bundle bundle = getSavedArguments();
        // When arguments exist but carry no anchor id, the dialog closes before any request is
        // sent.
        if (bundle != null) {
            anchorId = AnchorSubJsonUtils.getBundleString("", "", bundle, StringDecryptor.decrypt("", ""));
            if (TextUtils.isEmpty(anchorId)) {
                dismiss();
                return;
            }
        }
        // send request to get keys
        progressView.setVisibility(View.VISIBLE);
        // The title shows the default maximum until the server reply supplies the real one.
        titleView.setText(ResourceManager.getInstance().formatString(R.string.key_block_des, KeyBlockInfo.DEFAULT_MAX_COUNT));
        UserApiMessage request = new UserApiMessage(false, 7);
        request.value = anchorId;
        // The request is signed and given its callback before build and send.
        request.addSignature();
        request.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int code, final Object data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Code 1 is success, and data is cast to KeyBlockInfo. If info is null,
                        // the default maximum is kept and refreshList shows the empty state. Any
                        // other code also shows the empty state.
                        if (code == 1) {
                            KeyBlockInfo info = (KeyBlockInfo) data;
                            blockInfo = info;
                            int maxCount = KeyBlockInfo.DEFAULT_MAX_COUNT;
                            if (info != null) {
                                maxCount = info.maxCount;
                            }
                            titleView.setText(ResourceManager.getInstance().formatString(R.string.key_block_des, maxCount));
                            refreshList(info);
                        } else {
                            // request failed
                            refreshList(null);
                        }
                        // The progress view is hidden on both paths; refreshList hides it as well.
                        progressView.setVisibility(View.GONE);
                    }
                });
            }
        });
        request.build();
        HttpClient.getInstance().sendRequest(request);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clear_all) {
            // Clear-all on a missing or empty list only shows a toast and sends no request.
            if (blockInfo == null || blockInfo.items == null || blockInfo.items.isEmpty()) {
                ToastUtils.showToast(context, 0, ResourceManager.getInstance().getString(R.string.key_block_delete_empty));
            } else {
                // Confirmation dialog with an empty title. Button one sends remove-all; button two
                // only closes the dialog.
                TitleContentTwoButtonDialog.Builder builder = new TitleContentTwoButtonDialog.Builder()
                        .setTitle("")
                        .setContent(ResourceManager.getInstance().getString(R.string.key_block_clear_all))
                        .setButtonOneText(ResourceManager.getInstance().getString(R.string.confirm))
                        .setButtonTwoText(ResourceManager.getInstance().getString(R.string.cancel));
                builder.setOnButtonClickListener(new TitleContentTwoButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonOne() {
                        deleteKeyBlock(KeyBlockInfo.KEY_REMOVE_ALL, null);
                    }

                    @Override
                    public void onButtonTwo() {
                    }
                }).build().show(getFragmentManager(), TitleContentTwoButtonDialog.TAG);
            }
        } else if (id == R.id.add) {
            // keyblock max count
            if (blockInfo != null) {
                // Adding is refused once the list reaches the server's maximum. For example, with
                // maxCount 50, a list of 50 items gets the toast and a list of 49 opens the add
                // dialog.
                int size = 0;
                if (blockInfo.items != null) {
                    size = blockInfo.items.size();
                }
                if (size >= blockInfo.maxCount) {
                    ToastUtils.showToast(context, 0, ResourceManager.getInstance().formatString(R.string.key_block_max_count, blockInfo.maxCount));
                } else {
                    // open KeyBlockAddDialog
                    KeyBlockAddDialog addDialog = new KeyBlockAddDialog();
                    // The add dialog receives the anchor id and the server list id through its
                    // saved arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorId);
                    bundle.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), blockInfo.listId);
                    addDialog.putSavedArguments(bundle);
                    addDialog.listener = new KeyBlockAddDialog.OnKeyBlockAddListener() {
                        @Override
                        public void onKeyBlockAdd(@NonNull KeyBlockItem item) {
                            // A successful add is merged locally without reloading. An item with
                            // POSITION_HEAD (0) goes to the front and any other position is
                            // appended, matching where the server inserts it.
                            if (blockInfo != null) {
                                List<KeyBlockItem> list = blockInfo.items;
                                if (list == null) {
                                    list = new ArrayList<>();
                                    blockInfo.items = list;
                                }
                                if (item.position == KeyBlockInfo.POSITION_HEAD) {
                                    list.add(0, item);
                                } else {
                                    list.add(item);
                                }
                                refreshList(blockInfo);
                            }
                        }
                    };
                    addDialog.show(getFragmentManager(), "");
                }
            }
        }
        // Every click on this dialog is reported to the tracking helper, including refused ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Removes one key (KEY_REMOVE_SINGLE with its keyId) or all keys (KEY_REMOVE_ALL with a null
     * key). The local list changes only after the server answers with code 1; on any other code
     * nothing changes and no message is shown.
     */
    public final void deleteKeyBlock(final int mode, final String key) {
        LegionRequestMessage2 request = new LegionRequestMessage2(false, 10);
        request.firstValue = anchorId;
        request.mode = mode;
        request.secondValue = key;
        request.addSignature();
        request.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int code, final Object data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 1) {
                            if (mode == KeyBlockInfo.KEY_REMOVE_ALL) {
                                // Remove-all replaces the list with a new empty one instead of
                                // clearing the old instance.
                                blockInfo.items = new ArrayList<>();
                            } else if (mode == KeyBlockInfo.KEY_REMOVE_SINGLE) {
                                if (blockInfo != null && blockInfo.items != null) {
                                    // Removes only the first item whose keyId matches. The break
                                    // right after remove stops the for-each loop before it
                                    // advances over the modified list.
                                    for (KeyBlockItem item : blockInfo.items) {
                                        if (TextUtils.equals(item.keyId, key)) {
                                            blockInfo.items.remove(item);
                                            break;
                                        }
                                    }
                                }
                            }
                            refreshList(blockInfo);
                        }
                    }
                });
            }
        });
        request.build();
        HttpClient.getInstance().sendRequest(request);
    }

    /**
     * Mirrors info into the adapter's own list. A null info, null items or empty items all clear
     * the adapter and show the empty view.
     */
    public final void refreshList(KeyBlockInfo info) {
        boolean isEmpty = info == null || info.items == null || info.items.isEmpty();
        adapter.items.clear();
        if (info != null) {
            List<KeyBlockItem> list = info.items;
            if (list != null && !list.isEmpty()) {
                adapter.items.addAll(list);
            }
        }
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // INVISIBLE, not GONE, keeps the tag layout's space while the empty view is shown.
        tagLayout.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
