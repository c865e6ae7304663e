/*
 * Runnable that finds the window-space centers of the second image and the target view and starts
 * the animation between them. It does nothing if the dialog was dismissed before it ran.
 */
package com.app.live.boost.uplive;

class UpLiveBeamBoostDialog$7 implements Runnable {

    final int[] start;
    final int[] end;
    final UpLiveBeamBoostDialog dialog;

    public UpLiveBeamBoostDialog$7(UpLiveBeamBoostDialog dialog, int[] iArr, int[] iArr2) {
        this.dialog = dialog;
        this.start = iArr;
        this.end = iArr2;
    }

    @Override
    public void run() {
        if (!this.dialog.dismissed) {
            this.dialog.secondImageView.getLocationInWindow(this.start);
            int[] iArr = this.start;
            // Center is the left edge plus half the width: a view at x 100 that is 40 wide gives a
            // center x of 120. The same is done for y and for the target.
            iArr[0] += this.dialog.secondImageView.getWidth() / 2;
            int[] iArr2 = this.start;
            iArr2[1] = iArr2[1] + (this.dialog.secondImageView.getHeight() / 2);
            this.dialog.targetView.getLocationInWindow(this.end);
            int[] iArr3 = this.end;
            iArr3[0] = iArr3[0] + (this.dialog.targetView.getWidth() / 2);
            int[] iArr4 = this.end;
            iArr4[1] = iArr4[1] + (this.dialog.targetView.getHeight() / 2);
            this.dialog.animHelper.animateToTarget(this.dialog.mainImageView, this.dialog.secondImageView, this.start, this.end);
        }
    }
}
