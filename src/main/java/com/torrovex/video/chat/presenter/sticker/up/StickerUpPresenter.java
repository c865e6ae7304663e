/*
 * Drives the sticker overlay of a live room. bindView finds the views, hooks drag events,
 * subscribes observers to the view model and registers two StickerListCallback instances with
 * StickerDataManager. destroy unregisters them and resets the manager's shared state. Stickers are
 * added through addSticker or restored by the list callback, and text is edited with the shared
 * editor through beginEditing and finishEditing. Changes end in saveStickers, which snapshots
 * positions into StickerInfo objects for the manager. bindView must run before the other methods,
 * because they read the view fields it sets.
 */
package com.torrovex.video.chat.presenter.sticker.up;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.live.ui.LiveRoomCallback;

import com.app.album.preview.ResultObserver;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.sticker.StickerCache;
import com.torrovex.video.chat.presenter.sticker.StickerDataManager;
import com.torrovex.video.chat.presenter.sticker.StickerTask;
import com.torrovex.video.chat.presenter.sticker.viewmodel.StickerViewModel;
import com.torrovex.video.chat.sticker.StickerInfo;
import com.torrovex.video.chat.sticker.view.StickerDragLayout;
import com.torrovex.video.chat.sticker.view.StickerLayout;
import com.torrovex.video.chat.sticker.view.StickerTxtEditView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class StickerUpPresenter implements IStickerUpPresenter {

    public com.facebook.appevents.codeless.a_2 codelessTracker;

    public LiveRoomCallback fragment;
    public View fairwayFirstView;
    public View fairwaySecondView;
    public StickerDragLayout dragLayout;
    public View bottomMaskView;
    public StickerTxtEditView txtEditView;

    public StickerViewModel viewModel;
    /**
     * Type 0 callback, kept in a field so that registration in bindView and removal in destroy use
     * the same instance.
     */
    public final StickerListCallback uploadCallback = new StickerListCallback(StickerUpPresenter.this, 0);
    /**
     * Type 1 callback, registered in backgroundListeners and used only to refresh room view
     * visibility.
     */
    public final StickerListCallback dismissCallback = new StickerListCallback(StickerUpPresenter.this, 1);
    public StickerEditListener editListener;
    public final ResultObserver stateObserver = new ResultObserver(3);
    public final StickerResultObserver resultObserver = new StickerResultObserver(this);
    /**
     * Id and text of the sticker at the moment editing began. StickerResultObserver puts that text
     * back when the server replies with status 2.
     */
    public String editingStickerId;
    public String editingContent;

    /**
     * Always returns true. Views missing from the holder stay null, and of these only dragLayout
     * is checked before use here.
     */
    public final boolean bindView(View baseViewHolder, LiveRoomCallback fragment) {
        this.fragment = fragment;
        this.fairwayFirstView = baseViewHolder.findViewById(R.id.fairwayFirst);
        this.fairwaySecondView = baseViewHolder.findViewById(R.id.fairwaySecond);
        this.dragLayout = baseViewHolder.findViewById(R.id.uplive_sticker_sdl);
        this.bottomMaskView = baseViewHolder.findViewById(R.id.uplive_sticker_bottom_mask_view);
        this.txtEditView = baseViewHolder.findViewById(R.id.sticker_txt_edit_stv);

        if (dragLayout != null) {
            dragLayout.setStickerListener(new StickerUpPresenter$2(this));
        }

        viewModel = (StickerViewModel) BeamDataUtils.createViewModel(StickerViewModel.class);
        // Both observations are tied to the fragment's view lifecycle, so they stop when that view
        // is destroyed.
        viewModel.stickerListData.observe(fragment.getViewLifecycleOwner(), stateObserver);
        viewModel.stickerActionData.observe(fragment.getViewLifecycleOwner(), resultObserver);

        LinkedList listeners = StickerDataManager.getInstance().backgroundListeners;
        // The contains checks stop a repeated bindView from registering the same callback twice,
        // which would run each notification twice.
        if (!listeners.contains(dismissCallback)) {
            listeners.add(dismissCallback);
        }
        LinkedList mainListeners = StickerDataManager.getInstance().mainListeners;
        if (!mainListeners.contains(uploadCallback)) {
            mainListeners.add(uploadCallback);
        }

        return true;
    }

    @Override
    public void destroy() {
        LinkedList listeners = StickerDataManager.getInstance().backgroundListeners;
        if (listeners.contains(dismissCallback)) {
            listeners.remove(dismissCallback);
        }
        LinkedList mainListeners = StickerDataManager.getInstance().mainListeners;
        if (mainListeners.contains(uploadCallback)) {
            mainListeners.remove(uploadCallback);
        }
        StickerDataManager manager = StickerDataManager.getInstance();
        StickerCache cache = manager.cache;
        cache.lastHash = "";
        cache.syncedHash = "";
        manager.stickers.clear();
        manager.cachedStickers.clear();
        manager.backgroundListeners.clear();
        manager.mainListeners.clear();
        manager.contentHash = "";
        manager.userKey = "";
        manager.loadState = 0;
    }

    /**
     * The fairway views are restored on every call. Editor cleanup and endEdit run only while the
     * editor is visible, so a second call only reinstalls the keyboard listener.
     */
    public final void finishEditing() {
        fairwayFirstView.setVisibility(View.VISIBLE);
        fairwaySecondView.setVisibility(View.VISIBLE);
        if (isEditing()) {
            if (txtEditView.getVisibility() != View.GONE) {
                txtEditView.setVisibility(View.GONE);
            }
            // The callback is dropped before the text is cleared, so the editor no longer refers
            // to the finished sticker.
            txtEditView.editCallBack = null;
            txtEditView.editText.setText("");
            txtEditView.hideKeyboard();
            if (editListener != null) {
                editListener.endEdit();
            }
        }
        dragLayout.setKeyBoardStickerListener(this::saveStickers);
    }

    /**
     * Opens the shared editor on a sticker: binds a callback to it, loads its current text,
     * focuses the field and requests the soft keyboard. A failure to show the keyboard is printed
     * and ignored, so editing continues. The sticker's id and text are stored last.
     */
    public final void beginEditing(StickerLayout view) {
        if (view == null) {
            return;
        }
        txtEditView.setEditCallBack(new StickerUpPresenter$4(this, view));

        txtEditView.setVisibility(View.VISIBLE);
        txtEditView.setText(view.getContent());
        txtEditView.editText.requestFocus();
        try {
            ((InputMethodManager) txtEditView.getContext()
                    .getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))).showSoftInput(txtEditView.editText, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (editListener != null) {
            editListener.startEdit();
        }
        fairwayFirstView.setVisibility(View.GONE);
        fairwaySecondView.setVisibility(View.GONE);
        editingStickerId = view.getStickerId();
        editingContent = view.getContent();
    }

    /**
     * Handles type 1102 (text and image) and 1101 (image only). Any other type adds no view but
     * still schedules a save after the next layout pass.
     */
    public final void addSticker(int type, String stickerId, String uri, String content) {
        if (dragLayout == null)return;
        if (dragLayout.getVisibility() != View.VISIBLE) {
            dragLayout.setVisibility(View.VISIBLE);
        }
        if (type == 1102) {    // 图文贴纸
            // Added stickers use listener type 0, while restored ones use type 1; both open the
            // editor on click.
            dragLayout.addTextSticker(stickerId, uri, content, new StickerClickListener(this, 0));
        } else if (type == 1101) {    // 只有图片的贴纸
            dragLayout.addImageSticker(stickerId, uri);
        }
        dragLayout.getViewTreeObserver().addOnGlobalLayoutListener(new StickerUpPresenter$3(this));
    }

    /**
     * Editing state is judged only by whether the editor is visible.
     */
    public final boolean isEditing() {
        return txtEditView != null && txtEditView.getVisibility() == View.VISIBLE;
    }

    /**
     * Copies every sticker in the drag layout into a new StickerInfo list, storing the layout's x
     * and y as scaleX and scaleY, which StickerUpPresenter$1 reads back as fractions. loadState is
     * set to 2 before the manager is updated, so while it stays 2 the list callback does not
     * redraw stickers. A StickerTask with the list is then posted.
     */
    public final void saveStickers() {
        if (dragLayout == null)return;
        List<StickerDragLayout.StickerData> allStickers = dragLayout.getAllStickers();
        if (allStickers == null) {
            return;
        }
        ArrayList<StickerInfo> list = new ArrayList<>();
        for (StickerDragLayout.StickerData sticker : allStickers) {
            String stickerId = sticker.getStickerId();
            float x = sticker.getX();
            float y = sticker.getY();
            String uri = sticker.getBackgroundUri();
            String txt = sticker.getContent();
            int type = sticker.getType();
            StickerInfo stickerInfo = new StickerInfo();
            stickerInfo.stickerId = stickerId;
            stickerInfo.scaleX = x;
            stickerInfo.scaleY = y;
            stickerInfo.imageUrl = uri;
            stickerInfo.description = txt;
            stickerInfo.type = type;
            list.add(stickerInfo);
        }
        StickerDataManager manager = StickerDataManager.getInstance();
        manager.loadState = 2;
        manager.updateStickers(list);
        ThreadHandlers.post(new StickerTask(manager, list, 0));
    }
}
