/*
 * Adjusts an android.widget.NumberPicker's divider drawable, divider height, text colour and
 * width. The divider and text-colour helpers reach NumberPicker fields through reflection, looking
 * them up by names held as encrypted strings, so they take effect only when a field of that name
 * exists. Caught exceptions are logged, not thrown. The width helper replaces the picker's layout
 * params. Each method is static and stands alone, with no shared state.
 */
package com.app.live.activity.dialog.datepicker;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DeviceUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.lang.reflect.Field;

public final class NumberPickerHelper {
    public static final int DEFAULT_VALUE = 0;

    // Sets the first matching private field of NumberPicker via reflection
    public static void setDividerColor(NumberPicker picker, int color) {
        // Scans NumberPicker's declared fields in order and stops at the first name match, storing
        // a new ColorDrawable there; with no match the picker is unchanged. Only
        // IllegalAccessException is caught, so a field of an incompatible type raises
        // IllegalArgumentException to the caller.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        int length = pickerFields.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            Field pf = pickerFields[index];
            // Names are compared through isResolvedEqual against a decrypted value rather than a
            // plain literal.
            if (!BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), pf.getName())) {
                index++;
            } else {
                // Lifts Java access checks so the field can be written.
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalAccessException e) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
                }
                break;
            }
        }
    }

    // Sets the first matching private field of NumberPicker via reflection
    public static void setDividerHeight(NumberPicker picker, int value) {
        // Same scan as setDividerColor; the boxed Integer is unboxed by Field.set when the target
        // field is a primitive int.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        int length = pickerFields.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            Field pf = pickerFields[index];
            if (!BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), pf.getName())) {
                index++;
            } else {
                pf.setAccessible(true);
                try {
                    pf.set(picker, Integer.valueOf(value));
                } catch (IllegalAccessException e) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
                }
                break;
            }
        }
    }

    public static void setTextColor(NumberPicker picker, int value) {
        // With no children nothing changes, not even the wheel paint.
        int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = picker.getChildAt(i);
            try {
                // getDeclaredField searches only picker.getClass(), the runtime class, and not its
                // superclasses, so on a NumberPicker subclass this throws NoSuchFieldException,
                // which is logged.
                Field selectorWheelPaintField = picker.getClass().getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(picker)).setColor(value);
                ((EditText) child).setTextColor(value);
                picker.invalidate();
            } catch (IllegalArgumentException e) {
                com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
            } catch (IllegalAccessException e2) {
                com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e2);
            } catch (NoSuchFieldException e3) {
                com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e3);
            }
        }
    }

    public static void setPickerWidth(NumberPicker picker, int width) {
        try {
            // The new params keep only the computed width and a wrap-content height; margins and
            // weight from the old params are not carried over.
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) picker.getLayoutParams();
            if (llp == null) {
                llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(DeviceUtils.getDeviceInfo(width), ViewGroup.LayoutParams.WRAP_CONTENT);
            picker.setLayoutParams(llp2);
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
        }
    }
}
