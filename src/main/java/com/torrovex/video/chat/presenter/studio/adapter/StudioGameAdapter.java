/*
 * Creates the view holders for the game panel list. Each holder inflates the panel layout, fixes
 * the image height to itemHeight and gets a bottom padding picked from the style and the alt-name
 * flag. The holder keeps that flag, so StudioGameHolder.refreshView later loads the matching image
 * URL.
 */
package com.torrovex.video.chat.presenter.studio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.adapter.AdapterItemClickListener;
import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.presenter.studio.bean.StudioGameTabItemContent;

public class StudioGameAdapter extends BaseRecyclerAdapter {

    /**
     * Copied into every holder so that it binds altImageUrl instead of imageUrl.
     */
    public final boolean useAltName;
    public final int style;
    /**
     * Assigned directly to the image's layout height, so it is in pixels.
     */
    public final int itemHeight;

    public StudioGameAdapter(Context context, boolean useAltName, int style, int itemHeight, AdapterItemClickListener adapterItemClickListener) {
        super(context, adapterItemClickListener);
        this.useAltName = useAltName;
        this.style = style;
        this.itemHeight = itemHeight;
    }

    @Override
    public final BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same panel layout.
        return createHolder(viewGroup);
    }

    public final StudioGameHolder createHolder(ViewGroup container) {
        // The item count is read when the holder is created, not when it is bound, so a holder
        // keeps the padding chosen for the data size at that moment.
        int itemCount = 0;
        if (getData() != null) {
            itemCount = getData().size();
        }
        final View itemView = mLayoutInflater.inflate(R.layout.item_studio_game_panel, container, false);
        final StudioGameHolder studioHolder = new StudioGameHolder(itemView, mContext);
        studioHolder.useAltText = useAltName;
        LMCommonImageView imageView = itemView.findViewById(R.id.iv_studio_item);
        studioHolder.imageView = imageView;
        // The cast needs the image's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException here.
        ViewGroup.MarginLayoutParams imgParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        imgParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        imgParams.height = itemHeight;
        imageView.setLayoutParams(imgParams);
        int padding = 0;
        // Examples: STYLE_2 with 3 items gives 6dp and with 2 items gives 0, STYLE_3 gives 4dp
        // with alt names and 6dp otherwise, and STYLE_1 or any other value gives 0.
        if (style == StudioGameTabItemContent.STYLE_2) {
            if (itemCount > 2) {
                padding = DisplayUtils.dipToPxRounded(6.0F);
            }
        } else if (style == StudioGameTabItemContent.STYLE_3) {
            if (useAltName) {
                padding = DisplayUtils.dipToPxRounded(4.0F);
            } else {
                padding = DisplayUtils.dipToPxRounded(6.0F);
            }
        }
        // Left, top and right padding are set to 0 as well, replacing any padding the layout
        // declared.
        itemView.setPadding(0, 0, 0, padding);
        return studioHolder;
    }

}
