// Stand-in for the Facebook SDK: hands activity results to the login callbacks.
package com.facebook;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    class Impl implements CallbackManager {
        final Map<Integer, Callback> callbacks = new HashMap<>();

        public void registerCallback(int requestCode, Callback callback) {
            callbacks.put(requestCode, callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = callbacks.get(requestCode);
            // An unregistered code gives false here; the Facebook SDK also tries its static,
            // app-wide callbacks.
            return callback != null && callback.onActivityResult(resultCode, data);
        }
    }

    interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }
}
