/*
 * Builds the whole notice layout in code as one vertical column (title, picture, text, button),
 * leaving out the title and picture when the server sent none; the button's click is the only way
 * the dialog acts on the page address.
 */
package com.cmcm.homepage.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.notification.ActivityAct;
import com.app.view.FrescoImageWarpper;

/**
 * The home dialog that is a notice: title, text and picture from the server, and one button that
 * opens the notice's page, if it has one, and closes the dialog.
 */
public class HomeContentDialog extends Dialog implements View.OnClickListener {

    private final String pageUrl;

    public HomeContentDialog(Context context, String title, String content, String imageUrl, String buttonText, String pageUrl) {
        super(context);
        this.pageUrl = pageUrl;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp turned into pixels, used for all four sides; at density 2.0 it is 32px. It also
        // sets the picture's height: ten times the padding, 160dp, or 320px at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            root.addView(titleView);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            FrescoImageWarpper image = new FrescoImageWarpper(context);
            image.displayImage(imageUrl, 0);
            root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding * 10));
        }
        TextView contentView = new TextView(context);
        contentView.setText(content);
        root.addView(contentView);
        Button button = new Button(context);
        // A null or empty button text falls back to the platform's own OK string, so the button is
        // never blank.
        button.setText(TextUtils.isEmpty(buttonText) ? context.getString(android.R.string.ok) : buttonText);
        button.setOnClickListener(this);
        root.addView(button);
        setContentView(root);
    }

    @Override
    public void onClick(View view) {
        // With no page address the button only closes the dialog.
        if (!TextUtils.isEmpty(pageUrl)) {
            ActivityAct.start(getContext(), pageUrl);
        }
        // Dismissing after the page starts means the dialog closes on every click, whether or not
        // a page was opened.
        dismiss();
    }
}
