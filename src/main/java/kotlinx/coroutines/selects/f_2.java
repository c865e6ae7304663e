package kotlinx.coroutines.selects;

/**
 * The type that ResourceManager, the app's resource holder, is known by; it adds no member of its own.
 */
public interface f_2 {
}
