/*
 * Adapter that serves prebuilt View objects kept in items instead of inflating views from data.
 * getView returns the stored view for a position, or a tagged placeholder View when the position
 * is past the end of the list. Before returning a view, it detaches it from any current parent so
 * the list can attach it again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

public final class ViewListAdapter extends BaseAdapter {

    /**
     * Computed once when the class loads. It is used only as the tag on placeholder views.
     */
    public static final String viewTag =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Holds View instances directly. getView casts each element to View, so adding anything else
     * fails when that position is shown.
     */
    public final ArrayList items = new ArrayList();
    public final Context context;

    public ViewListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    /**
     * The position doubles as the id, so an id follows its item only while items keeps its order.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Each position reports its own view type, so a recycled view is never treated as fitting
     * another position.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    /**
     * A recycled convertView is replaced by the stored view whenever position i exists. It is
     * returned unchanged only when i is out of range.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ArrayList arrayList = items;
        String str = viewTag;
        if (view == null) {
            // A position inside the list gets its stored view. Anything else falls back to a fresh
            // placeholder.
            if (arrayList.size() > 0 && arrayList.size() > i) {
                view = (View) arrayList.get(i);
            } else {
                // Empty placeholder, tagged as such; a later call swaps it for a real item
                view = new View(context);
                view.setTag(str);
            }
        } else if (arrayList.size() > 0 && arrayList.size() > i) {
            view = (View) arrayList.get(i);
        }
        // Detach the item view from any previous parent before handing it out
        if (arrayList.size() > 0 && view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
