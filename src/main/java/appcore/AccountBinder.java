package appcore;

/**
 * Binds the account module into the dependency container.
 */
public class AccountBinder {
}
