package com.cmcm.game.trivia.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;

/**
 * The user's own trivia page, opened from the home screen: with entry 3 when the trivia show that the user
 * signed up for has no video yet, with entry 4 from a trivia link. It shows the page's title and the signed-in
 * user, and its "get more" button shares the trivia invitation (judgement: the game's extra chances come from
 * invited friends), through the system's share sheet.
 */
public class PersonlTriviaActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_ENTRY = "entry";

    /** Where the page was opened from (3: the trivia sign-up, 4: a trivia link). */
    public int entry;

    public static void launch(Context context, int entry) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PersonlTriviaActivity.class);
        intent.putExtra(EXTRA_ENTRY, entry);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entry = getIntent() != null ? getIntent().getIntExtra(EXTRA_ENTRY, 0) : 0;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(this);
        title.setText(R.string.trivia_mypage_name);
        title.setTextSize(18f);
        page.addView(title);
        TextView user = new TextView(this);
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        user.setText(account != null && account.nickName != null ? account.nickName : "");
        page.addView(user);
        Button getMore = new Button(this);
        getMore.setText(R.string.trivia_mypage_get_more);
        getMore.setOnClickListener(this);
        page.addView(getMore);
        setContentView(page);
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.trivia_cos_share));
        startActivity(Intent.createChooser(share, getString(R.string.trivia_mypage_get_more)));
    }
}
