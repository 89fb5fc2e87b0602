/*
 * Initialises the shared ConfigRegistry when constructed, then passes every lookup unchanged to
 * BaseStringResolver.
 */
package app.cache.proxy;

import app.core.config.ConfigRegistry;

public class StringResolver extends BaseStringResolver {
  public StringResolver() {
    // Make sure the shared registry is initialised before any lookup
    ConfigRegistry.getInstance().init();
  }

  /**
   * The resolve overrides add no behaviour of their own; results come entirely from the parent
   * class.
   */
  @Override
  public String resolve(String key, String defaultValue) {
    return super.resolve(key, defaultValue);
  }

  @Override
  public String resolveAlias(String alias, String defaultValue) {
    return super.resolveAlias(alias, defaultValue);
  }

  @Override
  public String resolveKey(String key, String defaultValue) {
    return super.resolveKey(key, defaultValue);
  }

  /**
   * Releases nothing of its own and runs only the parent finalizer.
   */
  @Override
  public void finalize() throws Throwable {
    super.finalize();
  }
}
