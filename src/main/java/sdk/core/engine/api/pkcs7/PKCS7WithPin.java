package sdk.core.engine.api.pkcs7;

/** The pkcs7 operations of a certificate, with the PIN passed in. */
public interface PKCS7WithPin {
}
