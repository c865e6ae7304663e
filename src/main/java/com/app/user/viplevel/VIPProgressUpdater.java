/*
 * Runnable posted to a VIPProgressView to retry placing the level-change label after layout. Step
 * 0 copies the measured widths and margins into the view's public fields, then positions the label
 * with layoutLevelChange if all three are non-zero. Otherwise it posts a step-1 runner, whose
 * default branch calls setInfo; setInfo posts step 0 again while the widths are still zero, so the
 * two steps alternate until layout has produced sizes.
 */
package com.app.user.viplevel;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.base.BaseContent;

public final class VIPProgressUpdater implements Runnable {
    private static final int PHASE_DELAY_ADD_MARGIN_INFO = 0;
    private static final int PHASE_SET_INFO = 1;

    public final int step;
    public final VIPProgressView progressView;
    public final BaseContent.VipLevelInfo info;


    public VIPProgressUpdater(final VIPProgressView progressView,
                              final BaseContent.VipLevelInfo vipLvInfo,
                              final int step) {
        this.step = step;
        this.progressView = progressView;
        this.info = vipLvInfo;
    }

    @Override
    public final void run() {
        switch (step) {
            case PHASE_DELAY_ADD_MARGIN_INFO:
                progressView.progressBarWidth = progressView.progressBar.getWidth();
                progressView.levelEndWidth = progressView.levelEndText.getWidth();
                // Rightmost start margin for the label: view width minus end padding minus
                // end-text width, e.g. 1000 - 30 - 90 = 880.
                progressView.maxStartMargin = progressView.getWidth()
                        - progressView.getPaddingEnd()
                        - progressView.levelEndWidth;
                progressView.minStartMargin = progressView.levelStartText.getWidth() / 2
                        + progressView.getPaddingStart()
                        + DisplayUtils.dipToPxRounded(6f);
                // Any zero means the views have not been laid out yet.
                if (progressView.progressBarWidth == 0
                        || progressView.maxStartMargin == 0
                        || progressView.minStartMargin == 0) {
                    progressView.post(
                            new VIPProgressUpdater(progressView, info,PHASE_SET_INFO));
                } else {
                    progressView.layoutLevelChange(info);
                }
                break;
            // Every step value other than 0, including PHASE_SET_INFO, lands here.
            default:
                progressView.setInfo(info);
                break;
        }
    }
}
