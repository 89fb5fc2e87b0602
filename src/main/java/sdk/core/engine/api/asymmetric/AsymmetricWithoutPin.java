package sdk.core.engine.api.asymmetric;

/** The asymmetric operations of a certificate, with the PIN asked by the SDK. */
public interface AsymmetricWithoutPin {
}
