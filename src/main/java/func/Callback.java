package func;

/**
 * A source that ResourceManager may be built with for its locale, resources and assets references;
 * the manager keeps it as it is handed in.
 */
public interface Callback {
}
