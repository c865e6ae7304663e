/*
 * Robolectric test of the market gift bag card: it builds a card over two goods, creates its view
 * holder inside a FrameLayout set as an activity's content, binds the data and drains the main
 * looper so the goods list lays out. The first row is then checked by window positions, through
 * the top and left helpers, for picture size and the order of picture, name, price and coin.
 * tearDown puts back the globals the test replaces.
 */
package com.app.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.AppGlobals;
import app.model7.GameSettings;
import app.model7.ProductInfo;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.homepage.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class}, qualifiers = "w360dp-h760dp")
public class GoodsGiftbagCardTest {

    // Read when the test instance is built, before the test changes AppGlobals, so tearDown can
    // restore them.
    private Application savedApplication = AppGlobals.application;
    private ApplicationDelegate$ICommonInfo savedCommonInfo = AppGlobals.commonInfo;

    /**
     * A market gift bag card (GoodsGiftbagCard) lists the bag's goods in a row, each (GoodsGiftItemCard on
     * lm_goods_gift_bag_item) its picture, as large as the code sizes it, over its name over its price beside the coin.
     */
    @Test
    public void aGiftBagsGoodsShowTheirPictureOverTheirNameOverTheirPrice() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The globals are set from the started activity before the card is created.
        AppGlobals.application = page.getApplication();
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(page);
        GoodsGiftbagCard card = new GoodsGiftbagCard();
        card.goodsInfo = new GameSettings();
        card.goodsInfo.tags = new ArrayList();
        for (String name : new String[] {"Rose", "Car"}) {
            ProductInfo goods = new ProductInfo();
            goods.brand = name;
            goods.stock = 2;
            goods.total = 50;
            goods.weight = 1;
            card.goodsInfo.tags.add(goods);
        }
        card.displayMode = 1;
        FrameLayout market = new FrameLayout(page);
        page.setContentView(market);
        GoodsGiftbagCard.CardHolder holder = (GoodsGiftbagCard.CardHolder) card.createViewHolder(market, page, "");
        // The holder's view is attached to the content so it is measured and laid out with the
        // window.
        market.addView(holder.itemView);
        card.bindData(holder, 0, page, "");
        // Runs posted layout work so the goods list has child rows to read.
        ShadowLooper.idleMainLooper();

        View row = holder.goodsRecycler.getChildAt(0);
        View picture = row.findViewById(R.id.iv_goods_gift);
        TextView name = row.findViewById(R.id.tv_goods_name);
        View coin = row.findViewById(R.id.iv_goods_coin);
        View price = row.findViewById(R.id.tv_goods_coin);
        // Pixels per dp under this test's screen qualifiers, for the 60 dp picture check.
        float dp = row.getResources().getDisplayMetrics().density;
        assertEquals("Rose", name.getText().toString());
        // The picture must be at least 60 dp each way, the name below the picture, the price below
        // the name and the price right of the coin's right edge.
        assertTrue("picture " + picture.getWidth() + "x" + picture.getHeight() + " name at " + name.getTop() + " coin "
                        + coin.getWidth() + " price at " + price.getLeft() + "," + price.getTop(),
                picture.getWidth() >= 60 * dp && picture.getHeight() >= 60 * dp && top(name) >= top(picture) + picture.getHeight()
                        && top(price) >= top(name) + name.getHeight() && coin.getWidth() > 0 && left(price) >= left(coin) + coin.getWidth());
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    // X of the view's left edge in window coordinates.
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    @After
    public void tearDown() {
        AppGlobals.application = savedApplication;
        AppGlobals.commonInfo = savedCommonInfo;
    }
}
