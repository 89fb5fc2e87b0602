package sdk.core.engine.api.symmetric;

/** The symmetric operations of a certificate, with the PIN asked by the SDK. */
public interface SymmetricWithoutPin {
}
