package sdk.mkey.core.engine.symmetric;

import sdk.core.engine.api.symmetric.SymmetricWithPin;

/** Symmetric cipher of a certificate, PIN passed in (no operation of it is called yet). */
public class PinSymmetricCipher implements SymmetricWithPin {
}
