/*
 * Carries a key, an integer type and a raw map of named objects; put stores each object under its
 * name, replacing any earlier entry.
 */
package app.callback;

import java.util.HashMap;

public final class ParamHolder {

    public final int  type;
    public final String key;
    public final HashMap                         params = new HashMap<>();

    public ParamHolder( final String name, final int i ) {
        this.key = name;
        this.type = i;
    }

    public final void put( final Object object, String name ) {
        this.params.put( name, object );
    }
}
