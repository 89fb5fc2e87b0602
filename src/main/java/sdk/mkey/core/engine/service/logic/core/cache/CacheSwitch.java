package sdk.mkey.core.engine.service.logic.core.cache;

/** Whether the SDK keeps a PIN that it asked for (the "Cache" variants) for the next operation. */
public class CacheSwitch {
    public static boolean enabled = true;
}
