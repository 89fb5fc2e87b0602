package lib.frame.core.store;

/** The web container's name for the app's key-value store: the same keys as ConfigStore. */
public class LocalStore extends ConfigStore {
}
