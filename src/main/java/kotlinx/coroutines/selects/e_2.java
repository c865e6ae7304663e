package kotlinx.coroutines.selects;

/**
 * The type that SeenUrlTracker, the record of image urls already shown, is known by; it adds no member of its own.
 */
public interface e_2 {
}
