/*
 * PetState subtype carrying one immutable name string, set at construction.
 */
package app.pet.state;

public final class NameHolder extends PetState {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
