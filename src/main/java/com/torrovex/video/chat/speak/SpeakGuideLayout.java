/*
 * Hosts the speak guide: a close icon plus a horizontal RecyclerView of phrase rows fed by
 * SpeakGuideAdapter. Both constructors run initViews, which inflates layout_speak_guide into this
 * view and wires up the list. setData hands a phrase list to the adapter and shows the strip, and
 * setOnSpeakGuideListener shares one GuideListener with the adapter. Every visibility change goes
 * through setGuideVisible, which reports it to the listener's fragment.
 */
package com.torrovex.video.chat.speak;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.torrovex.video.chat.activity.ChatFraBase.GuideListener;

import java.util.ArrayList;

import com.cmcm.live.utils.DimenUtils;

import ur.RenderJob;

public class SpeakGuideLayout extends LinearLayout implements View.OnClickListener {
    public Context context;
    public RecyclerView recyclerView;
    public SpeakGuideAdapter adapter;
    public BaseImageView closeIcon;
    /**
     * Computed once when the class loads and applied to both sides of every item, so neighbouring
     * rows end up separated by twice this value.
     */
    public static final int itemSpacing = DimenUtils.toDp(3.0F);

    public GuideListener listener;

    public SpeakGuideLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SpeakGuideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden strip takes no layout space; when a listener is
     * set, the fragment is told about both showing and hiding.
     */
    public void setGuideVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        if (listener != null) {
            listener.this$0.onSpeakGuideVisibilityChanged(visible);
        }
    }

    public final void initViews(Context context) {
        this.context = context;
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_speak_guide, this);
        closeIcon = findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(this);

        recyclerView = findViewById(R.id.speak_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Both offsets are overwritten after the super call, so only itemSpacing decides
                // the horizontal gap.
                outRect.left = itemSpacing;
                outRect.right = itemSpacing;
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter starts with an empty list and no listener; setData and
        // setOnSpeakGuideListener fill those in.
        adapter = new SpeakGuideAdapter(this.context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view == closeIcon) {
            setGuideVisible(false);
            // Only a tap on the close icon sets RenderJob.dismissed here; hiding the strip after a
            // send leaves it unchanged.
            RenderJob.dismissed = true;
        }
    }

    public void setData(ArrayList<String> datas) {
        // A null list is ignored and leaves visibility as it was; an empty list is still stored
        // and still makes the guide visible.
        if (datas == null) {
            return;
        }

        if (adapter != null) {
            adapter.items = datas;
        }

        setGuideVisible(true);
    }

    public void setOnSpeakGuideListener(GuideListener listener) {
        this.listener = listener;
        if (adapter != null) {
            // The adapter reads listener at tap time, so it works whether this is called before or
            // after setData.
            adapter.listener = listener;
        }
    }
}
