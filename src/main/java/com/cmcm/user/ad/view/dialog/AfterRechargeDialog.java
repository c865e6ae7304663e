/*
 * Builds a centered, untitled dialog that shows the coin amount of an EndAdBO as "+N". All layout,
 * sizing and listener setup happens in the constructor, so the dialog is ready to show as soon as
 * it is built. The close icon and the OK text both do the same thing: they just dismiss it.
 */
package com.cmcm.user.ad.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.cmcm.user.ad.presenter.bo.EndAdBO;
import com.app.security.util.ManagedDialog;

public class AfterRechargeDialog extends ManagedDialog implements
        View.OnClickListener {
    private Context mContext = null;
    private EndAdBO mAdBO = null;
    private TextView mCoinsText = null;
    private TextView mDescText = null;
    private TextView mOkText = null;
    private ImageView mCloseView = null;

    public AfterRechargeDialog(Context context, EndAdBO mAdBO) {
        super(context, R.style.PhoneEmailDialog);
        mContext = context;
        this.mAdBO = mAdBO;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_after_recharge);
        // Touching outside does not close it, so the close icon and OK text are the exits set up
        // here.
        setCanceledOnTouchOutside(false);

        Window dialogWindow = this.getWindow();
        // The size is given in dp and converted to pixels, 288 by 234 dp; the edited params only
        // apply once setAttributes is called with them.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        lp.width = DimenUtils.dp2px(288); // 宽度
        lp.height = DimenUtils.dp2px(234); // 高度
        dialogWindow.setAttributes(lp);

        mCoinsText = (TextView) findViewById(R.id.txt_coins_num);
        // mAdBO must be non-null here; a coins value of 50 shows as "+50".
        mCoinsText.setText("+" + mAdBO.coins);
        
        mCloseView = (ImageView) findViewById(R.id.img_close);
        mCloseView.setOnClickListener(this);

        mOkText = (TextView) findViewById(R.id.txt_ok);
        mOkText.setOnClickListener(this);

    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.img_close:
        case R.id.txt_ok:
            // Dismissing only while showing means a second click after closing does nothing.
            if (isShowing()) {
                dismiss();
            }
            break;
        default:
            break;
        }

    }

}
