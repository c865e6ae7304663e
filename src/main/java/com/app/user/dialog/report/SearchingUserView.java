/*
 * Compound view for the user search step. It inflates its own layout, caches the avatar, name, id
 * and status views plus the result group, and switches between a status message and the result
 * group. Callers drive it with updateState. This class only keeps references to the avatar, name
 * and id views, and does not fill them.
 */
package com.app.user.dialog.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class SearchingUserView extends ConstraintLayout {
    public final LMCommonImageView avatarView;
    public final LMTextView idView;
    public final LMTextView nameView;
    public final LMTextView statusView;
    public final Group resultGroup;
    public final int currentState = -1;

    public SearchingUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R$layout.user_info_layout, this, true);
        avatarView = (LMCommonImageView) findViewById(R$id.search_report_user_img);
        nameView = (LMTextView) findViewById(R$id.search_report_user_name);
        idView = (LMTextView) findViewById(R$id.search_report_user_id);
        statusView = (LMTextView) findViewById(R$id.search_state);
        resultGroup = (Group) findViewById(R$id.search_result);
    }

    /**
     * Only one of the two is visible at a time. States 0 and 2 show the status text and hide the
     * result group. State 1 does the reverse and leaves the old status text in place but hidden.
     * Any other value changes nothing.
     */
    public final void updateState(int state) {
        // 0 搜索中，1 找到用户，2 无匹配结果
        switch (state) {
            case 0:
                statusView.setVisibility(View.VISIBLE);
                resultGroup.setVisibility(View.GONE);
                setStatusText(ResourceManager.getInstance().getString(R$string.search_loading));
                break;
            case 2:
                statusView.setVisibility(View.VISIBLE);
                resultGroup.setVisibility(View.GONE);
                setStatusText(ResourceManager.getInstance().getString(R$string.searching_no_match));
                break;
            case 1:
                statusView.setVisibility(View.GONE);
                resultGroup.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the text whatever the current visibility is.
     */
    public void setStatusText(String status) {
        statusView.setText(status);
    }
}
