/*
 * Shows a focusable drop-down popup with up to three reward images and descriptions, and
 * separately splits a string held in context into scheme, host, path and query. When built from a
 * Context, the constructor inflates the layout into a SafePopupWindow and fills three-slot image
 * and text arrays. bindRewards then fills those slots, and showAt measures the content and lifts
 * it over the anchor. parseUrl instead reads context as a String and writes the parts back into
 * popupWindow, contentView, rootLayout and imageViews. The interface overrides forward every call
 * to whatever popupWindow holds.
 */
package com.app.common.http;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.codec.CryptoHelper;
import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.user.checkin.presenter.info.CheckInDay;
import com.app.user.checkin.presenter.info.RewardItem;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;
import com.sobot.chat.camera.CameraInterface;
import text.TextHelper;

import java.net.URL;
import java.util.ArrayList;

public final class CheckInPopup implements com.sobot.chat.camera.state.b {
    // fields are shared: popup views when built from a Context, URL parts after parseUrl()
    public Object contentView;
    public Object popupWindow;
    public Object imageViews;
    public Object textViews;
    public Object context;
    public Object rootLayout;

    /**
     * Slots are index-aligned: images[i] and texts[i] come from the matching one, two or three
     * ids, so bindRewards can fill and hide them by the same index.
     */
    public CheckInPopup(Context context){
        LowMemImageView[] images = new LowMemImageView[3];
        imageViews = images;
        TextView[] texts = new TextView[3];
        textViews = texts;
        this.context = context;
        View view = View.inflate(context, R.layout.item_check_in_popupwindow,null);
        contentView = view;
        // The popup is focusable and outside-touchable, and clipping is off so the offsets chosen
        // in showAt can push it past the screen edges.
        SafePopupWindow popup = new SafePopupWindow(0);
        popupWindow = popup;
        popup.setContentView(view);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setClippingEnabled(false);

        LMTextView title = (LMTextView) view.findViewById(R.id.check_in_pop_title);
        images[0] = (LowMemImageView) view.findViewById(R.id.check_in_pop_img_one);
        texts[0] = (LMTextView) view.findViewById(R.id.check_in_pop_desc_one);

        images[1] = (LowMemImageView) view.findViewById(R.id.check_in_pop_img_two);
        texts[1] = (LMTextView) view.findViewById(R.id.check_in_pop_desc_two);

        images[2] = (LowMemImageView) view.findViewById(R.id.check_in_pop_img_three);
        texts[2] = (LMTextView) view.findViewById(R.id.check_in_pop_desc_three);

        rootLayout = (LinearLayout) view.findViewById(R.id.check_in_pop_root);
    }

    public CheckInPopup() {}

    /**
     * hint_position picks the alignment and x offset, location[0] matters only for position 3, and
     * dimen is an extra vertical gap in pixels. Nothing is shown while popupWindow is null, as it
     * is after the no-argument constructor.
     */
    public void showAt(View parent, int hint_position, final int[] location, final int dimen){
        SafePopupWindow popup = (SafePopupWindow) popupWindow;
        if(popup != null){
            // measure the content with the popup's size to compute the offsets
            int specWidth = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popup.getWidth()), popup.getWidth() == -2 ?View.MeasureSpec.UNSPECIFIED:View.MeasureSpec.EXACTLY);
            // A size of -2 (WRAP_CONTENT) is measured UNSPECIFIED so the content takes its natural
            // size, and any other value is measured EXACTLY. Measuring first gives the height
            // needed for the vertical offset before the popup is on screen.
            int specHeight = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(popup.getHeight()), popup.getHeight() == -2?View.MeasureSpec.UNSPECIFIED: View.MeasureSpec.EXACTLY);
            View content = (View) contentView;
            content.measure(specWidth,specHeight);
            int measureHeight = content.getMeasuredHeight();
            int measureWidth = content.getMeasuredWidth();
            // Only case 3 uses this: with a measured width of 300 px and location[0] of 120, the
            // popup moves 180 px right, less 10 dp.
            int off_x = measureWidth - location[0];
            switch (hint_position) {
                case 0:
                case 4:
                    // align to the start edge of the anchor
                    ((LinearLayout) rootLayout).setGravity(Gravity.START);
                    // showAsDropDown places the popup under the anchor's bottom edge, so lifting
                    // it by its own height plus dimen puts its bottom dimen px above that edge; a
                    // height of 200 and a dimen of 10 give a y offset of -210.
                    popup.showAsDropDown(parent, 0,  -(measureHeight + dimen));
                    break;
                case 3:
                    ((LinearLayout) rootLayout).setGravity(Gravity.END);
                    popup.showAsDropDown(parent, off_x - DisplayUtils.dpToPx(10.0F), -(measureHeight + dimen));
                    break;
                // Case 6 and the default use fixed left shifts of 44 dp and 56 dp rather than the
                // anchor location.
                case 6:
                    ((LinearLayout) rootLayout).setGravity(Gravity.END);
                    popup.showAsDropDown(parent, -DisplayUtils.dpToPx(44.0F), -(measureHeight + dimen));
                    break;
                default:
                    ((LinearLayout) rootLayout).setGravity(Gravity.CENTER);
                    popup.showAsDropDown(parent, -DisplayUtils.dpToPx(56.0F), -(measureHeight + dimen));
                    break;
            }
        }
    }


    /**
     * Fills at most three slots in list order. A null day, a null list or an empty list leaves the
     * views untouched.
     */
    public void bindRewards(CheckInDay checkInDay){
        if(checkInDay == null || checkInDay.rewards == null || checkInDay.rewards.isEmpty()){
            return;
        }
        ArrayList<RewardItem> items = checkInDay.rewards;
        LowMemImageView[] images = (LowMemImageView[]) imageViews;
        TextView[] texts = (TextView[]) textViews;
        for(int index = 0; index < items.size(); index++){
            if(index == 3){
                break;
            }
            TextView desc = texts[index];
            StringBuilder sb = new StringBuilder();
            // Each description goes into a fresh builder after whatever KeyedValueHelpers.appendTo
            // writes first, and TextHelper sets the combined text on the slot.
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), sb);
            TextHelper.appendAndSetText(sb, items.get(index).description, desc);
            images[index].loadImage(0, items.get(index).imageUrl);
        }
        // hide the slots that have no reward
        int left = 3 - items.size();
        int toRealIndex = images.length - 1;
        if(left > 0 && left < 3){
            for(int i = 0; i < left; i++){
                int h = toRealIndex - i;
                if(h >= 0){
                    images[h].setVisibility(View.GONE);
                    texts[h].setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Requires context to hold a String: a Context there makes the cast throw ClassCastException,
     * and a null or empty string returns with no field changed.
     */
    public void parseUrl(){
        if(TextUtils.isEmpty((String) context)){
            return;
        }
        URL thisUrl = null;
        try{
            // if cannot parse it will throw exception
            thisUrl = new URL((String)context);
            // When java.net.URL accepts the string, the scheme and host come from it, and the
            // later else-branch reads the path and query from the same object.
            popupWindow = thisUrl.getProtocol();
            contentView = thisUrl.getHost();
        }catch(Exception e){
            // error parse, try another method
            int x = ((String)context).indexOf(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if(x>0){
                popupWindow = ((String)context).substring(0, x);
            }
            contentView = null;
        }
        // Without a scheme, nothing more is parsed and rootLayout and imageViews stay as they
        // were.
        if(TextUtils.isEmpty(((String)popupWindow ))){
            return;
        }
        // The manual split runs when parsing failed or when URL gave an empty host.
        if(TextUtils.isEmpty(((String)contentView ))){
            // replace removes every occurrence of the scheme text, not only the leading one, and
            // then the marker is removed as well.
            String xs = ((String)context).replace(((String)popupWindow ), "");
            xs = xs.replace(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            if(xs.contains(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))){
                // The host part runs to the first '/', so the remainder must contain one or
                // substring throws StringIndexOutOfBoundsException. That part is split on a
                // further marker, and the first piece becomes the host.
                String[] ws = xs.substring(0, xs.indexOf('/')).
                        split(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if(ws==null || ws.length<1){
                    return;
                }
                contentView = ws[0];
                if(ws.length > 1){
                    Integer.valueOf(ws[1]);
                }
                xs = xs.substring(xs.indexOf('/'));// now it is path and param
            }
            if(xs.contains(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
            {
                // Text before the first '?' becomes the path in rootLayout, and parsing continues
                // after it.
                rootLayout = xs.substring(0, xs.indexOf('?'));
                xs = xs.substring(xs.indexOf('?')+1);
            }

            if(xs.contains(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))){
                // The query is the text before '#' when the marker is found, and otherwise the
                // whole remainder.
                imageViews = xs.substring(0, xs.indexOf('#'));
                xs = xs.substring(xs.indexOf('#')+1);
            }else{
                imageViews = xs;
            }
        }else{
            if(thisUrl != null){
                thisUrl.getPort();

                // URL kept a host here, so the path and query come from its getters; getQuery
                // returns null when there is no query.
                rootLayout = thisUrl.getPath();
                imageViews = thisUrl.getQuery();

                if(((String)context).contains(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                {
                    ((String)context).substring(((String)context).lastIndexOf(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) + 1);
                }
            }
        }
    }

    /**
     * Each override casts popupWindow to the implemented interface and passes its arguments on
     * unchanged. popupWindow must therefore hold such an implementation: null throws
     * NullPointerException and any other type throws ClassCastException.
     */
    @Override
    public void a(Surface surface, float v) {
        ((com.sobot.chat.camera.state.b) popupWindow).a(surface, v);
    }

    @Override
    public void b() {
        ((com.sobot.chat.camera.state.b) popupWindow).b();
    }

    @Override
    public void c(SurfaceHolder surfaceHolder, float v) {
        ((com.sobot.chat.camera.state.b) popupWindow).c(surfaceHolder, v);
    }

    @Override
    public void confirm() {
        ((com.sobot.chat.camera.state.b) popupWindow).confirm();
    }

    @Override
    public void d(float v, int i) {
        ((com.sobot.chat.camera.state.b) popupWindow).d(v, i);
    }

    @Override
    public void e(long l, boolean flag) {
        ((com.sobot.chat.camera.state.b) popupWindow).e(l, flag);
    }

    /**
     * The focus callback is passed through as given; this class neither calls it nor stores it.
     */
    @Override
    public void f(float x, float y, CameraInterface.FocusCallback focusCallback) {
        ((com.sobot.chat.camera.state.b) popupWindow).f(x, y, focusCallback);
    }

    @Override
    public void g(SurfaceHolder surfaceHolder, float v) {
        ((com.sobot.chat.camera.state.b) popupWindow).g(surfaceHolder, v);
    }

    @Override
    public void h(SurfaceHolder surfaceHolder, float v) {
        ((com.sobot.chat.camera.state.b) popupWindow).h(surfaceHolder, v);
    }
}
