/*
 * Puts SoftKey's certificate encryption and container decryption behind the PIN-passing asymmetric
 * interface, carrying text as UTF-8 and ciphertext as Base64 without line breaks. On success each
 * call records SAR_OK as the key's last error; on failure it records the caught error's code and
 * returns null. Decryption opens the container chosen at construction, runs the private-key
 * operation and then closes the slot in a finally block, so the handles are released even when the
 * PIN is wrong.
 */
package sdk.mkey.core.engine.asymmetric;

import android.content.Context;
import android.util.Base64;

import org.bouncycastle.cert.X509CertificateHolder;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import lib.cert.sdk.core.constant.ResultCode;
import sdk.core.engine.api.asymmetric.AsymmetricWithPin;
import sdk.mkey.core.engine.service.logic.core.SoftKey;
import sdk.mkey.core.engine.service.logic.core.SoftKey.KeyError;
import sdk.mkey.core.engine.service.logic.core.SoftKey.Slot;

/**
 * SM2 / RSA encryption to a certificate, and decryption with the encryption key (or the single key)
 * of one container under the PIN. Failures give null and set the SDK's last error.
 */
public class PinAsymmetricCipher implements AsymmetricWithPin {
    private final SoftKey key;
    private final String container;
    private final String algorithm;
    private final boolean rsa;

    public PinAsymmetricCipher(SoftKey key, String certApplyNo, String userCN, String algorithm) {
        this.key = key;
        // The container is certApplyNo when it is non-empty, else userCN; a null or empty result
        // later makes SoftKey.open throw SAR_INVALIDPARAMERR.
        this.container = certApplyNo != null && !certApplyNo.isEmpty() ? certApplyNo : userCN;
        this.algorithm = algorithm;
        // Case-insensitive substring test: "Rsa2048" gives true, while "SM2" or a null algorithm
        // gives false and takes the SM2 path in decrypt.
        this.rsa = algorithm != null && algorithm.toUpperCase(Locale.ROOT).contains("RSA");
    }

    @Override
    public PinAsymmetricCipher setContext(Context context) {
        return this;
    }

    @Override
    public String encrypt(String certBase64, String data) {
        try {
            X509CertificateHolder cert = new X509CertificateHolder(Base64.decode(certBase64, Base64.NO_WRAP));
            // Encryption picks RSA or SM2 from the certificate's own key, not from the algorithm
            // field.
            String enc = Base64.encodeToString(key.encrypt(cert, data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            key.result(new com.renlelio.mkey.sof.entity.ResultVo(0, ResultCode.SAR_OK.desc()));
            return enc;
        } catch (KeyError e) {
            key.fail(e);
        } catch (Exception e) {
            // Any other failure, such as bad Base64, an unparsable certificate or null data, is
            // reported as SAR_INVALIDPARAMERR.
            key.fail(new KeyError(ResultCode.SAR_INVALIDPARAMERR));
        }
        return null;
    }

    @Override
    public String decrypt(String encData, String pin) {
        try {
            // create is false, so a missing container is an error and is never created here;
            // openApp verifies the PIN before any key use.
            Slot s = key.open(container, algorithm, pin, false);
            try {
                String plain = new String(key.decrypt(s, rsa, pin, Base64.decode(encData, Base64.NO_WRAP)), StandardCharsets.UTF_8);
                key.result(new com.renlelio.mkey.sof.entity.ResultVo(0, ResultCode.SAR_OK.desc()));
                return plain;
            } finally {
                key.close(s);
            }
        } catch (KeyError e) {
            key.fail(e);
        } catch (IllegalArgumentException e) {
            key.fail(new KeyError(ResultCode.SAR_INVALIDPARAMERR));
        }
        return null;
    }

    @Override
    public String decryptPinFirst(String pin, String encData) {
        return decrypt(encData, pin);
    }
}
