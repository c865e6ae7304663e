/*
 * Shows a dialog holding a three-column grid of stickers, split into a text-sticker section and a
 * pattern-sticker section, each headed by a full-width title row. The adapter copies the shared
 * sticker list from StickerDataManager when it is built. It refills itself through updateListener
 * while that listener sits in the manager's backgroundListeners. Taps go through
 * StickerClickListener back into the adapter, which compares the current account level with the
 * sticker's required level. It then either passes the sticker to the fragment's
 * StickerBoardListener or shows a lock toast. StickerItemDecoration reads this fragment's
 * stickerAdapter to space each cell by its section and column.
 */
package com.torrovex.video.chat.sticker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.sticker.StickerDataManager;
import com.torrovex.video.chat.presenter.sticker.StickerListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class StickerBoardFragment extends LMDialogFragmentProxy {
    /**
     * Public so StickerItemDecoration can query section indices and list sizes; null until
     * onRestore builds it.
     */
    public StickerBoardAdapter stickerAdapter;
    public RecyclerView stickerRecyclerView;
    /**
     * Set from outside; while it is null, taps on unlocked stickers pass the level check and are
     * then dropped.
     */
    public StickerBoardListener stickerBoardListener;

    /**
     * A single final instance, so the same object can be found by contains and removed again from
     * backgroundListeners. The null check drops notifications that arrive before onRestore has
     * built the adapter.
     */
    public final StickerListener updateListener = new StickerListener() {
        @Override
        public void notify(List stickers) {
            if (stickerAdapter != null) {
                stickerAdapter.update(stickers);
            }
        }
    };

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public StickerBoardFragment(){}

    public interface StickerBoardListener {
        void addSticker(StickerInfo sticker);
    }

    /**
     * Adapter-to-fragment callback, fired only for stickers whose required level the current
     * account meets.
     */
    public interface OnStickerItemtClick{
        public void stickerClick(StickerInfo stickerinfo);
    }


    /**
     * Builds the dialog from the sticker board layout under the board's dialog id; onRestore later
     * looks up the grid inside this content view.
     */
    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.STICKER_BOARD_DIALOG_ID)
                .setContentView(R.layout.fra_sticker_board, -1, -2)
                .setGestureMode(2)
                .setBackgroundAlpha(0f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // The contains check keeps updateListener from being registered twice if onRestore runs
        // again, which would refill the grid twice per notification.
        stickerRecyclerView = (RecyclerView) findDialogView(R.id.sticker_board_rv);
        LinkedList listeners = StickerDataManager.getInstance().backgroundListeners;
        if (!listeners.contains(updateListener)) {
            listeners.add(updateListener);
        }
        stickerAdapter = new StickerBoardAdapter(context);
        // The span count of 3 must match the division by 3 in the adapter's stickerWidth and the %
        // 3 column math in StickerItemDecoration. The layout manager is set before setAdapter
        // because onAttachedToRecyclerView casts it to GridLayoutManager.
        stickerRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        stickerRecyclerView.setAdapter(stickerAdapter);
        // Converted from dp to pixels, for example at density 3: margin 60px, spaceX 36px, spaceY
        // 39px, bottom 15px.
        int margin = DisplayUtils.dipToPx(20);
        int spaceX = DisplayUtils.dipToPx(12);
        int spaceY = DisplayUtils.dipToPx(13);
        int bottom = DisplayUtils.dipToPx(5);
        stickerRecyclerView.addItemDecoration(new StickerItemDecoration(this, margin,
                spaceX, spaceY, bottom));
        // stickerBoardListener is read at tap time, so a listener set after onRestore still
        // receives stickers.
        stickerAdapter.setOnStickerItemtClick(stickerInfo -> {
            if (stickerBoardListener != null) {
                stickerBoardListener.addSticker(stickerInfo);
            }
        });
    }

    /**
     * Unregisters updateListener, so from here on the adapter no longer follows StickerDataManager
     * notifications; the contains guard makes repeat calls harmless.
     */
    @Override
    public final void onShow2() {
        LinkedList listeners = StickerDataManager.getInstance().backgroundListeners;
        if (listeners.contains(updateListener)) {
            listeners.remove(updateListener);
        }
    }

    /**
     * Flattens two lists into one position space: text title, text stickers, pattern title,
     * pattern stickers, and each title exists only when its list is non-empty. For example, with 4
     * text and 5 pattern stickers, the text title is at 0, the text stickers at 1–4, the pattern
     * title at 5, the pattern stickers at 6–10, and the count is 11.
     */
    public static class StickerBoardAdapter extends RecyclerView.Adapter<StickerBoardAdapter.Holder> {
        private Context context;
        private List<StickerInfo> stickerTxtList = new ArrayList<>();
        private List<StickerInfo> stickerImageList = new ArrayList<>();
        private LayoutInflater inflater;
        private int stickerWidth;
        private int stickerHeight;
        /**
         * Also passed to Holder so it looks up only the views that belong to that row type.
         */
        private static final int TITLE_TYPE = 1; //  标题
        private static final int STICKER_TYPE = 2; //  贴纸

        private OnStickerItemtClick onStickerItemtClick;

        private StickerBoardAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);

            // 1101: pattern stickers, 1102: text stickers
            for (StickerInfo sticker : (List<StickerInfo>) StickerDataManager.getInstance().stickers) {
                // Types other than 1101 and 1102 are never added to either list and so never
                // appear on the board.
                if (sticker.type == 1101) {
                    stickerImageList.add(sticker);
                } else if (sticker.type == 1102) {
                    stickerTxtList.add(sticker);
                }
            }
            // Cell width is the screen width less 64dp, split three ways, and height keeps a
            // 160:50 ratio. Example: at 1080px and density 3, (1080 − 192) / 3 = 296 and 296 * 50
            // / 160 = 92 after integer division.
            stickerWidth = (DisplayUtils.metrics.widthPixels - DisplayUtils.dipToPx(16 * 4)) / 3;
            stickerHeight = stickerWidth * 50 / 160;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view;
            if (i == TITLE_TYPE) {
                view = inflater.inflate(R.layout.fra_sticker_board_title_item, viewGroup, false);
            } else {
                view = inflater.inflate(R.layout.fra_sticker_board_sticker_item, viewGroup, false);
            }
            return new Holder(view, i);
        }

        /**
         * Static bridges let StickerClickListener, a separate class, reach the private click
         * handlers.
         */
        public static void handleTxtStickerClick(StickerBoardAdapter adapter, StickerInfo stickerInfo, View view) {
            adapter.onTxtStickerClicked(stickerInfo, view);
        }

        public static void handleImageStickerClick(StickerBoardAdapter adapter, StickerInfo stickerInfo, View view) {
            adapter.onImageStickerClicked(stickerInfo, view);
        }

        /**
         * Returns the live list, not a copy; StickerItemDecoration reads its size on every layout
         * pass.
         */
        public static List getImageStickers(StickerBoardAdapter adapter) {
            return adapter.stickerImageList;
        }

        public static List getTxtStickers(StickerBoardAdapter adapter) {
            return adapter.stickerTxtList;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder viewHolder, int i) {
            int itemViewType = getItemViewType(i);
            if (itemViewType == TITLE_TYPE) {
                if (viewHolder.sticker_board_item_type_name_tv != null) {
                    // Picks the heading by matching the position to each section's title index.
                    if (i == getTxtTitleIndex()) { // 文本贴纸title
                        viewHolder.sticker_board_item_type_name_tv.setText(ResourceManager.getInstance().getString(R.string.text_stickers));
                    } else if (i == getImageTitleIndex()) { // 图片贴纸title
                        viewHolder.sticker_board_item_type_name_tv.setText(ResourceManager.getInstance().getString(R.string.pattern_stickers));
                    }
                }
            } else if (itemViewType == STICKER_TYPE) {
                if (viewHolder.sticker_board_item_sticker_iv != null) {
                    // A position is in the text section when it comes after the text title and at
                    // most list-size past it. For example, with the title at 0 and 4 stickers,
                    // positions 1–4 map to itemPos 0–3.
                    if (stickerTxtList.size() > 0 && i > getTxtTitleIndex() && i < getTxtTitleIndex() + stickerTxtList.size() + 1) {
                        int itemPos = i - (getTxtTitleIndex() + 1);
                        if (itemPos >= 0 && itemPos < stickerTxtList.size()) {
                            // Size is set on every bind because recycled holders move between
                            // sections.
                            viewHolder.sticker_board_item_sticker_iv.getLayoutParams().width = stickerWidth;
                            viewHolder.sticker_board_item_sticker_iv.getLayoutParams().height = stickerHeight;
                            final StickerInfo stickerInfo = stickerTxtList.get(itemPos);

                            // The lock icon hides when the level is equal to or above
                            // requiredLevel; the tap handler checks the level again on its own.
                            if (AccountManager2.INSTANCE.getCurrentAccount().level >= stickerInfo.requiredLevel) {
                                viewHolder.sticker_board_item_sticker_locker_iv.setVisibility(View.GONE);
                            } else {
                                viewHolder.sticker_board_item_sticker_locker_iv.setVisibility(View.VISIBLE);
                            }

                            viewHolder.sticker_board_item_sticker_iv.loadImageWithPlaceholder(stickerInfo.imageUrl, -1,
                                    null);
                            // Click type 0 routes to the text handler; the pattern section below
                            // passes 1.
                            viewHolder.itemView.setOnClickListener(new StickerClickListener(this,stickerInfo,0));
                        }
                    } else if (stickerImageList.size() > 0 && i > getImageTitleIndex() && i < getImageTitleIndex() + stickerImageList.size() + 1) {
                        int itemPos = i - (getImageTitleIndex() + 1);
                        if (itemPos >= 0 && itemPos < stickerImageList.size()) {
                            viewHolder.sticker_board_item_sticker_iv.getLayoutParams().width = stickerWidth;
                            viewHolder.sticker_board_item_sticker_iv.getLayoutParams().height = stickerHeight;
                            final StickerInfo stickerInfo = stickerImageList.get(itemPos);
                            if (AccountManager2.INSTANCE.getCurrentAccount().level >= stickerInfo.requiredLevel) {
                                viewHolder.sticker_board_item_sticker_locker_iv.setVisibility(View.GONE);
                            } else {
                                viewHolder.sticker_board_item_sticker_locker_iv.setVisibility(View.VISIBLE);
                            }
                            viewHolder.sticker_board_item_sticker_iv.loadImageWithPlaceholder(stickerInfo.imageUrl, -1,
                                    null);
                            viewHolder.itemView.setOnClickListener(new StickerClickListener(this,stickerInfo,1));
                        }
                    }
                }
            }

        }
        
        /**
         * Reads the account level at tap time rather than relying on the bound lock icon. A locked
         * tap shows a toast formatted with requiredLevel, and click tracking runs in both cases.
         */
        @SensorsDataInstrumented
        private void onImageStickerClicked(StickerInfo stickerInfo, View v) {
            if (AccountManager2.INSTANCE.getCurrentAccount().level >= stickerInfo.requiredLevel) {
                if (onStickerItemtClick != null) {
                    onStickerItemtClick.stickerClick(stickerInfo);
                }
            } else {
                ToastUtils.showToast(context, Toast.LENGTH_SHORT,ResourceManager.getInstance().formatString(R.string.sticker_lock, stickerInfo.requiredLevel));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onTxtStickerClicked(StickerInfo stickerInfo, View v) {
            if (AccountManager2.INSTANCE.getCurrentAccount().level >= stickerInfo.requiredLevel) {
                if (onStickerItemtClick != null) {
                    onStickerItemtClick.stickerClick(stickerInfo);
                }
            } else {
                ToastUtils.showToast(context, Toast.LENGTH_SHORT,ResourceManager.getInstance().formatString(R.string.sticker_lock, stickerInfo.requiredLevel));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Both lists are rebuilt from the notified list, and the full notifyDataSetChanged is used
         * because title indices and every section boundary can shift.
         */
        private void update(List<StickerInfo> stickers) {
            stickerTxtList.clear();
            stickerImageList.clear();
            for (StickerInfo sticker : stickers) {
                if (sticker.type == 1101) {
                    stickerImageList.add(sticker);
                } else if (sticker.type == 1102) {
                    stickerTxtList.add(sticker);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Each list's size, plus one title per non-empty list; when both lists are empty the
            // count is 0 and no titles show.
            int count = 0;
            if (hasTxtTitle()) {
                count++;
            }
            count += stickerTxtList.size();
            if (hasImageTitle()) {
                count++;
            }
            count += stickerImageList.size();
            return count;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    // Titles span all columns, so each section's first sticker starts at column 0,
                    // which the decoration's itemPos % 3 relies on.
                    if (isTitle(pos)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }

        public boolean hasTxtTitle() {
            return stickerTxtList.size() > 0;
        }

        public boolean hasImageTitle() {
            return stickerImageList.size() > 0;
        }

        public int getTxtTitleIndex() {
            return hasTxtTitle() ? 0 : -1;
        }

        /**
         * The pattern title sits right after the text section: with 4 text stickers it is at 5,
         * with none at 0, and it is -1 when there are no pattern stickers.
         */
        public int getImageTitleIndex() {
            return hasImageTitle() ? (hasTxtTitle() ? stickerTxtList.size() + 1 : stickerTxtList.size()) : -1;
        }

        /**
         * -1 never equals a real position, so a missing section never produces a title row.
         */
        public boolean isTitle(int pos) {
            return getTxtTitleIndex() == pos || getImageTitleIndex() == pos;
        }

        @Override
        public int getItemViewType(int position) {
            if (isTitle(position)) {
                return TITLE_TYPE;
            }
            return STICKER_TYPE;
        }

        public void setOnStickerItemtClick(OnStickerItemtClick onStickerItemtClick) {
            this.onStickerItemtClick = onStickerItemtClick;
        }

        /**
         * Only the views for its own type are looked up and the others stay null, which is why
         * onBindViewHolder null-checks them.
         */
        public static class Holder extends RecyclerView.ViewHolder {
            private TextView sticker_board_item_type_name_tv;
            private FrescoImageWarpper sticker_board_item_sticker_iv;
            private LowMemImageView sticker_board_item_sticker_locker_iv;

            public Holder(@NonNull View itemView, int type) {
                super(itemView);
                if (type == TITLE_TYPE) {
                    sticker_board_item_type_name_tv = itemView.findViewById(R.id.sticker_board_item_type_name_tv);
                } else if (type == STICKER_TYPE) {
                    sticker_board_item_sticker_iv = itemView.findViewById(R.id.sticker_board_item_sticker_iv);
                    sticker_board_item_sticker_locker_iv = itemView.findViewById(R.id.sticker_board_item_sticker_locker_iv);
                }
            }
        }
    }
}
