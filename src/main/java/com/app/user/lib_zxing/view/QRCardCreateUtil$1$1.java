/*
 * Completes a QR card after the QR image is ready and the user's face bitmap has loaded. It fills
 * in the user info and puts the bitmap in the face view that matches the card type. It then lays
 * the card view out at its natural size and, if a callback is set on the builder, hands it a
 * drawing-cache bitmap of the card.
 */
package com.app.user.lib_zxing.view;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.listener.QRCardUserFaceLoadLis$QRCardType;

class QRCardCreateUtil$1$1 implements ResultCallback {
    final QRCardCreateUtil$1 parent;
    final Bitmap bitmapObj;
    
    public QRCardCreateUtil$1$1(QRCardCreateUtil$1 parent, Bitmap paramBitmap) {
        this.parent = parent;
        this.bitmapObj = paramBitmap;
    }
    
    @Override
    public void onResult(int param1Int, Object param1Object) {
        QRCardBuilder.fillUserInfo(this.parent.builder);
        // Normal cards show the face in normalUserFace; every other card type uses userFace.
        if (this.parent.builder.cardType.equals(QRCardUserFaceLoadLis$QRCardType.NORMAL)) {
            this.parent.builder.normalUserFace.setImageBitmap(bitmapObj);
        } else {
            this.parent.builder.userFace.setImageBitmap(bitmapObj);
        } 
        // Measuring with UNSPECIFIED and size 0 lets the card take its content size. The layout
        // call that follows gives the view bounds, so a drawing cache can be rendered even if the
        // view is not on screen.
        this.parent.builder.cardView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        this.parent.builder.cardView.layout(0, 0, this.parent.builder.cardView.getMeasuredWidth(), this.parent.builder.cardView.getMeasuredHeight());
        this.parent.builder.cardView.buildDrawingCache();
        Bitmap bitmap = this.parent.builder.cardView.getDrawingCache();
        if (this.parent.builder.callback != null)
            this.parent.builder.callback.onLoadOver(bitmap); 
    }
}
