package com.app.game.pk.rendabex;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.StringAppendHelper;
import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.boost.view.CommonWebViewDialog;

import java.util.ArrayList;

public final class RendaBexUtils {
    public static final String headerText;
    public static final String footerText;
    public static final float[] cornerRadii;
    public static final String summaryText;

    static {
        StringBuilder headerBuilder = new StringBuilder();
        headerText = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(headerBuilder, "", ""),
                headerBuilder);
        StringBuilder footerBuilder = new StringBuilder();
        footerText = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(footerBuilder, "", ""),
                footerBuilder);
        float radius = DisplayUtils.dipToPxRounded(10.0f);
        // Only the top corners are rounded.
        cornerRadii = new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f};
        StringBuilder summaryBuilder = new StringBuilder();
        summaryText = androidx.work.impl.workers.a_2.C("", "",
                com.vk.sdk.api.model.b.m(summaryBuilder, "", ""),
                summaryBuilder);
    }

    public static String buildMessage(int firstNumber, int secondNumber, String firstText, String secondText, String thirdText) {
        StringBuilder builder = new StringBuilder();
        builder.append(RendaBexUtils.headerText);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), builder, firstText);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), builder, secondText);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), builder, thirdText);
        androidx.work.impl.workers.a_2.q(firstNumber, "", "",
                StringDecryptor.decrypt("", ""), builder);
        return StringAppendHelper.appendIntAndBuild(secondNumber, "", "",
                StringDecryptor.decrypt("", ""), builder);
    }

    public static CommonWebViewDialog showWebDialog(
            String url, CommonWebViewDialog.OnH5InteractListener listener) {
        CommonWebViewDialog.H5Param.Builder builder = new CommonWebViewDialog.H5Param.Builder().setUrl(url).seShowTitleBar(false).setWindowTransparent(true).setDialogHeight(DisplayUtils.dipToPxRounded(480.0f)).setGravity(CommonWebViewDialog.H5Param.Gravity.BOTTOM);
        float[] radii = RendaBexUtils.cornerRadii;
        return CommonWebViewDialog.newInstance(builder.setRadiusArray(radii).setDialogId(ConstantStrings.PK_GAME_WEB_DIALOG_ID).build(), listener);
    }

    /** The card at the position of the page's list, or null when the list is shorter. */
    public static Object getHomePageItem(HomePageDataMgr.DataType type, String key, int position) {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(type, key);
        synchronized (HomePageDataMgr.getInstance()) {
            return position >= 0 && position < cards.size() ? cards.get(position) : null;
        }
    }
}
