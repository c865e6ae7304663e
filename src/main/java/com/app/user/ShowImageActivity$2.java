/*
 * Keeps the viewer in step with paging: each selected page updates the position indicator, then
 * either shows the default icon for an empty url or makes the progress bar visible and loads that
 * page's image.
 */
package com.app.user;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.StringAppender;
import com.app.live.uicommon.StringDecoder;
import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

class ShowImageActivity$2 implements ViewPager.OnPageChangeListener {
    final ShowImageActivity this$0;

    public ShowImageActivity$2(ShowImageActivity showimageactivity) {
        this.this$0 = showimageactivity;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        LMTextView view = this.this$0.indicatorText;
        StringBuilder builder = new StringBuilder();
        // The indicator is one-based: selecting index 2 of five urls gives text that starts with 3
        // and ends with 5, with StringAppender given the builder in between.
        builder.append(i + 1);
        StringAppender.append("", "", StringDecoder.decode("", ""), builder);
        view.setAppText(builder.append(this.this$0.imageUrls.size()).toString());
        // A null or empty url gets the default icon and no load starts, so the progress bar is
        // hidden here rather than by a callback.
        if (TextUtils.isEmpty((CharSequence) this.this$0.imageUrls.get(i))) {
            ((LowMemImageView) this.this$0.adapter.views.get(i)).setImageResource(R.drawable.default_icon);
            this.this$0.progressBar.setVisibility(View.GONE);
            return;
        }
        this.this$0.progressBar.setVisibility(View.VISIBLE);
        ((LowMemImageView) this.this$0.adapter.views.get(i)).loadImageIfNeeded((String) this.this$0.imageUrls.get(i), 0, new ShowImageActivity$2$1(this));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
