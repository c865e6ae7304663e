/*
 * Shows a small cancelable dialog that either of two views can close. onCreate inflates the
 * layout, wires both views to onClick, gives the container a rounded stroked background and fixes
 * the window width. onClick dismisses the dialog for those two ids and reports every click to the
 * analytics helper.
 */
package app.ui.subscribe;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.app.view.StrokedRoundRectShape;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SubscribeSuccessDialog extends ManagedDialog implements android.view.View.OnClickListener {
   @Override
   public final void onClick(View view) {
      int id = view.getId();
      if (id == R$id.dialog_close_iv) {
         this.dismiss();
      } else if (id == R$id.subscribe_success_tv) {
         this.dismiss();
      }

      // Runs for every click, including ids that match neither branch, so tracking does not depend
      // on dismissal.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The casts below assume the layout holds these ids with these view types; a missing id
      // would give null and fail on setOnClickListener.
      this.setContentView(R$layout.dialog_subscribe_topic_success);
      ((BaseImageView)this.findViewById(R$id.dialog_close_iv)).setOnClickListener(this);
      ((LMTextView)this.findViewById(R$id.subscribe_success_tv)).setOnClickListener(this);
      this.findViewById(R$id.dialog_container)
            .setBackgroundDrawable(new ShapeDrawable(new StrokedRoundRectShape(-1,
            BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")),
            DisplayUtils.dipToPxRounded(10.0F))));
      this.setCancelable(true);
      this.setCanceledOnTouchOutside(true);
      // Window sizing comes after setContentView: the width is 288dp converted to pixels and the
      // height wraps the content, so the dialog grows with its layout.
      Window window = this.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.width = DisplayUtils.dipToPxRounded(288.0F);
      attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(attributes);
   }

   public SubscribeSuccessDialog(Context context, int theme) {
      super(context, theme);
   }
}
