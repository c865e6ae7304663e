/*
 * Shows a centred dialog with no title that lists time options in a vertical RecyclerView, and
 * closes it when the close icon is tapped. Callers get an instance from newInstance, then set
 * items and itemClickListener before the dialog is first shown. onCreate copies items into a new
 * adapter and hands the listener to it at that point. Every click passes through onClick, which
 * dismisses the dialog for the close icon and always reports the click to the analytics click
 * aspect.
 */
package com.cmcm.game.vote.view;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cmcm.game.vote.bo.TimeItemInfo;
import com.cmcm.live.R;
import com.app.view.LowMemImageView;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveVoteSelectTimeDialog extends ManagedDialog implements View.OnClickListener {
    /**
     * Copied into the adapter once, in onCreate. It must be non-null by then, since addAll on a
     * null list throws NullPointerException.
     */
    ArrayList<TimeItemInfo> items;
    LiveVoteSelectTimeAdapter.OnTimeItemClickListener itemClickListener;
    /**
     * Static descriptor of onClick, built once in the static block. Each click turns it into a
     * join point for the analytics aspect.
     */
    private static final JoinPoint.StaticPart clickPoint;
    private RecyclerView recyclerView;
    private LiveVoteSelectTimeAdapter adapter;
    private Context context;
    private LowMemImageView closeButton;


    static {
        Factory factory = new Factory("LiveVoteSelectTimeDialog.java", LiveVoteSelectTimeDialog.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cmcm.game.vote.view.LiveVoteSelectTimeDialog", "android.view.View", "view", "", "void"), 87);
    }

    /**
     * Private so that every instance goes through newInstance, which applies the outside-touch and
     * no-title settings.
     */
    private LiveVoteSelectTimeDialog(Context context) {
        super(context, R.style.TransparentBgDialog);
        this.context = context;
    }


    public static LiveVoteSelectTimeDialog newInstance(Context context) {
        LiveVoteSelectTimeDialog dialog = new LiveVoteSelectTimeDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        // requestWindowFeature must run before any content view is set, so it is called here,
        // ahead of the setContentView call in onCreate.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_vote_select_time);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog sits in the middle of the window.
        attributes.gravity = Gravity.CENTER;
        window.setWindowAnimations(R.style.anchor_dialog_anim);
        window.setAttributes(attributes);

        closeButton = (LowMemImageView) findViewById(R.id.iv_vote_close);
        closeButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.vote_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setAutoMeasureEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, changes to the list redraw at once instead of animating.
        recyclerView.setItemAnimator(null);

        adapter = new LiveVoteSelectTimeAdapter(context, itemClickListener);
        // Ensures there is a list to add into, whatever state the adapter's constructor leaves it
        // in.
        if (adapter.timeItems == null) {
            adapter.timeItems = new ArrayList<>();
        }
        // Copies the element references at creation time, so later changes to the items list
        // itself are not seen by the adapter.
        adapter.timeItems.addAll(items);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
        try {
            if (view == closeButton)
                dismiss();
        } finally {
            // Runs in finally, so the click is reported even when dismiss throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
