package app.pet.state;

/**
 * A state of the pet panel: its type, and in the subclasses the data that goes with it (the pet's
 * name, its info, the paid items filtered out).
 */
public abstract class PetState {
    public int stateType;
}
