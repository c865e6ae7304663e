/*
 * Popup window that subscribes itself to the default EventBus after each successful show and
 * unsubscribes on dismiss. While subscribed, it widens to the screen width when a matching String
 * event arrives. Every show and dismiss override wraps the platform call in a try/catch that
 * passes a message, the exception and logTag to d_2.B, so exceptions from those platform calls do
 * not propagate. Content views get a left-to-right layout direction, and the two String constants
 * are built once in the static initializer and shared by all instances.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import java.nio.charset.StandardCharsets;

import de.greenrobot.event.EventBus;
import com.cmcm.live.utils.DimenUtils;

/**
 * PopupWindow that registers with the event bus once shown and unregisters in dismiss. Its
 * content is laid out LTR, and it widens to screen width on the refresh event.
 */
public class RTLPopupWindow extends PopupWindow {

    /**
     * Tag handed to d_2.B with each caught exception, and set in the static block below.
     */
    public static final String logTag ;
    /**
     * The String that the event handler compares each posted String against.
     */
    public static final String refreshEvent;

    static {
        // Each constant is rebuilt by XOR-ing its bytes with a two-byte key repeated along the
        // array and reading the result as UTF-8. Here the 14-byte array uses each key byte 7
        // times.
        byte[] value = {-119, 118, -105, 114, -76, 82, -82, 82, -116, 75, -75, 70, -76, 85};
        byte[] key = {-37, 34};
        int len1 = value.length;
        int len2 = key.length;
        for (int i = 0, j = 0; i < len1; i++, j++) {
            // Resetting j wraps the key index, so with a two-byte key it runs 0, 1, 0, 1.
            if (j >= len2) j = 0;
            value[i] ^= key[j];
        }
        logTag = new String(value, StandardCharsets.UTF_8);
        // Same scheme with its own key, so this 22-byte array uses each key byte 11 times.
        byte[] event = {-97, 124, -77, 125, -98, 116, -103, 117, -123, 96, -111, 102, -103, 125, -98, 81, -104, 115, -98, 117, -107, 118};
        byte[] key2 = {-16, 18};
        int len3 = event.length;
        int len4 = key2.length;
        for (int i = 0, j = 0; i < len3; i++, j++) {
            if (j >= len4) j = 0;
            event[i] ^= key2[j];
        }
        refreshEvent = new String(event, StandardCharsets.UTF_8);
    }

    public RTLPopupWindow() {
        super();
        // A newly built popup is not showing, so the isShowing check in registerEventBus makes
        // this constructor call register nothing. The same holds for every constructor, and
        // registration actually happens in the show overrides.
        registerEventBus();
    }

    public RTLPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerEventBus();
    }

    public RTLPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerEventBus();
    }

    public RTLPopupWindow(int width, int height) {
        super(width, height);
        registerEventBus();
    }

    public RTLPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        registerEventBus();
    }

    public RTLPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        registerEventBus();
    }

    /**
     * Shared by all constructors and show methods. Registers only while showing, and only once per
     * show.
     */
    public final void registerEventBus() {
        if (isShowing() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void dismiss() {
        try {
            // Caught so that a failing platform dismiss is reported through d_2.B instead of
            // propagating.
            super.dismiss();
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = {-52, -108};
            byte[] encryptedString = {-88, -3, -65, -7, -91, -25, -65, -76, -119, -20, -81, -15, -68, -32, -91, -5, -94, -76, -15, -76};
            int keyLength = keyBytes.length;
            int stringLength = encryptedString.length;
            byte[] decryptedString = new byte[stringLength];

            // The message is made by XOR-ing each byte with keyBytes[i % keyLength], a repeating
            // key, and then reading the bytes as UTF-8.
            for (int i = 0; i < stringLength; i++) {
                decryptedString[i] = (byte) (encryptedString[i] ^ keyBytes[i % keyLength]);
            }

            String decryptedStringValue = new String(decryptedString, StandardCharsets.UTF_8);
            androidx.constraintlayout.core.state.d_2.B(builder, decryptedStringValue, e, logTag);
        }
        // Runs whether or not dismiss threw. After this the instance gets no bus events until
        // shown again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            super.showAtLocation(parent, gravity, x, y);
            // Placed after the super call, so a show that throws skips registration. After a
            // successful show isShowing is true, so registration goes ahead.
            registerEventBus();
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = {-76, 8};
            byte[] encryptedString = {-57, 96, -37, 127, -11, 123, -16, 122, -37, 120, -16, 103, -61, 102, -108, 60, -108, 77, -52, 107, -47, 120, -64, 97, -37, 102, -108, 53, -108};
            int keyLength = keyBytes.length;
            int stringLength = encryptedString.length;
            byte[] decryptedString = new byte[stringLength];

            // Same repeating-key XOR as in dismiss, with this method's own key and message bytes.
            for (int i = 0; i < stringLength; i++) {
                decryptedString[i] = (byte) (encryptedString[i] ^ keyBytes[i % keyLength]);
            }

            String decryptedStringValue = new String(decryptedString, StandardCharsets.UTF_8);
            androidx.constraintlayout.core.state.d_2.B(builder, decryptedStringValue, e, logTag);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            super.showAsDropDown(anchor);
            // As in showAtLocation, the popup registers only after the dropdown has been shown
            // without an exception.
            registerEventBus();
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = {95, 109};
            byte[] encryptedString = {44, 5, 48, 26, 30, 30, 27, 31, 48, 29, 27, 2, 40, 3, 127, 92, 127, 40, 39, 14, 58, 29, 43, 4, 48, 3, 127, 80, 127};
            int keyLength = keyBytes.length;
            int stringLength = encryptedString.length;
            byte[] decryptedString = new byte[stringLength];

            for (int i = 0; i < stringLength; i++) {
                decryptedString[i] = (byte) (encryptedString[i] ^ keyBytes[i % keyLength]);
            }

            String decryptedStringValue = new String(decryptedString, StandardCharsets.UTF_8);
            androidx.constraintlayout.core.state.d_2.B(builder, decryptedStringValue, e, logTag);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        try {
            super.showAsDropDown(anchor, xoff, yoff);
            // Registers only after a successful show, and the catch below uses the same XOR scheme
            // with its own bytes.
            registerEventBus();
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = {55, 113};
            byte[] encryptedString = {68, 25, 88, 6, 118, 2, 115, 3, 88, 1, 115, 30, 64, 31, 23, 67, 23, 52, 79, 18, 82, 1, 67, 24, 88, 31, 23, 76, 23};
            int keyLength = keyBytes.length;
            int stringLength = encryptedString.length;
            byte[] decryptedString = new byte[stringLength];

            for (int i = 0; i < stringLength; i++) {
                decryptedString[i] = (byte) (encryptedString[i] ^ keyBytes[i % keyLength]);
            }

            String decryptedStringValue = new String(decryptedString, StandardCharsets.UTF_8);
            androidx.constraintlayout.core.state.d_2.B(builder, decryptedStringValue, e, logTag);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        try {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
            // Registers only after a successful show, and the catch below uses the same XOR scheme
            // with its own bytes.
            registerEventBus();
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = {-59, -96};
            byte[] encryptedString = {-74, -56, -86, -41, -124, -45, -127, -46, -86, -48, -127, -49, -78, -50, -27, -109, -27, -27, -67, -61, -96, -48, -79, -55, -86, -50, -27, -99, -27};
            int keyLength = keyBytes.length;
            int stringLength = encryptedString.length;
            byte[] decryptedString = new byte[stringLength];

            for (int i = 0; i < stringLength; i++) {
                decryptedString[i] = (byte) (encryptedString[i] ^ keyBytes[i % keyLength]);
            }

            String decryptedStringValue = new String(decryptedString, StandardCharsets.UTF_8);
            androidx.constraintlayout.core.state.d_2.B(builder, decryptedStringValue, e, logTag);
        }
    }

    /**
     * EventBus calls a public method with this name on the main thread for every posted String
     * while the popup is registered. It therefore receives all String events, and the equals check
     * filters out everything except refreshEvent.
     */
    public void onEventMainThread(String event) {
        if (refreshEvent.equals(event) && isShowing()) {
            // The width becomes the screen width from DimenUtils and the current height is kept.
            // The isShowing check skips the update when the popup is not on screen.
            update(DimenUtils.getScreenWidth(), getHeight());
        }
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        if (null != contentView) {
            // Applied after the parent has stored the view. A null content view is still passed to
            // the parent but skipped here, and only the root view's direction is set.
            contentView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }
}
