package y9;

import android.text.TextUtils;

/** A link that a popup or message opens; blanks around it are dropped. */
public final class JumpLink {
    public final String url;

    public JumpLink(String url) {
        this.url = TextUtils.isEmpty(url) ? "" : url.trim();
    }

    @Override
    public String toString() {
        return url;
    }
}
