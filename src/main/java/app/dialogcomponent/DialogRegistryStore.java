/*
 * Maps integer ids to ListenerRegistry instances. create stores a fresh registry, get looks one
 * up, and destroy removes it and then calls its onDestroy.
 */
package app.dialogcomponent;

import java.util.HashMap;

public final class DialogRegistryStore implements RegistryManager {
    public final HashMap registries;

    public DialogRegistryStore() {
        super();
        this.registries = new HashMap<>();
    }

    @Override
    public final void create(int id, String name) {
        // A second create for the same id replaces the earlier registry without calling its
        // onDestroy; name is unused.
        this.registries.put(id, new ListenerRegistry());
    }

    @Override
    public final void destroy(int id) {
        DialogListener registry = (DialogListener) this.registries.remove(Integer.valueOf(id));
        if (registry != null) {
            registry.onDestroy();
        }
    }

    @Override
    public final DialogListener get(int id) {
        return (DialogListener) this.registries.get(id);
    }
}
