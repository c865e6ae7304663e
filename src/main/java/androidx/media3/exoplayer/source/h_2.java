package androidx.media3.exoplayer.source;

import com.app.skinengine.entity.SkinEntity;

import app.link.LinkBuilder;
import app.link.PrefKeys;
import app.uitext.UiTextHolder;

/**
 * Keeps the skin that the skin request answered (CallbackDispatcher, kind 4): the parsed skin is the cached
 * entry under the skin preferences name, as PrivacyPayCallback caches one, and the answer's text stays in the
 * holder of this load.
 */
public final class h_2 implements Runnable {
    public final SkinEntity entity;
    public final UiTextHolder holder;
    public final String text;

    public h_2(SkinEntity entity, UiTextHolder holder, String text) {
        this.entity = entity;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void run() {
        holder.text = text;
        if (entity != null) {
            LinkBuilder.getInstance().cache.entries.put(PrefKeys.PREF_NAME, entity);
        }
    }
}
