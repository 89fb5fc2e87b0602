package sdk.mkey.core.engine.pkcs7;

import sdk.core.engine.api.pkcs7.PKCS7WithoutPin;

/** PKCS#7 handler of a certificate, PIN asked by the SDK (no operation of it is called yet). */
public class Pkcs7Handler implements PKCS7WithoutPin {
}
