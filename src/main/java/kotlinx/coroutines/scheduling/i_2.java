package kotlinx.coroutines.scheduling;

/**
 * The project's own marker, under the package name a shrinker gave it, of a token that tells which
 * activity a dialog belongs to (com.lorbenix.lmdialogcomponent.ActivityToken).
 */
public interface i_2 {
}
