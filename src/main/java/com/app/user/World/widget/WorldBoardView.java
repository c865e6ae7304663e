/*
 * Shows three rank flippers, for diamonds, gifts and recharge, and turns their pages together.
 * setData sorts the rank entries of each page bean into three lists by title and hands each list
 * to its flipper. It then sets a scroll listener on the shared HandlerTimer and starts it. Attach,
 * detach and visibility callbacks start and stop the same timer, and the running flag stops a
 * repeated start from posting the task again.
 */
package com.app.user.World.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.World.bean.PageBean;
import com.app.user.World.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

public class WorldBoardView extends FrameLayout {

    public final Context context;
    /**
     * Index 0 holds the diamond flipper, 1 the gift flipper and 2 the recharge flipper;
     * setFlipperData relies on this order.
     */
    public final AutoFlipperAvatar[] flippers = new AutoFlipperAvatar[3];
    public final HandlerTimer timer = new HandlerTimer();

    public WorldBoardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.view_world_board, this);
        flippers[0] = findViewById(R.id.world_diamond_flipper);
        flippers[1] = findViewById(R.id.world_gift_flipper);
        flippers[2] = findViewById(R.id.world_recharge_flipper);
    }

    public void setData(List<PageBean> list) {
        if (flippers[0] == null || flippers[1] == null || flippers[2] == null) {
            return;
        }

        // A null or empty list skips the data step but still installs the listener and starts
        // scrolling.
        if (list != null && list.size() > 0) {
            setFlipperData(list);
        }

        // Replaced on each call. One timer tick advances all three flippers by one page, so they
        // stay in step when they hold equal page counts.
        timer.listener = new HandlerTimer.OnShouldScrollListener() {
            @Override
            public void showNext() {
                if (flippers[0] != null && flippers[1] != null && flippers[2] != null) {
                    if (flippers[0].flipper != null) {
                        flippers[0].flipper.showNext();
                    }

                    if (flippers[1].flipper != null) {
                        flippers[1].flipper.showNext();
                    }

                    if (flippers[2].flipper != null) {
                        flippers[2].flipper.showNext();
                    }
                }
            }
        };
        startScrolling();
    }

    private void setFlipperData(List<PageBean> pageBeans) {

        List<RankBean> topGifter = new ArrayList<>();
        List<RankBean> topDiamond = new ArrayList<>();
        List<RankBean> topCharge = new ArrayList<>();

        for (int i = 0; i < pageBeans.size(); i++) {
            PageBean bean = pageBeans.get(i);

            // The page's total field becomes each entry's type, which AutoFlipperAvatar maps to a
            // day, week, month or total label.
            int type = bean.total;

            List<RankBean> list = bean.list;

            // Pages with fewer than three entries are skipped whole; for example, a page of two
            // entries adds nothing to any list.
            if (list == null || list.size() < 3) {
                continue;
            }

            for (int j = 0; j < list.size(); j++) {
                RankBean rankBean = list.get(j);
                if (rankBean != null) {
                    rankBean.type = type;
                    // Each entry joins at most one list, chosen by the first title check it
                    // matches; entries matching none are dropped.
                    if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), rankBean.title)) {
                        topGifter.add(rankBean);
                    } else if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), rankBean.title)) {
                        topDiamond.add(rankBean);
                    } else if (KeyedValueHelpers.matches("", "", StringDecryptor.decrypt("", ""), rankBean.title)) {
                        topCharge.add(rankBean);
                    }
                }
            }

        }

        // An empty list leaves that flipper's earlier pages in place, because
        // AutoFlipperAvatar.setData ignores empty input.
        flippers[0].setData(topDiamond);
        flippers[1].setData(topGifter);
        flippers[2].setData(topCharge);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes scrolling when the view is attached again; startScrolling does nothing while the
        // timer is running.
        startScrolling();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScrolling();
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // VISIBLE restarts scrolling and INVISIBLE or GONE stop it. The change may belong to this
        // view or to an ancestor, passed as changedView.
        if (visibility == INVISIBLE || visibility == GONE) {
            stopScrolling();
        } else if (visibility == VISIBLE) {
            startScrolling();
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // Applies the same rule to the window's visibility, so scrolling halts while the window is
        // hidden.
        if (visibility == INVISIBLE || visibility == GONE) {
            stopScrolling();
        } else if (visibility == VISIBLE) {
            startScrolling();
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * The first page turn comes intervalMs after this call, not at once.
     */
    public final void startScrolling() {
        if (timer != null) {
            if (timer.handler == null || !timer.running) {
                // Locking on the timer pairs with stopScrolling, so the post and the running flag
                // change together.
                synchronized (timer) {
                    if (timer.handler != null) {
                        timer.handler.postDelayed(timer.scrollTask, timer.intervalMs);
                        timer.running = true;
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                }
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            }
        }
    }

    /**
     * Removes every callback on the handler, including a queued scrollTask, and clears running so
     * the next start posts again.
     */
    public final void stopScrolling() {
        if (timer != null) {
            synchronized (timer) {
                if (timer.handler != null) {
                    timer.handler.removeCallbacksAndMessages(null);
                    timer.running = false;
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            }
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
