/*
 * Backs a list view in one of two modes fixed by type: type 0 binds help-center category rows, any
 * other type binds an upload list of file entries. In upload mode the list keeps a trailing
 * placeholder entry with view state 0 while it holds fewer than 10 items, and the row count is
 * capped at 10. addFile, replaceData and refreshList change the shared list and then notify the
 * view, so getView only reads it. Set state to the object the chosen mode casts it to before the
 * first row is drawn.
 */
package com.sobot.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sobot.chat.adapter.base.BaseListAdapter;
import com.sobot.chat.api.model.StCategoryModel;
import com.sobot.chat.api.model.ZhiChiUploadAppFileModelResult;
import com.sobot.chat.utils.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public final class HelpCenterPicAdapter extends BaseListAdapter {
    /**
     * Values other than 0 and 1 use the base count and item but still draw upload rows.
     */
    public final int type;
    // LayoutInflater for type 0, click listener for type 1
    public Object state;

    public HelpCenterPicAdapter(Context context, List data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    public int getCount() {
        switch (type) {
            case 0:
                return super.getCount();

            case 1:

                // With 11 entries the 11th is never drawn.
                return list.size() <= 10 ? list.size() : 10;

        }

        return super.getCount();
    }

    @Override
    public Object getItem(int position) {
        switch (type) {
            case 0:
                return super.getItem(position);

            case 1:

                // Out-of-range positions yield null instead of throwing.
                return position >= 0 && position < list.size() ? (ZhiChiUploadAppFileModelResult)list.get(position) : null;

        }

        return super.getItem(position);

    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {


        switch (type) {
            case 0:
                return getHelpCenterView(position, view, parent);
            default:
                return getPicListView(position, view, parent);
        }
    }

    private final View getHelpCenterView(int position, View view, ViewGroup parent) {
        SobotHelpCenterAdapter$ViewHolder holder = null;
        // A recycled row already carries its holder as its tag, so inflation and holder creation
        // happen only for new rows.
        if(view == null){
            int    layoutId    = ResourceHelper.getResId(context, "layout", "sobot_list_item_help_center");
            view = ((LayoutInflater) state).inflate(layoutId, null);
            holder = new SobotHelpCenterAdapter$ViewHolder(context, view);
            view.setTag(holder);
        }else{
            holder = (SobotHelpCenterAdapter$ViewHolder) view.getTag();
        }
        holder.bindData(position, (StCategoryModel) list.get(position));

        return view;
    }

    private final View getPicListView(int position, View view, ViewGroup parent) {
        ZhiChiUploadAppFileModelResult app = (ZhiChiUploadAppFileModelResult)list.get(position);
        SobotPicListAdapter$SobotFileHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(ResourceHelper.getResId(context, "layout", "sobot_piclist_item"), (ViewGroup)null);
            holder = new SobotPicListAdapter$SobotFileHolder(context, view);
            view.setTag(holder);
        } else {
            holder = (SobotPicListAdapter$SobotFileHolder)view.getTag();
        }

        holder.setPosition(position);
        // This runs on every bind, so a change to state reaches recycled rows too.
        holder.setListener((SobotPicListAdapter$ViewClickListener)state);
        holder.bindData(app);
        return view;
    }
    public void addFile(ZhiChiUploadAppFileModelResult app) {
        if (list == null) {
            return;
        }

        // Insert before the trailing placeholder item
        int position = list.size() - 1 < 0 ? 0 : list.size() - 1;

        list.add(position, app);
        // Example: 8 files plus the placeholder become 10 items after the insert, so the
        // placeholder is dropped here and refreshList restores it because 9 is below 10. Starting
        // from 9 files, the list ends with 10 files and no placeholder.
        if (list.size() >= 10) {
            ZhiChiUploadAppFileModelResult s = (ZhiChiUploadAppFileModelResult)list.get(list.size() - 1);
            if (s != null && s.getViewState() == 0) {
                list.remove(list.size() - 1);
            }
        }

        this.refreshList();
    }

    /**
     * The adapter keeps its own list object and refills it, then refreshList appends the
     * placeholder where needed.
     */
    public void replaceData(List list) {
        this.list.clear();
        this.list.addAll(list);
        this.refreshList();
    }

    /**
     * Builds a new list of each entry whose view state is not 0, so placeholders are left out.
     */
    public ArrayList getUploadedFiles() {
        ArrayList files = new ArrayList();

        for(int i = 0; i < list.size(); ++i) {
            ZhiChiUploadAppFileModelResult info = (ZhiChiUploadAppFileModelResult)list.get(i);
            if (info.getViewState() != 0) {
                files.add(info);
            }
        }

        return files;
    }

    // Keeps a trailing placeholder item (view state 0) while there are fewer than 10 items
    public void refreshList() {
        ZhiChiUploadAppFileModelResult s;
        // An empty list gets a single placeholder.
        if (list.size() == 0) {
            s = new ZhiChiUploadAppFileModelResult();
            s.setViewState(0);
            list.add(s);
        } else {
            int position = list.size() - 1 < 0 ? 0 : list.size() - 1;
            s = (ZhiChiUploadAppFileModelResult)list.get(position);
            if (list.size() < 10 && s.getViewState() != 0) {
                ZhiChiUploadAppFileModelResult app = new ZhiChiUploadAppFileModelResult();
                app.setViewState(0);
                list.add(app);
            }
        }

        this.notifyDataSetChanged();
    }
}
