/*
 * Signs and verifies with one container of a SoftKey. Every signing call goes through run, which
 * opens the container with the PIN, requires its certificate, lets the operation produce bytes,
 * encodes them as Base64, closes the container, and passes the SignResultVo through key.result,
 * both on success and on failure. p7 builds a PKCS#7 SignedData with BouncyCastle around the same
 * signer. The verify methods use only the certificate or the SignedData they are given, and any
 * exception becomes false. The callback methods first get the PIN through key.askPin, then run the
 * matching signing call on key.async and deliver the result to the SignDataCallBack.
 */
package internal.sdk.core.impl.logic.service.signature;

import android.util.Base64;

import com.renlelio.mkey.sof.entity.SignResultVo;
import com.renlelio.mkey.sof.interfaces.SignDataCallBack;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInfoGeneratorBuilder;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.ContentVerifier;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Locale;

import lib.cert.sdk.core.constant.ResultCode;
import sdk.mkey.core.engine.service.logic.core.SoftKey;
import sdk.mkey.core.engine.service.logic.core.SoftKey.KeyError;
import sdk.mkey.core.engine.service.logic.core.SoftKey.Slot;

/**
 * Signing with the signing key of one container (SM3withSM2, or RSA with the hash of signAlg):
 * plain signatures (Base64 DER / PKCS#1) and PKCS#7 SignedData, attached or detached, with the
 * signer's certificate; and their verification.
 */
public class SignatureLogic {
    private final SoftKey key;
    /**
     * certApplyNo when it is non-null and non-empty, otherwise userCN; for example, ("", "Alice")
     * gives "Alice".
     */
    private final String container;
    private final String algorithm;
    /**
     * True when algorithm contains RSA in any case, so "rsa2048" counts; a null algorithm gives
     * false.
     */
    private final boolean rsa;
    private final String signAlg;

    public SignatureLogic(SoftKey key, String certApplyNo, String userCN, String algorithm, String signAlg) {
        this.key = key;
        this.container = certApplyNo != null && !certApplyNo.isEmpty() ? certApplyNo : userCN;
        this.algorithm = algorithm;
        this.rsa = algorithm != null && algorithm.toUpperCase(Locale.ROOT).contains("RSA");
        this.signAlg = signAlg;
    }

    /**
     * The step that runs between opening and closing the container; it receives the open slot and
     * the certificate that has already been checked.
     */
    private interface Op {
        byte[] sign(Slot s, X509CertificateHolder cert) throws Exception;
    }

    private SignResultVo run(String pin, Op op) {
        try {
            Slot s = key.open(container, algorithm, pin, false);
            try {
                X509CertificateHolder cert = key.cert(s, true);
                // With no certificate nothing is signed; the KeyError is caught below and returned
                // with SAR_CERTNOTFOUNTERR as its code.
                if (cert == null) {
                    throw new KeyError(ResultCode.SAR_CERTNOTFOUNTERR);
                }
                // Code 0 with the OK text; the signature is only set if op.sign returns without
                // throwing.
                SignResultVo vo = new SignResultVo(0, ResultCode.SAR_OK.desc());
                vo.setSignData(Base64.encodeToString(op.sign(s, cert), Base64.NO_WRAP));
                return key.result(vo);
            } finally {
                // Runs whether op.sign succeeds or throws, so the container is always closed
                // before a result is built.
                key.close(s);
            }
        } catch (KeyError e) {
            // A KeyError keeps its own code and message in the result.
            return key.result(new SignResultVo(e.code, e.getMessage()));
        } catch (Exception e) {
            // Any other failure becomes SAR_FAIL; String.valueOf turns a null message into the
            // text "null".
            return key.result(new SignResultVo(ResultCode.SAR_FAIL.value(), String.valueOf(e.getMessage())));
        }
    }

    private SignResultVo p7(byte[] data, String pin, boolean attached) {
        return run(pin, (s, cert) -> {
            CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
            // The signer info pairs a BouncyCastle digest calculator with the content signer that
            // key.signer builds for this slot, algorithm and PIN.
            gen.addSignerInfoGenerator(new SignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().setProvider(SoftKey.BC).build())
                    .build(key.signer(s, rsa, signAlg, pin), cert));
            // Embedding the signer's certificate lets verifyP7 find the signer's certificate
            // inside the SignedData itself.
            gen.addCertificate(cert);
            // With attached true the data is carried inside the SignedData; with false only the
            // signature is carried, and the verifier must supply the data.
            return gen.generate(new CMSProcessableByteArray(data), attached).getEncoded();
        });
    }

    private static byte[] utf8(String s) {
        // A null string becomes zero bytes, so signing or verifying null text works on empty
        // content.
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    public SignResultVo signData(String plainText, String pin) {
        return signDataWithByte(utf8(plainText), pin);
    }

    public SignResultVo signDataWithByte(byte[] data, String pin) {
        // This operation does not use the certificate, but run still fails with
        // SAR_CERTNOTFOUNTERR if the container has none.
        return run(pin, (s, cert) -> key.sign(s, rsa, signAlg, pin, data));
    }

    public SignResultVo signDataByP7(String plainText, String pin) {
        // The P7 forms embed the data; the P7De forms below sign it detached.
        return p7(utf8(plainText), pin, true);
    }

    public SignResultVo signDataByP7WithByte(byte[] data, String pin) {
        return p7(data, pin, true);
    }

    public SignResultVo signDataByP7De(String plainText, String pin) {
        return p7(utf8(plainText), pin, false);
    }

    public SignResultVo signDataByP7DeWithByte(byte[] data, String pin) {
        return p7(data, pin, false);
    }

    // ---- verification ----

    public boolean verifySignedData(String certificate, String plainText, String signedData) {
        return verifySignedDataWithByte(certificate, utf8(plainText), signedData);
    }

    public boolean verifySignedDataWithByte(String certificate, byte[] plainData, String signedData) {
        try {
            // The certificate arrives as Base64 DER with no line breaks.
            X509CertificateHolder cert = new X509CertificateHolder(Base64.decode(certificate, Base64.NO_WRAP));
            // RSA or not is decided by the certificate's key, not by this object's algorithm,
            // while the hash still comes from signAlg.
            boolean certRsa = SoftKey.isRsa(cert.getSubjectPublicKeyInfo());
            ContentVerifier v = new JcaContentVerifierProviderBuilder().setProvider(SoftKey.BC).build(cert)
                    .get(SoftKey.signAlgorithm(certRsa, signAlg));
            // The signed bytes are written through the verifier's stream before verify is called;
            // try-with-resources closes the stream first.
            try (OutputStream out = v.getOutputStream()) {
                out.write(plainData);
            }
            return v.verify(Base64.decode(signedData, Base64.NO_WRAP));
        } catch (Exception e) {
            // Malformed Base64, an unreadable certificate and a signature that does not match all
            // give the same false.
            return false;
        }
    }

    private static boolean verifyP7(String signedData, byte[] detached) {
        try {
            byte[] der = Base64.decode(signedData, Base64.NO_WRAP);
            // With detached null the content must be inside the SignedData; otherwise the bytes
            // given are joined to it as its content.
            CMSSignedData sd = detached == null ? new CMSSignedData(der) : new CMSSignedData(new CMSProcessableByteArray(detached), der);
            // No content or no signers gives false; for example, passing a detached signature to
            // verifySignedDataByP7 has no content, so it fails here.
            if (sd.getSignedContent() == null || sd.getSignerInfos().size() == 0) {
                return false;
            }
            for (SignerInformation si : sd.getSignerInfos().getSigners()) {
                @SuppressWarnings("unchecked")
                Collection<X509CertificateHolder> certs = sd.getCertificates().getMatches(si.getSID());
                // Every signer must verify; a signer with no matching certificate or a failed
                // check gives false for the whole structure.
                if (certs.isEmpty() || !si.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(SoftKey.BC).build(certs.iterator().next()))) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean verifySignedDataByP7(String signedData) {
        return verifyP7(signedData, null);
    }

    public boolean verifySignedDataByP7De(String signedData, String plainText) {
        // A null plainText becomes empty content, not the attached path, so it only verifies a
        // signature over zero bytes.
        return verifyP7(signedData, utf8(plainText));
    }

    public boolean verifySignedDataByP7DeWithByte(String signedData, byte[] plainData) {
        return verifyP7(signedData, plainData);
    }

    // ---- the SDK asks for the PIN; the result goes to SignDataCallBack ----

    private void ask(SignDataCallBack cb, boolean cache, java.util.function.Function<String, SignResultVo> op) {
        // askPin gets the PIN and passes it on; the signing call then runs through key.async and
        // its SignResultVo goes to cb.signDataCallBack.
        key.askPin(cb, cache, pin -> key.async(() -> op.apply(pin), cb::signDataCallBack));
    }

    /**
     * Each Cached and NoCache pair calls the same signing method and differs only in the flag
     * passed to askPin.
     */
    public void signDataCached(String plainText, SignDataCallBack cb) {
        ask(cb, true, pin -> signData(plainText, pin));
    }

    public void signDataNoCache(String plainText, SignDataCallBack cb) {
        ask(cb, false, pin -> signData(plainText, pin));
    }

    public void signDataWithByteCached(byte[] data, SignDataCallBack cb) {
        ask(cb, true, pin -> signDataWithByte(data, pin));
    }

    public void signDataWithByteNoCache(byte[] data, SignDataCallBack cb) {
        ask(cb, false, pin -> signDataWithByte(data, pin));
    }

    public void signDataByP7Cached(String plainText, SignDataCallBack cb) {
        ask(cb, true, pin -> signDataByP7(plainText, pin));
    }

    public void signDataByP7NoCache(String plainText, SignDataCallBack cb) {
        ask(cb, false, pin -> signDataByP7(plainText, pin));
    }

    public void signDataByP7WithByteCached(byte[] data, SignDataCallBack cb) {
        ask(cb, true, pin -> signDataByP7WithByte(data, pin));
    }

    public void signDataByP7WithByteNoCache(byte[] data, SignDataCallBack cb) {
        ask(cb, false, pin -> signDataByP7WithByte(data, pin));
    }

    public void signDataByP7DeCached(String plainText, SignDataCallBack cb) {
        ask(cb, true, pin -> signDataByP7De(plainText, pin));
    }

    public void signDataByP7DeNoCache(String plainText, SignDataCallBack cb) {
        ask(cb, false, pin -> signDataByP7De(plainText, pin));
    }

    public void signDataByP7DeWithByteCached(byte[] data, SignDataCallBack cb) {
        ask(cb, true, pin -> signDataByP7DeWithByte(data, pin));
    }

    public void signDataByP7DeWithByteNoCache(byte[] data, SignDataCallBack cb) {
        ask(cb, false, pin -> signDataByP7DeWithByte(data, pin));
    }
}
