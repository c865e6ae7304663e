/*
 * Holds the normal and selected text colors, their skin resource names, a fallback pixel size and
 * a size name for one TextView, and applies them in applyTheme. SkinTextView fills these fields
 * from its styled attributes and calls applyTheme at construction and after every selection
 * change. The view's current selected state picks the color pair. A given SkinEntity supplies the
 * color from its resources list and the size from its values list, each matched by key, and the
 * stored color is the fallback.
 */
package com.app.skinengine.helper;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import app.AppGlobals;

import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.skinengine.entity.SkinEntity;
import com.app.skinengine.entity.SkinEntity$RecourceObject;
import com.app.view.LogUtil;

public final class TextSkinHelper extends ColorParser {

    public String normalColorName;

    /**
     * Zero means no fallback color, because applyTheme never sets a color that resolved to 0.
     */
    public int normalColor;

    public String selectedColorName;

    public int selectedColor;

    public String textSizeName;

    /**
     * Size in pixels, used only when applyTheme gets no entity, and then only if it is above 0.
     */
    public float textSize;

    public boolean selectedBold;


    public String scene = LogUtil.log(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public final TextView textView;


    public TextSkinHelper(TextView textView) {
        this.textView = textView;
    }

    public final void applyTheme(SkinEntity entity) {
        boolean selected = textView != null && textView.isSelected();
        // For example, a selected view with selectedColor 0xFFFF0000 gives tc 0xFFFF0000 and an
        // unselected one gives normalColor, while a null view gives 0 and a null name.
        int tc = textView == null ? 0 : selected ? selectedColor : normalColor;
        String resName = textView == null ? null : selected ? selectedColorName : normalColorName;
        // With no entity, the stored color and pixel size are applied directly and no skin lookup
        // happens.
        if (entity == null) {
            LogUtil.log(com.vk.sdk.api.model.b.h("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            if (tc != 0) {
                textView.setTextColor(tc);
            }

            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            return;
        }

        // The label lets a matched and applied skin color leave the block and skip the fallback
        // color at its end. A key match whose parse throws only leaves the loop, so the fallback
        // still applies, and only the first matching key is used.
        colorBlock:
        if (!TextUtils.isEmpty(resName)) {
            if(entity.resources != null) {
                for (SkinEntity$RecourceObject o : entity.resources) {
                    if (TextUtils.equals(resName, o.key)) {
                        try {
                            String color = o.value.toString();
                            LogUtil.log(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            LogUtil.log(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            int parsedColor = parseColor(color);
                            if (parsedColor != 0) {
                                textView.setTextColor(parsedColor);
                            }
                            //匹配到皮肤颜色，跳过默认颜色
                            break colorBlock;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            }

            //没有匹配到，设置原皮肤默认颜色
            if (tc != 0) {
                textView.setTextColor(tc);
            }
        }
        // The size lookup runs whether or not a color was found, and with an entity the pixel
        // textSize field is never used.
        if (!TextUtils.isEmpty(textSizeName)) {
            if(entity.values != null) {
                for (SkinEntity$RecourceObject o : entity.values) {
                    if (TextUtils.equals(textSizeName, o.key)) {
                        try {
                            // A value such as "16" parses to 16 and goes through
                            // DisplayUtils.pxToSp, and the result is applied in sp units; a
                            // non-numeric or null value throws and leaves the size unchanged.
                            int textSizeProcess = Integer.parseInt(o.value.toString());
                            AppGlobals.application.getApplicationContext();
                            textSizeProcess = DisplayUtils.pxToSp(textSizeProcess);
                            LogUtil.log(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            LogUtil.log(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            LogUtil.log(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeProcess);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Returns after the first matching key, so later entries with the same key
                        // are ignored.
                        return;
                    }
                }
            }
        }
    }
}
