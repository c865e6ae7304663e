/*
 * Shows a centered confirmation dialog for an AIModelItem, with the item's name formatted into the
 * title and its cover loaded as a preview. onAttached wires the close, cancel and sure views to
 * DismissClickListener2 instances, each given this dialog and its own index (0, 1 and 2), and then
 * fills the title and the preview from item.
 */
package com.live.lmaimode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.live.lmaimode.R;
import com.live.lmaimode.aiiamge.AIModelItem;

public class AIDeleteConfirmDialog extends LMDialogProxy {

    public LMTextView titleView;

    public LMCommonImageView previewImage;

    public View.OnClickListener confirmListener;

    /**
     * Must be set before the dialog attaches, because it is read in onAttached.
     */
    public AIModelItem item;

    public AIDeleteConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder(context);
        return builder.setIdentifyId(ConstantStrings.AI_DELETE_CONFIRM_DIALOG)
                .setContentView(R.layout.ai_delete_confirm, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .build();
    }

    @Override
    public final void onAttached() {
        findViewById(R.id.close).setOnClickListener(new DismissClickListener2(this, 0));
        titleView = (LMTextView) findViewById(R.id.title);
        previewImage = (LMCommonImageView) findViewById(R.id.preivew_img);
        findViewById(R.id.cancel).setOnClickListener(new DismissClickListener2(this, 1));
        findViewById(R.id.sure).setOnClickListener(new DismissClickListener2(this, 2));
        // With a null item, the title and the preview keep the layout's defaults.
        if (item!=null){
            titleView.setAppText(ResourceManager.getInstance().formatString(R.string.ai_confim_title,item.name));
            ((LowMemImageView)previewImage).loadImage(R.drawable.defaultpic,item.coverUrl);
        }
    }
}
