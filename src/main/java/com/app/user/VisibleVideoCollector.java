/*
 * Collects the VideoDataInfo entries of the cards currently on screen in a RecyclerView, filtered
 * by resource type. It reads the visible position range from a linear or staggered layout manager
 * and walks those positions. Positions whose view is missing or not VISIBLE are skipped. For each
 * remaining card it picks videos by the card's mType and the requested resourceType. Adapter
 * position i is taken to be cards.get(i), so results follow screen order and then order within
 * each card.
 */
package com.app.user;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.torrovex.tasksystem.banner.BannerItemData;

import java.util.ArrayList;
import java.util.List;

public final class VisibleVideoCollector {
    public static ArrayList<VideoDataInfo> collectVisibleVideos(RecyclerView recyclerView, List<CardDataBO> cards, int resourceType) {
        // A null view, or a null or empty card list, yields null rather than an empty list.
        if (recyclerView != null && cards != null && !cards.isEmpty()) {
            ArrayList<VideoDataInfo> result = new ArrayList<VideoDataInfo>();
            int first = 0;
            int last = 0;
            // For any other non-null layout manager, first and last both stay 0, so only position
            // 0 is examined.
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

            if (lm instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) lm;
                first = manager.findFirstVisibleItemPosition();
                last = manager.findLastVisibleItemPosition();
            } else if (lm instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager manager2 = (StaggeredGridLayoutManager) lm;
                // Arrays of size two fit a grid of up to two spans. The library rejects an array
                // smaller than the span count.
                int[] firstPositions = new int[2];
                int[] lastPositions = new int[2];
                manager2.findFirstVisibleItemPositions(firstPositions);
                manager2.findLastVisibleItemPositions(lastPositions);
                // Both bounds take the smaller span value. For example, firsts {4,5} and lasts
                // {9,10} give the range 4..9, so position 10 is not visited.
                first = Math.min(firstPositions[0], firstPositions[1]);
                last = Math.min(lastPositions[0], lastPositions[1]);
            }

            Rect mRect = new Rect();
            recyclerView.getGlobalVisibleRect(mRect);
            // When nothing is shown the managers report -1, which fails this check and leaves the
            // result empty.
            if (first >= 0 && last >= first) {
                // Stopping at cards.size() keeps positions the list does not cover from indexing
                // cards.
                while (first <= last && first < cards.size()) {
                    View view = lm.findViewByPosition(first);
                    // first must be advanced before continue, or the loop would stay on this
                    // position forever.
                    if (view == null || view.getVisibility() != View.VISIBLE) {
                        ++first;
                        continue;
                    }

                    CardDataBO card = cards.get(first);
                    // A 1086 card with no videos matches no branch, so even its object list adds
                    // nothing.
                    if (card.mType == 1086 && card.videos.size() > 0) {
                        for (int i = 0; i < card.videos.size(); ++i) {

                            VideoDataInfo vdb = card.videos.get(i);
                            if (vdb != null) {
                                // Only resource types 1 and 2 add anything, and null entries are
                                // skipped.
                                switch (resourceType) {
                                    case 1:
                                    case 2:
                                        result.add(vdb);
                                        break;
                                    default:

                                }

                            }
                        }

                        Object object = card.object;

                        // Items in the list that are not VideoDataInfo are ignored.
                        if (object instanceof List) {
                            List<Object> objects = (List<Object>) object;
                            for (int i = 0; i < objects.size(); i++) {
                                Object item = objects.get(i);
                                if (item instanceof VideoDataInfo) {
                                    switch (resourceType) {
                                        case 1:
                                        case 2:

                                            result.add((VideoDataInfo) item);

                                            break;
                                        default:

                                    }
                                }
                            }
                        }
                    } else if (card.mType == 1 || card.mType == 1066) {

                        // Types 1 and 1066 add every non-null video for resource type 1 or 2.
                        for (int i = 0; i < card.videos.size(); ++i) {

                            VideoDataInfo vdb = card.videos.get(i);
                            if (vdb != null) {

                                switch (resourceType) {
                                    case 1:

                                    case 2:

                                        result.add(vdb);

                                        break;
                                    default:

                                }

                            }
                        }

                    } else if (card.mType == 1061) {
                        Object object = card.object;
                        if (object != null && object instanceof BannerItemData) {

                            // A banner card counts only for resource type 2, and only when the
                            // conversion returns non-null. Resource type 1 adds nothing here.
                            VideoDataInfo vdb = BannerItemData.castToVideoDataInfo((BannerItemData) object);
                            switch (resourceType) {

                                case 2:
                                    if (vdb == null)
                                        break;

                                    result.add(vdb);


                                    break;
                                default:

                            }

                        }
                    } else if (card.mType == 1065) {

                        // Type 1065 videos are added only for resource type 2.
                        for (int i = 0; i < card.videos.size(); ++i) {

                            VideoDataInfo vdb = card.videos.get(i);
                            if (vdb != null) {

                                switch (resourceType) {
                                    case 2:

                                        result.add(vdb);

                                        break;
                                    default:

                                }

                            }
                        }
                    }

                    // Every card that was not skipped reaches this increment, whatever its type.
                    ++first;
                }
            }

            return result;
        } else {
            return null;
        }
    }

}
