/*
 * Spaces the sticker grid. Title rows get the side and top margin, and sticker cells get left,
 * right and top offsets from their column within their own section, plus extra bottom space on
 * that section's last row. The position-to-section mapping repeats the adapter's index logic
 * through the fragment's stickerAdapter.
 */
package com.torrovex.video.chat.sticker;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class StickerItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;
    private final int spaceY;
    private final int spaceX;
    private final int bottom;
    /**
     * Held so the adapter is read at layout time through the fragment rather than captured once.
     */
    final StickerBoardFragment fragment;

    public StickerItemDecoration(StickerBoardFragment fragment,int margin, int spaceX, int spaceY, int bottom) {
        this.fragment=fragment;
        this.margin = margin;
        this.spaceX = spaceX;
        this.spaceY = spaceY;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call leaves outRect at zero, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        if (fragment.stickerAdapter.isTitle(childAdapterPosition)) {
            outRect.left = margin;
            outRect.top = margin;
            outRect.right = margin;
        } else {
            if (StickerBoardFragment.StickerBoardAdapter.getTxtStickers(fragment.stickerAdapter).size() > 0 &&
                    childAdapterPosition > fragment.stickerAdapter.getTxtTitleIndex() &&
                    childAdapterPosition < fragment.stickerAdapter.getTxtTitleIndex() + StickerBoardFragment.StickerBoardAdapter.getTxtStickers(fragment.stickerAdapter).size() + 1) {
                int itemPos = childAdapterPosition - (fragment.stickerAdapter.getTxtTitleIndex() + 1);
                // Row count is the ceiling of size / 3: 5 stickers give 1 + 1 = 2 rows, and 6 give
                // 2.
                int rowCount = StickerBoardFragment.StickerBoardAdapter.getTxtStickers(fragment.stickerAdapter).size() / 3
                        + (StickerBoardFragment.StickerBoardAdapter.getTxtStickers(fragment.stickerAdapter).size() % 3 == 0 ? 0 : 1);
                // Column 0 gets the margin on its left, column 2 only a right margin, and the
                // middle column spaceX on its left; with margin 60 and spaceX 36 that is 60 / 36 /
                // right 60.
                int itemOffset = itemPos % 3;
                if (itemOffset == 0) {
                    outRect.left = margin;
                } else if (itemOffset == 2) {
                    outRect.left = 0;
                    outRect.right = margin;
                } else {
                    outRect.left = spaceX;
                }
                // The last-row test: with 5 stickers, itemPos 3 and 4 fall in row 1, which equals
                // rowCount − 1, so they also get the bottom space.
                if (itemPos / 3 == rowCount - 1) {
                    outRect.top = spaceY;
                    outRect.bottom = bottom;
                } else {
                    outRect.top = spaceY;
                }
            } else if (StickerBoardFragment.StickerBoardAdapter.getImageStickers(fragment.stickerAdapter).size() > 0 &&
                    childAdapterPosition > fragment.stickerAdapter.getImageTitleIndex() &&
                    childAdapterPosition < fragment.stickerAdapter.getImageTitleIndex() + StickerBoardFragment.StickerBoardAdapter.getImageStickers(fragment.stickerAdapter).size() + 1) {
                int itemPos = childAdapterPosition - (fragment.stickerAdapter.getImageTitleIndex() + 1);
                int rowCount = StickerBoardFragment.StickerBoardAdapter.getImageStickers(fragment.stickerAdapter).size() / 3
                        + (StickerBoardFragment.StickerBoardAdapter.getImageStickers(fragment.stickerAdapter).size() % 3 == 0 ? 0 : 1);
                int itemOffset = itemPos % 3;
                if (itemOffset == 0) {
                    outRect.left = margin;
                } else if (itemOffset == 2) {
                    outRect.left = 0;
                    outRect.right = margin;
                } else {
                    outRect.left = spaceX;
                }
                if (itemPos / 3 == rowCount - 1) {
                    outRect.top = spaceY;
                    outRect.bottom = bottom;
                } else {
                    outRect.top = spaceY;
                }
            }
        }
    }
}
