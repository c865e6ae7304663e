package com.torrovex.video.chat.msgcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.widget.TextView;
import app.AppGlobals;
import app.chat.badge.ChatTagRenderer;
import com.app.immsg.bean.ExclusiveInfo;
import com.app.live.utils.CachedImageSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A chat line's exclusive title (ChatMessageListController.addExclusiveTitle and its icon loader $12). */
@RunWith(RobolectricTestRunner.class)
public class ChatExclusiveTitleTest {

    /**
     * The title's loaded icon goes into the line as the exclusive tag: the icon drawn with the title's text beside it
     * (ChatTagRenderer.drawTag), not the bare icon ($12 kept the title but never used it).
     */
    @Test
    public void theLoadedIconShowsAsTheTitlesTag() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        TextView line = new TextView(RuntimeEnvironment.getApplication());
        line.setText(ChatMessageListController.EXCLUSIVE_TITLE_PLACEHOLDER + "name: hello");
        ExclusiveInfo title = new ExclusiveInfo();
        title.type = 2;
        title.title = "Top fan";
        Bitmap icon = Bitmap.createBitmap(ChatTagRenderer.TAG_HEIGHT, ChatTagRenderer.TAG_HEIGHT, Bitmap.Config.ARGB_8888);

        new ChatMessageListController$12(null, title, line).onLoadingComplete("icon", null, icon);
        ShadowLooper.idleMainLooper();

        CachedImageSpan[] spans = ((Spanned) line.getText()).getSpans(0, line.getText().length(), CachedImageSpan.class);
        assertEquals(1, spans.length);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) spans[0].getDrawable()).getBitmap();
        assertEquals(ChatTagRenderer.TAG_HEIGHT, shown.getHeight());
        assertTrue(shown.getWidth() > ChatTagRenderer.TAG_HEIGHT);
    }
}
