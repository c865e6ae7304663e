package com.app.filter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$mipmap;
import com.app.sticker.view.StickersDownloadProgressBar;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import flavor.CommonFlavorHolder;

/**
 * Renders one filter tile: a thumbnail or a none icon, a name, a level lock, and status
 * indicators. The constructor inflates the layout and looks up child views through two overridable
 * steps, inflateLayout and then findViews. setupView stores the FilterItemData and draws
 * selection, lock and image. setStatus writes a status byte into that data and redraws through
 * updateStatusView, which sets icon visibility and alpha per status. updateStatusView then dims
 * the tile again when the account level is below the item's requirement. Order 0 marks the tile
 * that shows the none icon instead of an image.
 */
public class FilterItemView extends FrameLayout
{

    public LMTextView filterName;
    public BaseImageView lockIcon, noneIcon;
    public LMTextView levelLimitText;
    public StickersDownloadProgressBar progressBar;
    public BaseImageView statusIcon;

    public LMCommonImageView stickerImage;
    public View stickerBorder;
    public View stickerBackground;
    /**
     * Null until setupView runs; setStatus and getStatus tolerate null, but updateStatusView
     * dereferences it.
     */
    public FilterItemData data = null;

    /**
     * Calls the overridable inflateLayout and findViews from the constructor, so a subclass's
     * versions run before its own field initializers. Any subclass field set in findViews must
     * therefore have no initializer, or it would be reset afterwards.
     */
    public FilterItemView(Context context)
    {
        super(context);
        inflateLayout(context);
        findViews();
    }

    public void setImage(String path)
    {
        stickerImage.displayImage(0, path);
    }

    public void inflateLayout(Context context)
    {
        LayoutInflater.from(context).inflate(R$layout.filter_item_view, this);
    }

    public void findViews()
    {
        stickerBorder = findViewById(R$id.sticker_bolder);
        stickerBackground = findViewById(R$id.sticker_background);
        stickerImage = (LMCommonImageView) findViewById(R$id.sticker_img);
        filterName = (LMTextView) findViewById(R$id.filter_name);
        lockIcon = (BaseImageView) findViewById(R$id.iv_lock);
        // Starts hidden; setupCommonViews later shows or removes it according to level.
        lockIcon.setVisibility(View.INVISIBLE);
        noneIcon = (BaseImageView) findViewById(R$id.iv_filter_none);
        levelLimitText = (LMTextView) findViewById(R$id.tv_level_limit);

        progressBar = (StickersDownloadProgressBar) findViewById(R$id.sticker_progress);

        statusIcon = (BaseImageView) findViewById(R$id.sticker_status_icon);
    }

    /**
     * 在设置状态后，刷新View的显示
     */
    public void updateStatusView()
    {
        FilterItemData data = this.data;

        // Status 1 is the plain state. Statuses 2 and 3 show the status icon with different
        // images, 4 shows the progress bar, and 2, 3 and 4 dim the tile to 0.4. Status 5 shows the
        // border and the highlighted name, and is the only status that swaps the none icon to its
        // selected drawable. Other values leave the views unchanged.
        switch (data.status)
        {
            case 1:
                statusIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                stickerBorder.setVisibility(View.INVISIBLE);

                stickerBackground.setAlpha(1f);
                stickerImage.setAlpha(1f);
                if (filterName != null)
                    filterName.setTextColor(ResourceManager.getInstance()
                            .getColor(R$color.white));
                if (data.order == 0)
                    noneIcon.setImageResource(R$drawable.te_new_none_unselect);
                break;
            case 2:
                statusIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                stickerBorder.setVisibility(View.INVISIBLE);
                statusIcon.setImageResource(R$mipmap.ic_sticker_download_new);

                stickerBackground.setAlpha(0.4f);
                stickerImage.setAlpha(0.4f);
                if (filterName != null)
                    filterName.setTextColor(ResourceManager.getInstance()
                            .getColor(R$color.white));
                if (data.order == 0)
                    noneIcon.setImageResource(R$drawable.te_new_none_unselect);
                break;
            case 4:
                statusIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                stickerBorder.setVisibility(View.INVISIBLE);

                stickerBackground.setAlpha(0.4f);
                stickerImage.setAlpha(0.4f);
                if (filterName != null)
                    filterName.setTextColor(ResourceManager.getInstance()
                            .getColor(R$color.white));
                if (data.order == 0)
                    noneIcon.setImageResource(R$drawable.te_new_none_unselect);
                break;
            case 3:
                statusIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                stickerBorder.setVisibility(View.INVISIBLE);
                statusIcon.setImageResource(R$mipmap.ic_sticker_download_failed);

                stickerBackground.setAlpha(0.4f);
                stickerImage.setAlpha(0.4f);
                if (filterName != null)
                    filterName.setTextColor(ResourceManager.getInstance()
                            .getColor(R$color.white));
                if (data.order == 0)
                    noneIcon.setImageResource(R$drawable.te_new_none_unselect);
                break;
            case 5:
                statusIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                stickerBorder.setVisibility(View.VISIBLE);

                stickerBackground.setAlpha(1f);
                stickerImage.setAlpha(1f);
                if (filterName != null) {
                    AnchorSubJsonUtils.setTextColorFromLookup("", "",
                            StringDecryptor.decrypt("", ""), filterName);
                }
                if (data.order == 0)
                    noneIcon.setImageResource(R$drawable.te_new_none_select);
                break;
        }

        // Applied after the switch, so a locked item stays at 0.4 alpha and shows no status icon
        // whatever its status.
        if (AccountManager2.instance.getCurrentAccount().anchorLevel < data.requiredLevel &&
                CommonFlavorHolder.commonFlavor.isAnchorLevelOpen())
        {
            statusIcon.setVisibility(View.GONE);

            stickerBackground.setAlpha(0.4f);
            stickerImage.setAlpha(0.4f);
        }
    }

    public FilterItemData getData()
    {
        return data;
    }

    /**
     * 在未设置数据前，默认为需要下载的
     */
    public byte getStatus()
    {
        FilterItemData data = this.data;
        if (data != null)
        {
            return data.status;
        }
        return 2;
    }

    /**
     * 在下载过程中，需外部设置进度
     */
    public void setProgress(float progress)
    {
        // Ignored if the progress bar view was not found.
        if (progressBar != null)
            progressBar.setProgress(progress);
    }

    /**
     * 在改变状态后，view的显示也得无条件变化
     */
    public void setStatus(byte status)
    {
        // Does nothing before setupView, since there is no data to hold the status.
        FilterItemData data = this.data;
        if (data != null)
        {
            data.status = status;
            updateStatusView();
        }
    }

    /**
     * 在一切变化前，view需要设置正确的数据
     */
    public void setupView(FilterItemData data)
    {
        this.data = data;
        // Common views are drawn first, then the image step, which a subclass may override.
        setupCommonViews(data);
        setupFilterImage(data);
    }

    public void setupCommonViews(FilterItemData data)
    {
        LMTextView tvLimit = levelLimitText;
        StringBuilder sb = new StringBuilder();
        // Builds the level caption from a prefix followed by requiredLevel and sets it on
        // levelLimitText.
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        AnchorSubJsonUtils.appendIntAndSetText(sb, data.requiredLevel, tvLimit);

        if (data.selected)
        {
            stickerBorder.setVisibility(View.VISIBLE);
        } else
        {
            stickerBorder.setVisibility(View.INVISIBLE);
        }

        // Locked tiles are dimmed to 0.3 here, but a later updateStatusView dims them to 0.4, so
        // whichever call runs last decides the alpha.
        if (AccountManager2.instance.getCurrentAccount().anchorLevel < data.requiredLevel &&
                CommonFlavorHolder.commonFlavor.isAnchorLevelOpen())
        {
            lockIcon.setVisibility(View.VISIBLE);
            levelLimitText.setVisibility(View.VISIBLE);

            stickerBackground.setAlpha(0.3f);
            stickerImage.setAlpha(0.3f);
        } else
        {
            lockIcon.setVisibility(View.GONE);
            levelLimitText.setVisibility(View.GONE);

            stickerBackground.setAlpha(1f);
            stickerImage.setAlpha(1f);
        }
    }

    public void setupFilterImage(FilterItemData data)
    {
        // Order 0 shows the none icon and hides the status and progress views; any other order
        // loads the thumbnail.
        if (data.order == 0)
        {
            stickerImage.setVisibility(View.INVISIBLE);
            noneIcon.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(GONE);
            progressBar.setVisibility(GONE);

            stickerBackground.setAlpha(1f);
            stickerImage.setAlpha(1f);
        } else
        {
            stickerImage.setVisibility(View.VISIBLE);
            noneIcon.setVisibility(View.GONE);

            filterName = (LMTextView) findViewById(R$id.filter_name);
            setImage(data.thumbnail);
        }
        // Runs in both branches, so every layout used must contain the name view.
        filterName.setText(data.label);
    }
}
