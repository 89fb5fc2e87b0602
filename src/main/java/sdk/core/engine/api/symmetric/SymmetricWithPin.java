package sdk.core.engine.api.symmetric;

/** The symmetric operations of a certificate, with the PIN passed in. */
public interface SymmetricWithPin {
}
