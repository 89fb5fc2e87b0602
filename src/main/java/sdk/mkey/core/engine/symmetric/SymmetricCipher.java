package sdk.mkey.core.engine.symmetric;

import sdk.core.engine.api.symmetric.SymmetricWithoutPin;

/** Symmetric cipher of a certificate, PIN asked by the SDK (no operation of it is called yet). */
public class SymmetricCipher implements SymmetricWithoutPin {
}
