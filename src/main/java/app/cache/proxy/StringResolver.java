package app.cache.proxy;

import app.core.config.ConfigRegistry;

public class StringResolver extends BaseStringResolver {
  public StringResolver() {
    // Make sure the shared registry is initialised before any lookup
    ConfigRegistry.getInstance().init();
  }

  /**
   * Overrides only delegate; the constructor's registry init is all this class adds.
   */
  @Override
  public String resolve(String arg1, String arg2) {
    return super.resolve(arg1, arg2);
  }

  @Override
  public String resolveAlias(String arg1, String arg2) {
    return super.resolveAlias(arg1, arg2);
  }

  @Override
  public String resolveKey(String arg1, String arg2) {
    return super.resolveKey(arg1, arg2);
  }

  /**
   * Made public, but only calls the inherited finalize.
   */
  @Override
  public void finalize() throws Throwable {
    super.finalize();
  }
}
