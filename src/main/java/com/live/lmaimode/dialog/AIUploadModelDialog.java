package com.live.lmaimode.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.login.view.util.LoadingDlgManager;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AIModelItem;
import com.live.lmaimode.view.AIPicListAdapter;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

import app.chat.model.CodeLabel;
import app.chat.model.IntPair;

/**
 * Uploads pictures to train the host's own AI model: the host picks a gender and minPicCount to
 * maxPicCount pictures (the first grid entry, code 1, adds pictures); uploading costs price gold.
 * UploadModelClickListener sends the upload, UploadModelResultTask hands the new model list to
 * uploadListener.
 */
public class AIUploadModelDialog extends LMDialogProxy implements AIPicListAdapter.ItemClickCallBack {
    /** Picture limits; the server config (AnchorLevelHttpMsg2) may change them. */
    public static int minPicCount = 9;
    public static int maxPicCount = 20;

    public interface IUploadListener {
        void upLoadModelSucess(ArrayList<AIModelItem> models);
    }

    public final String liveId;
    public final IntPair timeRange;
    public final AIEndLiveDialog.AIModeCallBack callBack;
    public final IUploadListener uploadListener;
    /** -1 until a gender is picked, then 0 (male) or 1 (female). */
    public int gender = -1;
    public int price;
    public String sourceTag;
    public AIPicListAdapter picAdapter;
    public LoadingDlgManager loadingManager;
    public TextView maleView;
    public TextView femaleView;
    public TextView uploadButton;

    public AIUploadModelDialog(Context context, String liveId, IntPair timeRange,
                               AIEndLiveDialog.AIModeCallBack callBack, IUploadListener uploadListener) {
        super(context);
        this.liveId = liveId;
        this.timeRange = timeRange;
        this.callBack = callBack;
        this.uploadListener = uploadListener;
        this.sourceTag = liveId;
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder(context)
                .setContentView(R.layout.ai_upload_model_dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build();
    }

    @Override
    public final void onAttached() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.ai_live_uload_model_gender_title);
        findViewById(R.id.close_img).setOnClickListener(new UploadModelClickListener(this, 0));
        maleView = (TextView) findViewById(R.id.tv_male);
        femaleView = (TextView) findViewById(R.id.tv_female);
        maleView.setOnClickListener(v -> selectGender(0));
        femaleView.setOnClickListener(v -> selectGender(1));
        ArrayList<CodeLabel> items = new ArrayList<>();
        items.add(new CodeLabel(1, ""));
        picAdapter = new AIPicListAdapter(context, items, this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(picAdapter);
        ((TextView) findViewById(R.id.tv_price)).setText(String.valueOf(price));
        uploadButton = (TextView) findViewById(R.id.tv_upload);
        uploadButton.setOnClickListener(new UploadModelClickListener(this, 1));
        updateUploadButton();
    }

    public final void selectGender(int gender) {
        this.gender = gender;
        maleView.setSelected(gender == 0);
        femaleView.setSelected(gender == 1);
        maleView.setBackgroundColor(gender == 0 ? Color.parseColor("#FF4F7A") : Color.parseColor("#DDDDDD"));
        femaleView.setBackgroundColor(gender == 1 ? Color.parseColor("#FF4F7A") : Color.parseColor("#DDDDDD"));
        updateUploadButton();
    }

    /** Shows the picture count against the limit; the button looks active once the upload may go. */
    public final void updateUploadButton() {
        if (uploadButton == null || picAdapter == null) {
            return;
        }
        int count = picAdapter.getUploadCount();
        uploadButton.setText(count + "/" + maxPicCount);
        uploadButton.setAlpha(gender >= 0 && count >= minPicCount ? 1.0f : 0.5f);
    }

    /** The add entry opens the picture folders for the pictures still allowed; a picture opens the preview. */
    @Override
    public final void onItemClick(int pos, CodeLabel codeLabel) {
        if (codeLabel.code == 1) {
            int left = maxPicCount - picAdapter.getUploadCount();
            if (left > 0 && callBack != null) {
                callBack.startFolderListActivity(left);
            }
        } else if (callBack != null) {
            int offset = ((CodeLabel) picAdapter.items.get(0)).code == 1 ? 1 : 0;
            callBack.showPic(context, picAdapter.getUploadUrls(), pos - offset);
        }
    }

    /** Removes the picture; the add entry comes back when the list drops below the limit. */
    @Override
    public final void onDelete(int pos, CodeLabel codeLabel) {
        if (pos < 0 || pos >= picAdapter.items.size()) {
            return;
        }
        picAdapter.items.remove(pos);
        if (picAdapter.items.isEmpty() || ((CodeLabel) picAdapter.items.get(0)).code != 1) {
            picAdapter.items.add(0, new CodeLabel(1, ""));
        }
        picAdapter.notifyDataSetChanged();
        updateUploadButton();
    }
}
