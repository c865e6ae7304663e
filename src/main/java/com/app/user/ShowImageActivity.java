/*
 * Image viewer screen: start packs a url list and a starting index into an Intent, and onCreate
 * reads them back, builds one image view per url and shows them in a ViewPager. Page changes go to
 * ShowImageActivity$2, which loads the selected image and updates the indicator. The public fields
 * are shared with those listener and callback classes.
 */
package com.app.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.app.StringAppender;
import com.app.live.uicommon.StringDecoder;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import strings.StringCombiner;
import com.app.user.adapter.ShowImageAdapter;
import com.app.view.LowMemImageView;
import com.app.view.ScaleImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public class ShowImageActivity extends BaseActivity {

    /**
     * Extra keys shared by start and parseIntent; both sides must use the same constant or the
     * extras are not found.
     */
    public static final String IMAGE_URLS_EXTRA = StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    public static final String POSITION_EXTRA = StringCombiner.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    public LMTextView indicatorText = null;

    public ViewPager viewPager = null;

    public ProgressBar progressBar = null;

    public ShowImageAdapter adapter = null;
    public int position;
    public ArrayList imageUrls = null;

    /**
     * Does nothing when context or imageUrls is null; position is passed as it is, with no range
     * check.
     */
    public static void start(Context context, ArrayList imageUrls, int position) {
        if (context == null || imageUrls == null) {
            return;
        }

        Intent i = new Intent(context, ShowImageActivity.class);
        i.putStringArrayListExtra(IMAGE_URLS_EXTRA, imageUrls);
        i.putExtra(POSITION_EXTRA, position);
        context.startActivity(i);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        // Must run before the adapter is built, because it fills imageUrls and position, which the
        // rest of onCreate reads.
        parseIntent();
        findViewById(R.id.imge_back).setOnClickListener(new ShowImageActivity$1(this));
        viewPager = (ViewPager) findViewById(R.id.viewpager_img_detail);
        progressBar = (ProgressBar) findViewById(R.id.bar_load_image);
        indicatorText = (LMTextView) findViewById(R.id.tv_hint);
        List list = imageUrls;
        ShowImageAdapter showImageAdapter = new ShowImageAdapter();
        // With a null or empty list, views stays null and no image views are created.
        showImageAdapter.views = null;
        showImageAdapter.images = list;
        // one full-width image view per url
        if (list != null && list.size() != 0) {
            showImageAdapter.views = new ArrayList<>();
            for (int i = 0; i < showImageAdapter.images.size(); i++) {
                View view = new ScaleImageView(this, 0);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                showImageAdapter.views.add(view);
            }
        }
        adapter = showImageAdapter;
        viewPager.setAdapter(showImageAdapter);
        viewPager.addOnPageChangeListener(new ShowImageActivity$2(this));
        viewPager.setCurrentItem(position);
        // ViewPager reports no page selection when the current item does not change, so a start at
        // index 0 never reaches onPageSelected and its image is loaded here instead.
        if (position == 0) {
            if (TextUtils.isEmpty((CharSequence) imageUrls.get(0))) {
                ((LowMemImageView) adapter.views.get(0)).setImageResource(R.drawable.default_icon);
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                ((LowMemImageView) adapter.views.get(0)).loadImageIfNeeded((String) imageUrls.get(0), 0, new ShowImageActivity$3(this));
            }
        }
        viewPager.post(new ShowImageActivity$4(this));
        // The indicator is shown only when the list size is not 1; opening at index 0 of five urls
        // gives text that starts with 1 and ends with 5.
        if (imageUrls.size() != 1) {
            indicatorText.setVisibility(View.VISIBLE);
            LMTextView view = indicatorText;
            StringBuilder builder = new StringBuilder();
            builder.append(position + 1);
            StringAppender.append("", "", StringDecoder.decode("", ""), builder);
            view.setAppText(builder.append(imageUrls.size()).toString());
        }
    }

    @Override
    public final boolean parseIntent() {
        Intent i = getIntent();
        imageUrls = i.getStringArrayListExtra(IMAGE_URLS_EXTRA);
        // A missing position extra defaults to index 0; the value returned is whatever the base
        // class's parseIntent returns.
        position = i.getIntExtra(POSITION_EXTRA, 0);
        return super.parseIntent();
    }
}
