package sdk.mkey.core.engine.asymmetric;

import sdk.core.engine.api.asymmetric.AsymmetricWithoutPin;

/** Asymmetric cipher of a certificate, PIN asked by the SDK (no operation of it is called yet). */
public class AsymmetricCipher implements AsymmetricWithoutPin {
}
