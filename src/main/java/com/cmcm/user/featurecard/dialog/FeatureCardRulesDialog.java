/*
 * Shows a static rules sheet anchored to the bottom of the screen, full width and 200 dp tall. It
 * closes on the back icon, the back key or a touch outside the sheet.
 */
package com.cmcm.user.featurecard.dialog;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.security.util.ManagedDialog;

public class FeatureCardRulesDialog extends ManagedDialog implements View.OnClickListener {

  private ImageView backIv;

  public FeatureCardRulesDialog(@NonNull Context context) {
    super(context, R.style.dialog_game_choose);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_feature_card_rules_layout);

    backIv = (ImageView) findViewById(R.id.back_iv);
    // The back icon is the only view with a listener, so R.id.back_iv is the only case onClick
    // needs.
    backIv.setOnClickListener(this);

    setCancelable(true);
    setCanceledOnTouchOutside(true);

    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = DimenUtils.dp2px(200.0F);
      window.setAttributes(params);
      window.setGravity(Gravity.BOTTOM);
      window.setWindowAnimations(R.style.bonus_dialog_anim);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.back_iv: {
        dismiss();
        break;
      }
      default:
        break;
    }
  }
}
