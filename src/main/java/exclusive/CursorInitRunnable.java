package exclusive;

import android.view.View;
import android.view.ViewGroup;

import com.app.live.activity.fragment.ExclusiveListMainFragment;

/**
 * Sets the tab cursor up once the title bar is laid out (ExclusiveListMainFragment posts it there): a third of the
 * width, under the tab the dialog opens on.
 */
public final class CursorInitRunnable implements Runnable {
    public final ExclusiveListMainFragment fragment;

    public CursorInitRunnable(ExclusiveListMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        View cursor = fragment.cursorView;
        if (cursor == null) {
            return;
        }
        ViewGroup.LayoutParams params = cursor.getLayoutParams();
        if (params != null) {
            params.width = fragment.cursorWidth;
            cursor.setLayoutParams(params);
        }
        cursor.setTranslationX(fragment.currentPageTab.ordinal() * fragment.cursorWidth);
    }
}
