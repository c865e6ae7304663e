package com.app.homepage.view.card;

import android.view.View;

import com.app.linkv.GenderSettings;
import com.app.livesdk.R$style;
import com.app.user.GenderSelectDialog;
import com.app.user.GenderSelectDialog$GENDER;
import com.app.user.GenderSelectDialog$GenderSelectListener;
import com.app.user.VideoListRepository;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The gender filter of the nearby header: the gender dialog opens, as on the nearby page; the
 * chosen gender is reported and kept as the nearby filter, the card's listener hears it (the codes
 * VideoSelectGenderCard gives: 28 all, 29 female, 30 male) and the page's list is told to change.
 */
class VideoNearBySelectCard$3 implements View.OnClickListener {
   final VideoNearBySelectCard card;
   final VideoNearBySelectCard$VideoNearBySelectCardHolder holder;
   final String pageCategoryId;

   VideoNearBySelectCard$3(VideoNearBySelectCard card, VideoNearBySelectCard$VideoNearBySelectCardHolder holder, String pageCategoryId) {
      this.card = card;
      this.holder = holder;
      this.pageCategoryId = pageCategoryId;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      GenderSelectDialog dialog = new GenderSelectDialog(v.getContext(), R$style.GenderSelectDialog);
      dialog.gender = GenderSettings.getGender();
      dialog.listener = new GenderSelectDialog$GenderSelectListener() {
         @Override
         public void onGenderSelected(GenderSelectDialog$GENDER gender) {
            byte type;
            switch (gender) {
               case MALE:
                  ActionReporter.reportCode(302);
                  type = 30;
                  break;
               case FEMALE:
                  ActionReporter.reportCode(303);
                  type = 29;
                  break;
               default:
                  ActionReporter.reportCode(301);
                  type = 28;
                  break;
            }
            GenderSettings.gender = gender;
            if (card.listener != null) {
               card.listener.onCardClick(type, card.data, VideoNearBySelectCard.position);
            }
            VideoListRepository.notifyDataChanged(pageCategoryId);
         }

         @Override
         public void onGenderCancel() {
         }
      };
      dialog.show();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
}
