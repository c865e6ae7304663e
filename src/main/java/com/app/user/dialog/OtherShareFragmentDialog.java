/*
 * Shows another user's profile card in a full-screen dialog that embeds an OtherShareFragment for
 * sharing. onCreate applies the dialog style. onCreateView reads an AccountInfo from the
 * arguments, passes two of its fields to the child fragment, and fills in the avatar, name, id,
 * counts and tag chips. onActivityCreated sets how the dialog can be cancelled, and onStart sizes
 * its window. The tracking overrides call super and then forward the lifecycle event to the
 * Sensors Data helpers.
 */
package com.app.user.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.OtherShareFragment;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.hostTag.model.TagModel;
import com.app.user.view.RadioTextView;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class OtherShareFragmentDialog extends DialogFragment {
   /**
    * Layout inflated by onCreateView; every widget lookup goes through it, and it is set even when
    * no account is found.
    */
   public View rootView;
   public TextView diamondNumView;
   public LinearLayout tagLayout;
   public SimpleDraweeView iconView;
   public TextView fansNumView;
   public TextView idView;
   public TextView nameView;
   /**
    * Child fragment placed into R.id.other_share; a new one is made on each onCreateView that
    * finds an account.
    */
   public OtherShareFragment shareFragment;

   @Override
   @SensorsDataInstrumented
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
   }

   @Override
   @SensorsDataInstrumented
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
   }

   @Override
   @SensorsDataInstrumented
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
   }

   @Override
   public final void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      // The dialog can be cancelled, but a touch outside its window does not close it, so the key
      // listener and the close button are what end it.
      getDialog().setCancelable(true);
      getDialog().setCanceledOnTouchOutside(false);
      // Every key event that reaches the dialog dismisses it, whether down or up and whatever the
      // key code; returning false leaves the event unconsumed.
      this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
         @Override
         public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            dialog.dismiss();
            return false;
         }
      });
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Style 0 is DialogFragment.STYLE_NORMAL, so the dialog's look comes entirely from
      // R.style.OtherShareDialog.
      this.setStyle(0, R.style.OtherShareDialog);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the DialogFragment attaches the returned view itself.
      View v = rootView = inflater.inflate(R.layout.other_share_layout, container, false);
      Bundle bundle = this.getArguments();
      // The account is read under a decoded key; getParcelable returns null when nothing is stored
      // there.
      AccountInfo accountInfo = bundle.getParcelable(
              StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
      );
      // Without an account the dialog dismisses itself but still returns the inflated view,
      // because onCreateView must return one; no widget field is bound in that case.
      if (accountInfo == null) {
         dismiss();
         return v;
      }
      shareFragment = new OtherShareFragment();
      Bundle b = new Bundle();
      // emotionState goes in as the share URL and cityName3 as the capture argument; cityName3 is
      // also used as the avatar URI below.
      b.putString(OtherShareFragment.SHARE_URL_ARG, accountInfo.emotionState);
      b.putString(OtherShareFragment.SHARE_CAPTURE_ARG, accountInfo.cityName3);
      shareFragment.setArguments(b);
      // commitAllowingStateLoss lets the replace run even after the host has saved its state, but
      // then the transaction is not restored with that state.
      getChildFragmentManager()
              .beginTransaction()
              .replace(R.id.other_share, shareFragment).commitAllowingStateLoss();

      iconView = rootView.findViewById(R.id.other_share_icon);
      idView = rootView.findViewById(R.id.other_share_id);
      nameView = rootView.findViewById(R.id.other_share_name);
      diamondNumView = rootView.findViewById(R.id.other_share_diamond_num);
      fansNumView = rootView.findViewById(R.id.other_share_fans_num);
      tagLayout = rootView.findViewById(R.id.other_share_tag_layout);
      TextView descView = rootView.findViewById(R.id.other_share_desc);
      BaseImageView closeView = rootView.findViewById(R.id.other_share_close);

      iconView.setImageURI(accountInfo.cityName3);
      nameView.setText(accountInfo.nickname);
      fansNumView.setText(LevelUtils.formatCount(accountInfo.ageCode));
      diamondNumView.setText(LevelUtils.formatCount(accountInfo.countW1));
      // The id line is a decoded prefix followed by honorTitle.
      StringBuilder stringBuilder = new StringBuilder();
      StringBuilderUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder);
      stringBuilder.append(accountInfo.honorTitle);
      idView.setText(stringBuilder.toString());
      List<TagModel> list = accountInfo.tagList;
      // Each TagModel becomes one chip, added to tagLayout in list order; a null or empty list
      // adds no chips.
      if (list != null && list.size() > 0) {
         for (int i = 0; i < list.size(); i++) {
            Context context = getContext();
            RadioTextView view = new RadioTextView(context, null, 0);
            TypedArray typedArrayBorder = context.getTheme().obtainStyledAttributes(null, R.styleable.RoundTextView, 0, 0);
            if (typedArrayBorder != null) {
               int border = typedArrayBorder.getDimensionPixelSize(
                       R.styleable.RoundTextView_rtvBorderWidth,
                       0
               );
               int borderColor = typedArrayBorder.getColor(R.styleable.RoundTextView_rtvBorderColor, -16777216);
               float radius = typedArrayBorder.getDimension(R.styleable.RoundTextView_rtvRadius, 0);
               int bgColor = typedArrayBorder.getColor(R.styleable.RoundTextView_rtvBgColor, -1);
               typedArrayBorder.recycle();
               GradientDrawable gradientDrawable = new GradientDrawable();
               gradientDrawable.setColor(bgColor);
               gradientDrawable.setCornerRadius(radius);
               if (border > 0) {
                  gradientDrawable.setStroke(border, borderColor);
               }
               view.setBackground(gradientDrawable);
            }
            // The chip text comes from tagColor, while its background colour below is built from
            // tagName.
            view.setAppText(list.get(i).tagColor);

            StringBuilder sb = new StringBuilder();

            // The colour string is a decoded prefix followed by tagName; Color.parseColor throws
            // IllegalArgumentException if the result is not a valid colour, and that aborts
            // onCreateView.
            StringBuilderUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(list.get(i).tagName);

            int bgColor = Color.parseColor(sb.toString());
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(bgColor);
            // A 90 px corner radius fully rounds the ends of any chip up to 180 px tall.
            gradientDrawable.setCornerRadius(90);
            view.setBackground(gradientDrawable);
            // Padding is 8 dp at the start and end, 2 dp at the top and 4 dp at the bottom.
            view.setPaddingRelative(DisplayUtils.dipToPxRounded(8), DisplayUtils.dipToPxRounded(2), DisplayUtils.dipToPxRounded(8), DisplayUtils.dipToPxRounded(4));
            view.setTextSize(12);
            // -1 is 0xFFFFFFFF, which is opaque white.
            view.setTextColor(-1);
            // Chips wrap their content and get a 6 dp margin on each side, so neighbouring chips
            // sit 12 dp apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DisplayUtils.dipToPxRounded(6), 0, DisplayUtils.dipToPxRounded(6), 0);
            lp.setMarginStart(DisplayUtils.dipToPxRounded(6));
            lp.setMarginEnd(DisplayUtils.dipToPxRounded(6));
            view.setLayoutParams(lp);
            tagLayout.addView(view);
         }
      }
      // The close button dismisses the dialog first and then records the click.
      closeView.setOnClickListener(new View.OnClickListener() {
         @Override
         @SensorsDataInstrumented
         public void onClick(View v) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
         }
      });
      return v;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // getWindow can return null when the dialog has no window yet, so every change below is
      // skipped in that case.
      Window w = getDialog().getWindow();
      if (w != null) {
         // The window background is a colour parsed from a decoded value.
         ColorDrawable cd = new ColorDrawable(BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")));
         w.setBackgroundDrawable(cd);
         w.setGravity(Gravity.CENTER);
         // Clearing the decor padding and setting both sizes to MATCH_PARENT makes the content
         // fill the whole window area.
         w.getDecorView().setPaddingRelative(0, 0, 0, 0);
         WindowManager.LayoutParams attr = w.getAttributes();
         attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
         attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
         w.setAttributes(attr);
      }
   }

   @Override
   @SensorsDataInstrumented
   public void onResume() {
      super.onResume();
      FragmentTrackHelper.trackFragmentResume(this);
   }

   @Override
   public final void onPause() {
      super.onPause();
      FragmentTrackHelper.trackFragmentPause(this);
   }
}
