package sdk.mkey.core.engine.pkcs7;

import sdk.core.engine.api.pkcs7.PKCS7WithPin;

/** PKCS#7 handler of a certificate, PIN passed in (no operation of it is called yet). */
public class PinPkcs7Handler implements PKCS7WithPin {
}
