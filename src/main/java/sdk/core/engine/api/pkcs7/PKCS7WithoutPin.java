package sdk.core.engine.api.pkcs7;

/** The pkcs7 operations of a certificate, with the PIN asked by the SDK. */
public interface PKCS7WithoutPin {
}
