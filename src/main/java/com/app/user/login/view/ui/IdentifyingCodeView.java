package com.app.user.login.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The verification code input of the phone screens: one box per digit over a hidden edit field
 * that takes the typing. When every box is filled the listener is told, and the screen reads the
 * code with getTextContent(); after the check the boxes show whether the code was right.
 */
public class IdentifyingCodeView extends FrameLayout {

    /** Told when the last digit of the code has been typed, and when a digit is deleted. */
    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    public static final int CODE_LENGTH = 4;

    private static final int COLOR_NORMAL = Color.parseColor("#66FFFFFF");
    private static final int COLOR_RIGHT = Color.parseColor("#FF3DD598");
    private static final int COLOR_WRONG = Color.parseColor("#FFFF5A5F");

    private final LinearLayout boxLayout;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;
    private int typedLength;

    public IdentifyingCodeView(Context context) {
        this(context, null);
    }

    public IdentifyingCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentifyingCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        boxLayout.setGravity(Gravity.CENTER);
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int size = dp(44);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.WHITE);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = dp(6);
            boxLayout.addView(box, params);
            boxes[i] = box;
        }
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits(s.toString());
                int length = s.length();
                if (inputCompleteListener != null) {
                    if (length == CODE_LENGTH) {
                        inputCompleteListener.inputComplete();
                    } else if (length < typedLength) {
                        inputCompleteListener.deleteContent();
                    }
                }
                typedLength = length;
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showDigits("");
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showDigits(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        setBoxColor(COLOR_NORMAL);
    }

    private void setBoxColor(int color) {
        for (TextView box : boxes) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(dp(6));
            drawable.setStroke(dp(1), color);
            box.setBackground(drawable);
        }
    }

    /** The width and height of each digit box, in pixels. */
    public void setEtSize(int sizePx) {
        for (TextView box : boxes) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) box.getLayoutParams();
            params.width = sizePx;
            params.height = sizePx;
            box.setLayoutParams(params);
        }
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /** The digits typed so far. */
    public String getTextContent() {
        return editText.getText().toString();
    }

    /** Adds digits after those typed, as a code read from the SMS is filled in. */
    public void setText(String digits) {
        editText.append(digits);
    }

    public void setInputEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        if (enabled) {
            editText.requestFocus();
        }
    }

    /** Empties the boxes for a new code. */
    public void clearInput() {
        editText.setText("");
    }

    /** Colours the boxes for a right or a wrong code. */
    public void showResult(boolean right) {
        setBoxColor(right ? COLOR_RIGHT : COLOR_WRONG);
    }
}
