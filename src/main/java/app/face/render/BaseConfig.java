/*
 * Abstract cloneable base holding a shared name; subclasses override clone() to copy their own
 * fields as well.
 */
package app.face.render;

public abstract class BaseConfig implements Cloneable {
    public String name;

    @Override
    public Object clone() {
        BaseConfig clone = null;
        try {
            clone = (BaseConfig)super.clone();
            clone.name = this.name;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here; if it did, the
            // method would return null.
            e.printStackTrace();
        }
        return clone;
    }
}
