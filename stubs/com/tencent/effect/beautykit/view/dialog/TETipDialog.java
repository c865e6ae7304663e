// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class TETipDialog {
    public static void a(TETipDialog p0, View p1) {}
    public static void b(TETipDialog p0, View p1) {}
    public static Object showRevertDialog(Object p0, TETipDialog.TipDialogClickListener p1) { return null; }
    public static Object showGreenScreenTipDialog(Context p0, TETipDialog.TipDialogClickListener p1) { return null; }
    public static interface TipDialogClickListener {
        void onLeftBtnClick(Button p0);
        void onRightBtnCLick(Button p0);
    }
}
