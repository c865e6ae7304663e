/*
 * Shows a list of users in one of three modes chosen by type: 2, 1, or any other value. Every row
 * shows an avatar, a name and, when one applies, a level badge. The mode sets the action button's
 * text and decides whether a description line, an operator line or a super icon appears. The
 * action button passes the user's name to listener.select, and a tap on the row calls
 * listener.onItemClick. Each bind also reports the row to EntryStatReporter with type + 8 and the
 * page id. addData and removeUser change the list and then refresh the whole adapter.
 */
package com.app.letter.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.letter.view.BO.LetterSummary;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.util.UserUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.manager.entry.EntryStatReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BannedAdapter extends RecyclerView.Adapter
{
    public interface OnClickListener
    {
        public abstract void onItemClick();
        public abstract void select(String s);
    }

    public static class BannedViewHolder extends RecyclerView.ViewHolder {
        public LMCommonImageView img;
        public LMTextView name;
        public LMTextView time;
        public LMTextView release;
        public LMTextView user;
        public LowMemImageView mSuperImg;
        public BaseImageView levelImg;


        /**
         * The int argument is not read here. The mode is applied in onBindViewHolder.
         */
        public BannedViewHolder(View view, int i) {
            super(view);
            img = (LMCommonImageView)view.findViewById(R.id.img_head);
            release = (LMTextView)view.findViewById(R.id.txt_release);
            name = (LMTextView)view.findViewById(R.id.txt_name);
            time = (LMTextView)view.findViewById(R.id.txt_time);
            user = (LMTextView)view.findViewById(R.id.txt_user);
            // Limits the name's width to the screen width minus 200dp. For example, 1080px at
            // density 3 gives 1080 - 600 = 480px.
            name.setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(200F));
            mSuperImg = (LowMemImageView)view.findViewById(R.id.issuper_img);
            levelImg = (BaseImageView) view.findViewById(R.id.img_level);
        }
    }


    public final Context context;
    public final LayoutInflater inflater;
    public final OnClickListener listener;
    public final String pageId;
    public final int type;
    /**
     * The adapter owns this list, and only addData and removeUser change it.
     */
    public final ArrayList<LetterSummary> users = new ArrayList<>();

    /**
     * The int argument becomes type, which picks the row mode for every bind and is also added
     * into the stat report.
     */
    public BannedAdapter(FragmentActivity fragmentactivity, String pageId, int i, OnClickListener onclicklistener)
    {
        this.pageId = pageId;
        context = fragmentactivity;
        type = i;
        listener = onclicklistener;
        inflater = LayoutInflater.from(fragmentactivity);
    }

    /**
     * Appends entries that contains() does not already find, so the duplicate check relies on
     * LetterSummary equality. Each entry is cast to LetterSummary. The adapter refreshes once
     * after the loop.
     */
    public final void addData(List list)
    {
        for(int i = 0; i < list.size(); i++)
            if(!users.contains(list.get(i)))
                users.add((LetterSummary)list.get(i));

        notifyDataSetChanged();
    }

    /**
     * Removes only the first user whose name matches, and refreshes even when no user matches.
     */
    public final void removeUser(String name)
    {
        for(LetterSummary letterSummary : users)
        {
            if(letterSummary.name.equals(name))
            {
                users.remove(letterSummary);
                // Stops at once after the removal, because the for-each iterator would throw
                // ConcurrentModificationException on its next step.
                break;
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public final int getItemCount()
    {
        return users.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        BannedViewHolder bannedviewholder = (BannedViewHolder)viewholder;
        final LetterSummary user = users.get(i);
        // Shows default_icon until the image from user.url loads.
        bannedviewholder.img.loadImage(R.drawable.default_icon, user.url);

        // The name line shows the iconUrl field of LetterSummary.
        bannedviewholder.name.setAppText(user.iconUrl);
        // The level badge shows only when count is positive and enabled is false. Otherwise it is
        // set to GONE, so a recycled row does not keep a stale badge.
        if(user.count > 0 && !user.enabled)
        {
            bannedviewholder.levelImg.setVisibility(View.VISIBLE);
            UserUtils.setLevelImage(bannedviewholder.levelImg, user.count);
        } else
        {
            bannedviewholder.levelImg.setVisibility(View.GONE);
        }
        bannedviewholder.release.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public final void onClick(View view)
            {
                listener.select(user.name);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        bannedviewholder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public final void onClick(View view)
            {
                // The listener is checked for null on the row tap, but not on the action button
                // above.
                if(listener != null)
                    listener.onItemClick();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
        // Type 2 and type 1 both show the desc line and an optional operator line. Any other type
        // hides both lines and shows the super icon based on read.
        int j = type;
        if(j == 2)
        {
            bannedviewholder.release.setAppText(R.string.blacklist_unblock);
            bannedviewholder.mSuperImg.setVisibility(View.GONE);
            bannedviewholder.time.setVisibility(View.VISIBLE);
            bannedviewholder.time.setAppText(user.desc);
            // An empty linkUrl hides the operator line. A linkUrl equal to the current user's id
            // names the operator with the "me" string. Otherwise the line uses user.time.
            if(TextUtils.isEmpty(user.linkUrl))
                bannedviewholder.user.setVisibility(View.GONE);
            else
            if(AccountManager2.instance.getUserId().equals(user.linkUrl))
            {
                bannedviewholder.user.setVisibility(View.VISIBLE);
                bannedviewholder.user.setAppText(ResourceManager.getInstance().formatString(R.string.block_operator, ResourceManager.getInstance().getString(R.string.qr_title_me)));
            } else
            {
                bannedviewholder.user.setVisibility(View.VISIBLE);
                bannedviewholder.user.setAppText(ResourceManager.getInstance().formatString(R.string.block_operator, user.time));
            }
        } else
        if(j == 1)
        {
            bannedviewholder.release.setAppText(R.string.banner_btn);
            bannedviewholder.time.setVisibility(View.VISIBLE);
            bannedviewholder.time.setAppText(user.desc);
            bannedviewholder.mSuperImg.setVisibility(View.GONE);
            if(TextUtils.isEmpty(user.linkUrl))
                bannedviewholder.user.setVisibility(View.GONE);
            else
            if(AccountManager2.instance.getUserId().equals(user.linkUrl))
            {
                bannedviewholder.user.setVisibility(View.VISIBLE);
                bannedviewholder.user.setAppText(ResourceManager.getInstance().formatString(R.string.block_operator, ResourceManager.getInstance().getString(R.string.qr_title_me)));
            } else
            {
                bannedviewholder.user.setVisibility(View.VISIBLE);
                bannedviewholder.user.setAppText(ResourceManager.getInstance().formatString(R.string.block_operator, user.time));
            }
            // Only type 1 limits the operator line to the same width as the name.
            bannedviewholder.user.setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(200F));
        } else
        {
            bannedviewholder.release.setAppText(R.string.admin_confirm_dialog_remove);
            bannedviewholder.time.setVisibility(View.GONE);
            bannedviewholder.user.setVisibility(View.GONE);
            // i is reused here as a visibility value: 8 is View.GONE and 0 is View.VISIBLE, so the
            // super icon shows only when read is true.
            if(!user.read)
                i = 8;
            else
                i = 0;
            bannedviewholder.mSuperImg.setVisibility(i);
        }
        // The first argument moves by mode. For example, type 2 reports 10 and type 1 reports 9.
        EntryStatReporter.report(type + 8, 2, pageId, user.name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // Passes the parent with attachToRoot false, so the row's layout params apply while the
        // RecyclerView does the attaching.
        return new BannedViewHolder(inflater.inflate(R.layout.item_user_banned, viewgroup, false), type);
    }
}
