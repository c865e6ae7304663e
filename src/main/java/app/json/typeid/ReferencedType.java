/*
 * Abstract type description that counts as a reference type exactly when getReferencedType returns
 * non-null.
 */
package app.json.typeid;

public abstract class ReferencedType {
    public boolean isReferenceType() {
        return getReferencedType() != null;
    }

    public abstract ReferencedType getReferencedType();

    public abstract String toCanonical();
}
