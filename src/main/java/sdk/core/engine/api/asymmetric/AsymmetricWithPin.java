package sdk.core.engine.api.asymmetric;

/** The asymmetric operations of a certificate, with the PIN passed in. */
public interface AsymmetricWithPin extends sdk.cert.cipher.AsymmetricCipher {
}
