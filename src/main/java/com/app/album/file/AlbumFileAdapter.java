/*
 * Adapter for the album grid: it holds the item list, maps each item's type to a view type, builds
 * holders by reflection from that type and binds them either fully or, for a selection payload,
 * partially. The fragment fills the list by replacing its contents and dispatching a DiffUtil
 * result. The selection observers change items in place and then notify with PAYLOAD_UPDATE, so
 * only the selection state is redrawn.
 */
package com.app.album.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;

import com.app.album.AlbumLogUtil;
import com.app.album.AlbumSelectManagerViewModel;
import com.app.album.fold.AlbumHost;
import com.app.album.holder.BaseViewHolder;
import com.app.StringPairs;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class AlbumFileAdapter extends RecyclerView.Adapter {
    public static final String LOG_TAG = StringDecryptor.decrypt(StringPairs.combine("", ""),
            StringPairs.combine("", ""));
    /**
     * Payload passed to notifyItemChanged by the selection observers; a bind that carries it calls
     * updateSelection instead of bindItem.
     */
    public static final String PAYLOAD_UPDATE = StringDecryptor.decrypt(StringPairs.combine("", ""),
            StringPairs.combine("", ""));
    /**
     * Copied into each holder's owner only when the holder is created, so a later change does not
     * reach holders already built.
     */
    public AlbumHost foldConfig;
    public final Context context;
    /**
     * Backing list of AlbumFileItem; every position given to the bind and view type methods
     * indexes into it.
     */
    public final ArrayList items = new ArrayList();
    public final LayoutInflater inflater;
    public final AlbumSelectManagerViewModel selectViewModel;
    public final boolean showTakePhoto;
    public final boolean showTakeVideo;

    public AlbumFileAdapter(Context fragmentContext, AlbumSelectManagerViewModel model, boolean showTakePhoto, boolean showTakeVideo) {
        this.context = fragmentContext;
        this.selectViewModel = model;
        this.showTakePhoto = showTakePhoto;
        this.showTakeVideo = showTakeVideo;
        this.inflater = LayoutInflater.from(fragmentContext);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final int getItemViewType(int i) {
        // The view type is the enum ordinal, turned back into a type by values()[viewType] in
        // onCreateViewHolder, so both sides rely on the same enum order.
        return ((AlbumFileItem) this.items.get(i)).type.ordinal();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object obj;
        String str = LOG_TAG;
        AlbumFileType albumFileType = AlbumFileType.values()[viewType];
        // The holder class needs a public constructor taking a single View; the layout is inflated
        // without attaching it to parent, because RecyclerView attaches it itself.
        try {
            // Each item type names the holder class to build for its layout.
            obj = (BaseViewHolder) albumFileType.getViewHolderClass().getConstructor(View.class).newInstance(this.inflater.inflate(albumFileType.getLayoutId(), parent, false));
        } catch (IllegalAccessException | InstantiationException e) {
            AlbumLogUtil.logException(e, str);
            obj = null;
        } catch (NoSuchMethodException e2) {
            AlbumLogUtil.logException(e2, str);
            obj = null;
        } catch (InvocationTargetException e3) {
            AlbumLogUtil.logException(e3, str);
            obj = null;
        }
        // Every reflection failure above is logged and then ends in the IllegalArgumentException
        // below instead of returning null.
        if (obj != null) {
            ((BaseViewHolder) obj).owner = this.foldConfig;
        }
        if (obj != null) {
            return (RecyclerView.ViewHolder) obj;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt(StringPairs.combine("", ""),
                StringPairs.combine("", "")));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bindItem((AlbumFileItem) this.items.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        ArrayList arrayList = this.items;
        // An empty payload list means a full rebind.
        if (list.isEmpty()) {
            baseViewHolder.bindItem((AlbumFileItem) arrayList.get(i));
            return;
        }
        // A partial rebind only refreshes the selection state.
        for (Object obj : list) {
            String str = String.valueOf(obj);
            // The hash comparison only short-cuts the check and equals decides; other payloads are
            // ignored, and because RecyclerView can merge several payloads for one position,
            // updateSelection may run once per matching entry.
            if (str.hashCode() == 874792085 && str.equals(PAYLOAD_UPDATE)) {
                baseViewHolder.updateSelection((AlbumFileItem) arrayList.get(i));
            }
        }
    }
}
