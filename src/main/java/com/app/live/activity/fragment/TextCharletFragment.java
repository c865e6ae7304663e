/*
 * Drives an editor for one text overlay on a video: the user types into an input field, picks one
 * of seven palette colours, and a preview view mirrors the trimmed text in the chosen colour.
 * onResume either loads an existing WrapText from the arguments or resets to defaults, then
 * reapplies any text and colour saved in onStop. When the view is destroyed after the publish
 * button was pressed, the preview is rendered to a bitmap and packed into a WrapText. The listener
 * is then told whether it was added, updated or nothing happened. colorIndex, wrapText and
 * publishRequested are shared across these callbacks.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.VideoEditActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.component.view.textview.LMTextView;
import com.obleno.recordlib.service.model.base.WrapText;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;


import java.io.UnsupportedEncodingException;

public class TextCharletFragment extends EditBaseFra implements View.OnClickListener {

    /**
     * Bundle key under which onResume looks for the WrapText parcelable to edit.
     */
    public static final String TEXT_ARG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Palette filled in onCreateView; colorIndex indexes it, and the two View arrays below are
     * parallel to it, so entry i of each belongs to colour i.
     */
    public int[] colors;
    public int colorIndex;
    public View[] colorTabs;

    /**
     * After selectColor exactly one indicator is VISIBLE, the one at the selected index.
     */
    public View[] colorIndicators;
    public View rootView26;

    public EditText editText;
    public View backButton;
    public View publishButton;
    public LMTextView previewText;
    /**
     * Set true only by the publish click and reset to false in each onResume; onDestroyView builds
     * a result only when it is true.
     */
    public boolean publishRequested;


    public OnTextUpdateListener updateListener;
    /**
     * Non-null while an existing overlay from the arguments is being edited, which makes
     * onDestroyView report an update instead of an add; cleared at the end of onDestroyView.
     */
    public WrapText wrapText;
    public int updateType;

    public interface OnTextUpdateListener {

        /**
         * TYPE_NONE is sent when publish was not pressed or the text is empty, TYPE_ADD for a new
         * overlay, TYPE_UPDATE when the argument overlay was changed.
         */
        int TYPE_NONE = 0;
        int TYPE_UPDATE = 1;
        int TYPE_ADD = 2;

        void onUpdate(WrapText wrapText, int updateType);
    }

    /**
     * Passed to TextView.setTextSize(float), which treats it as sp; the update path converts the
     * same value to pixels for WrapText.
     */
    public final float defaultTextSize = 40.005f;
    /**
     * position must lie in 0..colors.length-1 and onCreateView must have run, otherwise indexing
     * colors throws.
     */
    public final void selectColor(int position){
        colorIndex=position;
        for (int i=0;i<colorIndicators.length;i++){
            if(i==position){
                colorIndicators[i].setVisibility(View.VISIBLE);
            }else{
                colorIndicators[i].setVisibility(View.INVISIBLE);
            }
        }
        editText.setTextColor(colors[colorIndex]);
        previewText.setTextColor(colors[colorIndex]);
    }

    /**
     * Filled in onStop and reapplied at the end of onResume, so they override what the arguments
     * loaded.
     */
    public String savedText;
    public int savedColorIndex;
    public final Bitmap captureTextBitmap() {

        // The preview is read through its drawing cache, which is then destroyed and disabled so
        // later draws are not served from a stale cache.
        previewText.setDrawingCacheEnabled(true);
        Bitmap bitmap = BitmapUtils.copyBitmap(previewText.getDrawingCache());// 获得图片
        previewText.destroyDrawingCache();
        previewText.setDrawingCacheEnabled(false);

            // When editing an overlay that has a location and an old bitmap, its old centre is
            // recorded with integer division, e.g. left 100 and width 201 give oldCenterX 100 +
            // 100 = 200.
            if (wrapText != null && wrapText.getLoc() != null&&wrapText.getBitmap()!=null) {
                wrapText.setOldCenterX(wrapText.getLoc().left + wrapText.getBitmap().getWidth() / 2);
                wrapText.setOldCenterY(wrapText.getLoc().top + wrapText.getBitmap().getHeight() / 2);

                // the values below are computed but not used
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
                int left = wrapText.getLoc().left;
                wrapText.getBitmap().getWidth();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                int top = wrapText.getLoc().top;
                wrapText.getBitmap().getHeight();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                int leftAgain = wrapText.getLoc().left;
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                wrapText.getBitmap().getWidth();
            }
        return bitmap;
    }

    /**
     * Text as it was before the latest edit, captured in beforeTextChanged and used to roll back a
     * rejected edit.
     */
    public String lastText;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView26 = inflater.inflate(R.layout.fragment_video_edit_text, container, false);

        // colors must be built before the tab arrays, whose length is taken from colors.length.
        colors= new int []{
                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")),
                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")),
                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")),
                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")),
                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")),
                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", "")),
                BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""))};
        editText = (EditText) rootView26.findViewById(R.id.et_text);
        backButton = rootView26.findViewById(R.id.img_back);
        publishButton = rootView26.findViewById(R.id.img_publish);
        previewText = (LMTextView) rootView26.findViewById(R.id.tv_final_text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // An edit is rejected if it has more than 60 chars, if its encoded byte count
                    // /3*2 exceeds 60 (93 bytes gives 31*2 = 62, rejected; 90 bytes gives 60,
                    // kept), or if it wraps past maxLines; the previous text is restored with the
                    // cursor at its end.
                    if (s.length() > 60 || (s.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")) ).length/3)*2 > 60||  editText.getLineCount() > editText.getMaxLines()) {
                        editText.setText(lastText);
                        editText.setSelection(editText.length());
                    }
                } catch (UnsupportedEncodingException e) {
                    // If the encoding is not supported the edit is kept and only the trace is
                    // printed.
                    e.printStackTrace();
                }
                // The preview gets the trimmed text at the default size and current colour after
                // each change.
                previewText.setAppText(s.toString().trim());
                previewText.setTextSize(defaultTextSize );//默认的字体大小
                previewText.setTextColor(colors[colorIndex]);
            }
        });

        colorTabs= new View[colors.length];
        colorIndicators= new View[colors.length];

        // Indices 0..6 are fixed to these layout ids, in the same order as the palette entries and
        // the onClick branches.
        colorTabs[0] = rootView26.findViewById(R.id.color_white);
        colorIndicators[0] = rootView26.findViewById(R.id.v_color_white);

        colorTabs[1] = rootView26.findViewById(R.id.color_red);
        colorIndicators[1] = rootView26.findViewById(R.id.v_color_red);

        colorTabs[2] = rootView26.findViewById(R.id.color_yellow);
        colorIndicators[2] = rootView26.findViewById(R.id.v_color_yellow);

        colorTabs[3] = rootView26.findViewById(R.id.color_green);
        colorIndicators[3] = rootView26.findViewById(R.id.v_color_green);

        colorTabs[4] = rootView26.findViewById(R.id.color_blue);
        colorIndicators[4] = rootView26.findViewById(R.id.v_color_blue);

        colorTabs[5] = rootView26.findViewById(R.id.color_purple);
        colorIndicators[5] = rootView26.findViewById(R.id.v_color_purple);

        colorTabs[6] = rootView26.findViewById(R.id.color_pink);
        colorIndicators[6] = rootView26.findViewById(R.id.v_color_pink);

        rootView26.setOnClickListener(this);
        backButton.setOnClickListener(this);
        publishButton.setOnClickListener(this);
        // Colour clicks are taken on these rl_ containers, not on the views stored in colorTabs.
        rootView26.findViewById(R.id.rl_white).setOnClickListener(this);
        rootView26.findViewById(R.id.rl_red).setOnClickListener(this);
        rootView26.findViewById(R.id.rl_yellow).setOnClickListener(this);
        rootView26.findViewById(R.id.rl_green).setOnClickListener(this);
        rootView26.findViewById(R.id.rl_blue).setOnClickListener(this);
        rootView26.findViewById(R.id.rl_purple).setOnClickListener(this);
        rootView26.findViewById(R.id.rl_pink).setOnClickListener(this);
        rootView26.addOnLayoutChangeListener(new RootViewChangeListener());
        return rootView26;

    }
    public class RootViewChangeListener implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View v, int left, int top, int right,
                                   int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            // A drop in bottom of more than 100 px is treated as the keyboard opening and shows
            // the cursor, e.g. 1800 to 1000; a rise of more than 100 px hides it.
            if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > 100) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
                if (editText != null) {
                    editText.setCursorVisible(true);
                }
            } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > 100) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""),
                        "", ""), StringDecryptor.decrypt("", ""));
                if (editText != null) {
                    editText.setCursorVisible(false);
                }
            }

            //0时表示布局未更新遮罩层高度未被撑开get=0
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Read before the field is cleared further down, since the result depends on it.
        String textStr = LiveStringUtils.getEditTextTrimmed(editText);

        if (publishRequested && !TextUtils.isEmpty(textStr)) {
            if (wrapText == null) {//添加一个新的水印
                // The constructor arguments run while wrapText is still null, so captureTextBitmap
                // records no old centre here; size comes from the field's current pixel size.
                wrapText = new WrapText(textStr, colors[colorIndex], (int) editText.getTextSize(), captureTextBitmap());
                updateType = OnTextUpdateListener.TYPE_ADD;
            } else {//在原有基础上修改水印
                updateType = OnTextUpdateListener.TYPE_UPDATE;
                // Mutates the argument overlay in place; captureTextBitmap runs before setBitmap,
                // so the old centre is taken from the previous bitmap.
                wrapText.setUpdate(true);
                wrapText.setText(textStr);
                wrapText.setColor(colors[colorIndex]);
                wrapText.setSize(DisplayUtils.spToPxAlt( defaultTextSize));
                wrapText.setBitmap(captureTextBitmap());
            }
        } else {
            updateType = OnTextUpdateListener.TYPE_NONE;
        }

        // With TYPE_NONE the listener may receive a null wrapText.
        if (updateListener != null) {
            updateListener.onUpdate(wrapText, updateType);
        }

        // Resets the colour and overlay for the next session; the host must be a
        // VideoEditActivity, whose allContainer is made visible again.
        colorIndex = 0;
        wrapText = null;
        editText.setText("");
        ((VideoEditActivity) getActivity()).allContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the fragment leaves the foreground.
        hideKeyboard();
    }


    public final void hideKeyboard() {
        // Needs the fragment attached, as getContext and getActivity are dereferenced directly.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService( StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))  );
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""),
                "", ""), StringDecryptor.decrypt("", ""));
        editText.setFocusable(true);
        editText.requestFocus();
        // Cleared on each resume so only a publish click in this session triggers a result.
        publishRequested = false;
        Bundle args = getArguments();
        WrapText fromEditValue = null;
        if (args != null) {
            fromEditValue = args.getParcelable(TEXT_ARG_KEY);
        }
        if (fromEditValue != null && !TextUtils.isEmpty(fromEditValue.getText())) {//在原有基础上修改文字
            editText.setText(fromEditValue.getText());
            // The overlay stores size in pixels; it is converted back to sp for the input field.
            editText.setTextSize(DisplayUtils.pxToSp(fromEditValue.getSize()));
            editText.setSelection(editText.getText().length());
            int selectColor=fromEditValue.getColor();
            // If the stored colour matches no palette entry, selectColor is skipped and the colour
            // state stays as it was.
            int selectIndex=-1;
            for (int i=0;i<colors.length;i++){
                if(selectColor==colors[i]){
                    selectIndex=i;
                    break;
                }
            }
            if(selectIndex!=-1){
                selectColor(selectIndex);
            }
            wrapText=fromEditValue;
        } else {
            // Without an overlay to edit, the field is cleared and set to palette entry 0 at the
            // default size; selectColor(0) also updates the indicators.
            editText.setText("");
            colorIndex = 0;
            editText.setTextColor(colors[0]);
            previewText.setTextColor(colors[colorIndex]);
            editText.setTextSize(defaultTextSize);
            selectColor(0);
        }
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService( StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")) );
        imm.showSoftInput(editText, 0);
        editText.performClick();
        // Once onStop has stored text, it and its colour replace whatever was loaded above.
        if (savedText != null) {
            editText.setText(savedText);
            editText.setSelection(editText.getText().length());
            selectColor(savedColorIndex);
        }
    }
    @Override
    public final void onStop() {
        super.onStop();
        // The null check skips saving if onStop runs before the views were created.
        if(editText!=null) {
            savedText = editText.getText().toString();
            savedColorIndex=colorIndex;
        }
    }
    @Override
    public final void onClick(View v) {
        int id=v.getId();
        // rl_root toggles the keyboard; back finishes without publishing, and publish sets the
        // flag first so onDestroyView builds the result.
        if (id ==R.id.rl_root){
            InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService( StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))  );
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else if (id ==R.id.img_back){
            onFinish2();
        } else if (id ==R.id.img_publish){
            publishRequested = true;
            onFinish2();
        } else if (id ==R.id.rl_white){
            // Colour ids map to palette indices 0..6 in the same order as the arrays built in
            // onCreateView.
            selectColor(0);
        } else if (id ==R.id.rl_red){
            selectColor(1);
        } else if (id ==R.id.rl_yellow){
            selectColor(2);
        } else if (id ==R.id.rl_green){
            selectColor(3);
        } else if (id ==R.id.rl_blue){
            selectColor(4);
        } else if (id ==R.id.rl_purple){
            selectColor(5);
        } else if (id ==R.id.rl_pink){
            selectColor(6);
        }
        // Every click reaches the analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public final void onFinish2() {
        // Finishing also hides the keyboard after the base class handles it.
        super.onFinish2();
        hideKeyboard();
    }
}
