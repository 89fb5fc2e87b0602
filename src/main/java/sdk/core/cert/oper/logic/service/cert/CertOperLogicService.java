/*
 * Drives the certificate life cycle of one key container through SoftKey and CaClient. The private
 * request() opens the container's slot and builds a CSR when given a subject. It sends the
 * operation to the CA, imports the returned signing certificate and, when present, the encryption
 * certificate with its enveloped key, then closes the slot. genCsr, save, status, export and read
 * follow the same open, try, close pattern. Public methods that take a PIN run their work through
 * key.async and hand the result to the matching callback, while each WithoutPin method first asks
 * SoftKey for the PIN and then calls its WithPin twin. Errors travel as KeyError and become result
 * objects through key.result or key.fail.
 */
package sdk.core.cert.oper.logic.service.cert;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.renlelio.mkey.sof.entity.ApplyCertResultVo;
import com.renlelio.mkey.sof.entity.CertInfo;
import com.renlelio.mkey.sof.entity.EncKeyInfo;
import com.renlelio.mkey.sof.entity.Enterprise;
import com.renlelio.mkey.sof.entity.GenCSRResultVo;
import com.renlelio.mkey.sof.entity.ResultVo;
import com.renlelio.mkey.sof.entity.User;
import com.renlelio.mkey.sof.entity.UserCert;
import com.renlelio.mkey.sof.interfaces.ApplyEnterpriseCertCallBack;
import com.renlelio.mkey.sof.interfaces.ApplyUserCertCallBack;
import com.renlelio.mkey.sof.interfaces.CheckWhiteListCallBack;
import com.renlelio.mkey.sof.interfaces.DelayCertCallBack;
import com.renlelio.mkey.sof.interfaces.GenEnterpriseCSRCallBack;
import com.renlelio.mkey.sof.interfaces.GenUserCSRCallBack;
import com.renlelio.mkey.sof.interfaces.ReApplyEnterpriseCertCallBack;
import com.renlelio.mkey.sof.interfaces.ReApplyUserCertCallBack;
import com.renlelio.mkey.sof.interfaces.SaveCertCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateCertCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateCertStatusCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateEntInfoCallBack;
import com.renlelio.mkey.sof.interfaces.UpdateUserInfoCallBack;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import lib.cert.sdk.core.constant.ResultCode;
import sdk.mkey.core.engine.service.logic.core.CaClient;
import sdk.mkey.core.engine.service.logic.core.SoftKey;
import sdk.mkey.core.engine.service.logic.core.SoftKey.KeyError;
import sdk.mkey.core.engine.service.logic.core.SoftKey.Slot;

/**
 * The certificate of one container: applying for it at the CA with a key made in the token (and,
 * for a double certificate, importing the encryption key the CA sends enveloped to it), making a
 * CSR, saving certificates issued elsewhere, updating, extending, reading and exporting it, and the
 * lists of the certificates on the device. Results of the CA calls come through the callbacks,
 * on the main thread.
 */
public class CertOperLogicService {
    /**
     * Attribute names in the order getCertInfo uses: indexes 4 to 10 (issuer) and 13 to 19
     * (subject) map onto positions 0 to 6. For example, index 8 gives INFO_OIDS[4], the issuer CN.
     */
    private static final String[] INFO_OIDS = {"C", "O", "OU", "ST", "CN", "L", "E"};
    private final SoftKey key;
    private final String container;
    /**
     * Passed to every key.open of this container along with the container name.
     */
    private final String algorithm;
    /**
     * True for any algorithm name containing RSA in any case; every other name, null included,
     * takes the non-RSA branch of key generation, CSR building and import.
     */
    private final boolean rsa;
    /**
     * Passed to genKey for every new key pair.
     */
    private final int keyLen;
    /**
     * Sent to the CA as the double flag on every request.
     */
    private final boolean isDouble;

    /** The container is the certificate application number, or the user's CN when there is none. */
    public CertOperLogicService(SoftKey key, String certApplyNo, String userCN, String algorithm, int keyLen, boolean isDouble) {
        this.key = key;
        // A null or empty application number falls back to userCN, so ("", "cn1") gives the
        // container "cn1".
        this.container = certApplyNo != null && !certApplyNo.isEmpty() ? certApplyNo : userCN;
        this.algorithm = algorithm;
        // For example, "rsa2048" gives true and "SM2" gives false.
        this.rsa = algorithm != null && algorithm.toUpperCase(Locale.ROOT).contains("RSA");
        // A zero or negative length becomes 2048, so 0 or -1 gives 2048 while 1024 stays 1024.
        this.keyLen = keyLen > 0 ? keyLen : 2048;
        this.isDouble = isDouble;
    }

    // ---- subjects ----

    private static void add(X500NameBuilder b, ASN1ObjectIdentifier oid, String value) {
        // Null or empty values are skipped, so an unset field adds no RDN rather than an empty
        // one.
        if (value != null && !value.isEmpty()) {
            b.addRDN(oid, value);
        }
    }

    private static void addAscii(X500NameBuilder b, ASN1ObjectIdentifier oid, String value, int length) {
        // Accepts only printable ASCII (space to tilde), and a nonzero length must match exactly.
        // A country of "US" passes, while "USA" or a non-ASCII value is silently left out.
        if (value != null && value.matches("[\\x20-\\x7e]+") && (length == 0 || value.length() == length)) {
            b.addRDN(oid, value);
        }
    }

    /**
     * RDNs are added in the order C, ST, L, O, OU, CN, E, which fixes their order in the built
     * name. The country must be two ASCII characters, and the email must be printable ASCII.
     */
    static X500Name subject(User u) {
        X500NameBuilder b = new X500NameBuilder(BCStyle.INSTANCE);
        addAscii(b, BCStyle.C, u.getCountry(), 2);
        add(b, BCStyle.ST, u.getProvince());
        add(b, BCStyle.L, u.getCity());
        add(b, BCStyle.O, u.getOrg());
        add(b, BCStyle.OU, u.getUnit());
        add(b, BCStyle.CN, u.getUserName());
        addAscii(b, BCStyle.E, u.getEmail(), 0);
        return b.build();
    }

    /**
     * The enterprise name fills both O and CN. The credit code goes in as SERIALNUMBER only when
     * it is printable ASCII.
     */
    static X500Name subject(Enterprise e) {
        X500NameBuilder b = new X500NameBuilder(BCStyle.INSTANCE);
        addAscii(b, BCStyle.C, e.getCountry(), 2);
        add(b, BCStyle.ST, e.getProvince());
        add(b, BCStyle.L, e.getCity());
        add(b, BCStyle.O, e.getEntName());
        addAscii(b, BCStyle.SERIALNUMBER, e.getEntCreditCode(), 0);
        add(b, BCStyle.CN, e.getEntName());
        addAscii(b, BCStyle.E, e.getEmail(), 0);
        return b.build();
    }

    // ---- requests to the CA ----

    /**
     * One request to the CA about this container's certificate: with a subject, a CSR goes with it
     * (of a new key when newKey, else of the present one); without a serial, the serial of the
     * present certificate goes. The certificates in the answer are stored.
     */
    private ApplyCertResultVo request(String operation, X500Name subject, boolean newKey, String pin, int months,
                                      String serial, String parameter) {
        try {
            // newKey and the PIN are passed through to open, and the finally below closes the slot
            // on every path.
            Slot s = key.open(container, algorithm, pin, newKey);
            try {
                // Only a null serial is looked up. delay, updateInfo and update pass null and send
                // the present certificate's serial as upper-case hex (255 becomes "FF"). apply
                // passes "" and sends it unchanged, so no certificate needs to exist yet.
                if (serial == null) {
                    serial = currentCert(s).getSerialNumber().toString(16).toUpperCase(Locale.ROOT);
                }
                JsonObject req = new JsonObject();
                if (subject != null) {
                    // genKey makes the key pair and returns its public part, while exportPublic
                    // reads the key already in the container. So an updateInfo CSR needs an
                    // existing key and carries the new subject for it.
                    SubjectPublicKeyInfo pub = newKey ? key.genKey(s, rsa, keyLen, pin) : key.exportPublic(s, rsa, true);
                    req.addProperty("csr", key.csr(s, rsa, pin, subject, pub));
                }
                req.addProperty("certApplyNo", container);
                req.addProperty("months", months);
                req.addProperty("serial", serial);
                req.addProperty("parameter", parameter);
                req.addProperty("double", isDouble);
                // The answer must contain signCert; encCert and encKey are optional.
                JsonObject res = CaClient.call(operation, req);
                // The signing certificate is imported first. Bad Base64 or DER in any returned
                // certificate fails through holder() as a KeyError with SAR_INVALIDPARAMERR.
                key.importSignCert(s, rsa, holder(res.get("signCert").getAsString()));
                // When encCert is present, encKey (if also present) is the enveloped encryption
                // key, decoded from Base64 and imported with it; otherwise null is passed.
                if (res.has("encCert")) {
                    key.importEncCert(s, pin, holder(res.get("encCert").getAsString()),
                            res.has("encKey") ? Base64.decode(res.get("encKey").getAsString(), Base64.NO_WRAP) : null);
                }
                // Code 0 with the SAR_OK description means success; a KeyError below is returned
                // with its own code and message instead.
                return key.result(new ApplyCertResultVo(0, ResultCode.SAR_OK.desc()));
            } finally {
                key.close(s);
            }
        } catch (KeyError e) {
            return key.result(new ApplyCertResultVo(e.code, e.getMessage()));
        }
    }

    /**
     * Used where a certificate is required: a container with no signing certificate fails with
     * SAR_CERTNOTFOUNTERR, which callers catch as KeyError.
     */
    private X509CertificateHolder currentCert(Slot s) {
        X509CertificateHolder cert = key.cert(s, true);
        if (cert == null) {
            throw new KeyError(ResultCode.SAR_CERTNOTFOUNTERR);
        }
        return cert;
    }

    /**
     * Every decoding or parsing failure, bad Base64 included, becomes a KeyError with
     * SAR_INVALIDPARAMERR, so callers have a single error path.
     */
    private static X509CertificateHolder holder(String base64) {
        try {
            return new X509CertificateHolder(Base64.decode(base64, Base64.NO_WRAP));
        } catch (Exception e) {
            throw new KeyError(ResultCode.SAR_INVALIDPARAMERR.value(), "证书格式错误");
        }
    }

    /**
     * Makes a fresh key pair in the container and returns its CSR, with the container name as the
     * application number. Nothing is sent to the CA.
     */
    private GenCSRResultVo genCsr(X500Name subject, String pin) {
        try {
            Slot s = key.open(container, algorithm, pin, true);
            try {
                GenCSRResultVo vo = new GenCSRResultVo(0, ResultCode.SAR_OK.desc());
                vo.setCsr(key.csr(s, rsa, pin, subject, key.genKey(s, rsa, keyLen, pin)));
                vo.setApplicationNo(container);
                return key.result(vo);
            } finally {
                key.close(s);
            }
        } catch (KeyError e) {
            return key.result(new GenCSRResultVo(e.code, e.getMessage()));
        }
    }

    /**
     * Imports certificates issued outside request(): always the signing one, and the encryption
     * one only when encCert is non-empty.
     */
    private ResultVo save(String signCert, String encCert, EncKeyInfo encKeyInfo, String pin) {
        try {
            Slot s = key.open(container, algorithm, pin, false);
            try {
                key.importSignCert(s, rsa, holder(signCert));
                if (encCert != null && !encCert.isEmpty()) {
                    String encKey = encKeyInfo == null ? null : encKeyInfo.getEncKey();
                    String symAlg = encKeyInfo == null ? null : encKeyInfo.getSymAlg();
                    // Accepts only an SM4 algorithm or none named, and refuses a PFX key type. For
                    // example, symAlg "SM4/ECB" passes, while "AES" ends with
                    // SAR_NOTSUPPORTYETERR.
                    if ((symAlg != null && !symAlg.isEmpty() && !symAlg.toUpperCase(Locale.ROOT).startsWith("SM4"))
                            || "PFX".equalsIgnoreCase(encKeyInfo == null ? null : encKeyInfo.getEncKeyType())) {
                        throw new KeyError(ResultCode.SAR_NOTSUPPORTYETERR);
                    }
                    // A missing or empty encKey is passed as null, not as zero bytes.
                    key.importEncCert(s, pin, holder(encCert),
                            encKey == null || encKey.isEmpty() ? null : Base64.decode(encKey, Base64.NO_WRAP));
                }
                return key.result(new ResultVo(0, ResultCode.SAR_OK.desc()));
            } finally {
                key.close(s);
            }
        } catch (KeyError e) {
            return key.fail(e);
        }
    }

    /** Asks the CA about (or, with a status, sets) the present certificate's status. */
    private JsonObject status(Long status, String parameter) {
        // Opened with no PIN and not for a new key. A KeyError from open or currentCert is not
        // caught here; the public callers catch it.
        Slot s = key.open(container, algorithm, null, false);
        try {
            JsonObject req = new JsonObject();
            req.addProperty("serial", currentCert(s).getSerialNumber().toString(16).toUpperCase(Locale.ROOT));
            // Without a status the request carries only the serial and is a query; with one,
            // status and parameter are sent as well.
            if (status != null) {
                req.addProperty("status", status);
                req.addProperty("parameter", parameter);
            }
            return CaClient.call("status", req);
        } finally {
            key.close(s);
        }
    }

    // ---- no PIN ----

    public void updateCertStatus(long status, String parameter, UpdateCertStatusCallBack callBack) {
        key.async(() -> {
            try {
                // The result's description carries the status string from the CA answer, and the
                // code is 0 whenever an answer arrives.
                return key.result(new ResultVo(0, status(status, parameter).get("status").getAsString()));
            } catch (KeyError e) {
                return key.fail(e);
            }
        }, callBack::updateCertStatusCallBack);
    }

    /** Whether the present certificate stands on the CA's list of valid certificates. */
    public void checkWhiteList(Context context, CheckWhiteListCallBack callBack) {
        key.async(() -> {
            try {
                String status = status(null, null).get("status").getAsString();
                // Only the status "valid" counts as success with code 0. Any other string is
                // reported with SAR_FAIL and that string as the description.
                return key.result("valid".equals(status) ? new ResultVo(0, status) : new ResultVo(ResultCode.SAR_FAIL.value(), status));
            } catch (KeyError e) {
                return key.fail(e);
            }
        }, callBack::checkWhiteListCallBack);
    }

    public void delayCert(int months, String parameter, DelayCertCallBack callBack) {
        // Gives no subject and no PIN, so request() sends no CSR and looks up the present serial
        // itself; months and parameter go along with it.
        key.async(() -> request("delay", null, false, null, months, null, parameter), callBack::delayCertCallBack);
    }

    /**
     * sign true reads the signing certificate and false the encryption one. A missing certificate
     * or any error gives "" rather than null.
     */
    private String export(boolean sign) {
        try {
            Slot s = key.open(container, algorithm, null, false);
            try {
                X509CertificateHolder cert = key.cert(s, sign);
                return cert == null ? "" : Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
            } finally {
                key.close(s);
            }
        } catch (KeyError e) {
            key.fail(e);
            return "";
        } catch (java.io.IOException e) {
            return "";
        }
    }

    public String exportUserCert() {
        return export(true);
    }

    public String exportExChangeUserCert() {
        return export(false);
    }

    /**
     * Opens the container, applies f to the present signing certificate and closes the slot. With
     * no certificate or any KeyError, the error goes to key.fail and none is returned.
     */
    private <T> T read(Function<X509CertificateHolder, T> f, T none) {
        try {
            Slot s = key.open(container, algorithm, null, false);
            try {
                return f.apply(currentCert(s));
            } finally {
                key.close(s);
            }
        } catch (KeyError e) {
            // updateCertWithPinNoCache later reads this error back through key.getLastError.
            key.fail(e);
            return none;
        }
    }

    private static String rdn(X500Name name, String attribute) {
        // BCStyle maps the short name to its OID, so "E" finds the email attribute. Only the first
        // value of the first matching RDN is read, and a missing attribute gives "".
        RDN[] rdns = name.getRDNs(BCStyle.INSTANCE.attrNameToOID(attribute));
        if (rdns.length == 0) {
            return "";
        }
        Object v = rdns[0].getFirst().getValue();
        // An ASN1String gives its text; any other type falls back to toString().
        return v instanceof ASN1String ? ((ASN1String) v).getString() : v.toString();
    }

    private static String date(Date d) {
        // Uses a new SimpleDateFormat on each call, so no instance is shared between threads.
        // Times are shown in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(d);
    }

    /**
     * One field of the certificate: 1 version, 2 subject CN, 3 serial, 4-10 issuer C, O, OU, ST,
     * CN, L, E, 11 not before, 12 not after, 13-19 subject C, O, OU, ST, CN, L, E.
     */
    public String getCertInfo(int index) {
        // The index picks the field. For example, index 15 gives INFO_OIDS[2], the subject OU,
        // while 0, 20 or any other value outside 1 to 19 gives "".
        return read(c -> {
            if (index == 1) return String.valueOf(c.getVersionNumber());
            if (index == 2) return rdn(c.getSubject(), "CN");
            if (index == 3) return c.getSerialNumber().toString(16).toUpperCase(Locale.ROOT);
            if (index >= 4 && index <= 10) return rdn(c.getIssuer(), INFO_OIDS[index - 4]);
            if (index == 11) return date(c.getNotBefore());
            if (index == 12) return date(c.getNotAfter());
            if (index >= 13 && index <= 19) return rdn(c.getSubject(), INFO_OIDS[index - 13]);
            return "";
        }, "");
    }

    /** The subject attribute with the OID, else the hex value of the extension with it. */
    public String getCertInfoByOid(String oid) {
        return read(c -> {
            ASN1ObjectIdentifier id = new ASN1ObjectIdentifier(oid);
            RDN[] rdns = c.getSubject().getRDNs(id);
            if (rdns.length > 0) {
                Object v = rdns[0].getFirst().getValue();
                return v instanceof ASN1String ? ((ASN1String) v).getString() : v.toString();
            }
            Extension ext = c.getExtension(id);
            // Returns the extension's inner octets as lowercase hex, still DER-encoded, so the
            // bytes 04 01 give "0401".
            return ext == null ? "" : org.bouncycastle.util.encoders.Hex.toHexString(ext.getExtnValue().getOctets());
        }, "");
    }

    // ---- lists ----

    private UserCert certs(String app) {
        // Lists one app's containers, leaving out any without a signing certificate, so the list
        // can be empty but is not null.
        UserCert uc = new UserCert();
        uc.setAppName(app);
        List<CertInfo> list = new ArrayList<>();
        for (String name : key.containerNames(app)) {
            Slot s = key.open(app, name, null, null, false);
            try {
                X509CertificateHolder c = key.cert(s, true);
                if (c != null) {
                    list.add(info(name, c));
                }
            } finally {
                // Closing in finally releases each slot even when reading fails, but a KeyError
                // still ends the whole listing.
                key.close(s);
            }
        }
        uc.setCertList(list);
        return uc;
    }


    private static CertInfo info(String container, X509CertificateHolder c) {
        CertInfo i = new CertInfo();
        i.setSerial(c.getSerialNumber().toString(16).toUpperCase(Locale.ROOT));
        i.setCertApplyNo(container);
        i.setStartDate(date(c.getNotBefore()));
        i.setEndDate(date(c.getNotAfter()));
        // Only the raw key bits of the SubjectPublicKeyInfo, without the algorithm identifier, go
        // into publicKey as Base64.
        i.setPublicKey(Base64.encodeToString(c.getSubjectPublicKeyInfo().getPublicKeyData().getBytes(), Base64.NO_WRAP));
        // BouncyCastle's finder has no name for SM3withSM2 and gives its OID.
        i.setSignAlg(GMObjectIdentifiers.sm2sign_with_sm3.equals(c.getSignatureAlgorithm().getAlgorithm()) ? "SM3withSM2"
                : new DefaultAlgorithmNameFinder().getAlgorithmName(c.getSignatureAlgorithm()));
        i.setSubjectCN(rdn(c.getSubject(), "CN"));
        i.setSubject(c.getSubject().toString());
        i.setIssuer(c.getIssuer().toString());
        i.setVersion(String.valueOf(c.getVersionNumber()));
        return i;
    }

    /** The certificates of the user named in initialize. */
    public UserCert getUserList() {
        try {
            // Any KeyError, whether from listing or from a single container, turns the whole
            // result into null after key.fail.
            return certs(key.appName());
        } catch (KeyError e) {
            key.fail(e);
            return null;
        }
    }

    /** The certificates of every user on the device. */
    public List<UserCert> getAllUserList() {
        try {
            List<UserCert> list = new ArrayList<>();
            // Adds one UserCert per app name in the order appNames gives; a failure in any app
            // makes the whole list null.
            for (String app : key.appNames()) {
                list.add(certs(app));
            }
            return list;
        } catch (KeyError e) {
            key.fail(e);
            return null;
        }
    }

    // ---- with the PIN passed in ----

    public void applyUserCertWithPinNoCache(User user, String pin, int months, String parameter, ApplyUserCertCallBack cb) {
        // The serial "" skips the present-certificate lookup, because a first application has no
        // certificate yet; a new key is made and months is sent.
        key.async(() -> request("apply", subject(user), true, pin, months, "", parameter), cb::applyUserCertCallBack);
    }

    public void applyEnterpriseCertWithPinNoCache(Enterprise ent, String pin, int months, String parameter, ApplyEnterpriseCertCallBack cb) {
        key.async(() -> request("apply", subject(ent), true, pin, months, "", parameter), cb::applyEnterpriseCertCallBack);
    }

    public void reApplyUserCertWithPinNoCache(User user, String pin, String certSerial, String parameter, ReApplyUserCertCallBack cb) {
        // The caller's certSerial is sent with 0 months; a null certSerial makes request() look up
        // the present serial instead.
        key.async(() -> request("reapply", subject(user), true, pin, 0, certSerial, parameter), cb::reApplyUserCertCallBack);
    }

    public void reApplyEnterpriseCertWithPinNoCache(Enterprise ent, String pin, String certSerial, String parameter, ReApplyEnterpriseCertCallBack cb) {
        key.async(() -> request("reapply", subject(ent), true, pin, 0, certSerial, parameter), cb::reApplyEnterpriseCertCallBack);
    }

    public void genUserCSRWithPinNoCache(User user, String pin, GenUserCSRCallBack cb) {
        key.async(() -> genCsr(subject(user), pin), cb::genUserCSRCallBack);
    }

    public void genEnterpriseCSRWithPinNoCache(Enterprise ent, String pin, GenEnterpriseCSRCallBack cb) {
        key.async(() -> genCsr(subject(ent), pin), cb::genEnterpriseCSRCallBack);
    }

    public void updateUserInfoWithPinNoCache(User user, String pin, String parameter, UpdateUserInfoCallBack cb) {
        // newKey is false, so the CSR is built for the key already in the container and only the
        // subject changes.
        key.async(() -> request("updateInfo", subject(user), false, pin, 0, null, parameter), cb::updateUserInfoCallBack);
    }

    public void updateEntInfoWithPinNoCache(Enterprise ent, String pin, String parameter, UpdateEntInfoCallBack cb) {
        key.async(() -> request("updateInfo", subject(ent), false, pin, 0, null, parameter), cb::updateEntInfoCallBack);
    }

    public void saveCertWithPinNoCache(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType, String pin, SaveCertCallBack cb) {
        key.async(() -> save(signCert, encCert, encKeyInfo, pin), cb::saveCertCallBack);
    }

    /** A new key and a new certificate of the same subject, for the months asked. */
    public void updateCertWithPinNoCache(int months, String pin, String parameter, UpdateCertCallBack cb) {
        key.async(() -> {
            // The new CSR copies the present certificate's subject. With no certificate, read()
            // has already recorded the error, and its code and description are returned instead.
            X500Name subject = read(X509CertificateHolder::getSubject, null);
            if (subject == null) {
                return key.result(new ApplyCertResultVo(key.getLastError().getResultCode(), key.getLastError().getResultDesc()));
            }
            // newKey is true and serial is null, so a fresh key is made for the same subject and
            // request() sends the present serial.
            return request("update", subject, true, pin, months, null, parameter);
        }, cb::updateCertCallBack);
    }

    // ---- the SDK asks for the PIN ----

    private void withPin(Object callBack, boolean cache, java.util.function.Consumer<String> op) {
        // key.askPin gets the PIN and hands it to op. cache is true in every ...Cache variant and
        // false in every ...NoCache one.
        key.askPin(callBack, cache, op);
    }

    public void applyUserCertWithoutPinCache(User user, int months, String parameter, ApplyUserCertCallBack cb) {
        // Each WithoutPin method only wraps its WithPin twin, so the CA work still runs through
        // key.async once the PIN is in hand.
        withPin(cb, true, pin -> applyUserCertWithPinNoCache(user, pin, months, parameter, cb));
    }

    public void applyUserCertWithoutPinNoCache(User user, int months, String parameter, ApplyUserCertCallBack cb) {
        withPin(cb, false, pin -> applyUserCertWithPinNoCache(user, pin, months, parameter, cb));
    }

    public void applyEnterpriseCertWithoutPinCache(Enterprise ent, int months, String parameter, ApplyEnterpriseCertCallBack cb) {
        withPin(cb, true, pin -> applyEnterpriseCertWithPinNoCache(ent, pin, months, parameter, cb));
    }

    public void applyEnterpriseCertWithoutPinNoCache(Enterprise ent, int months, String parameter, ApplyEnterpriseCertCallBack cb) {
        withPin(cb, false, pin -> applyEnterpriseCertWithPinNoCache(ent, pin, months, parameter, cb));
    }

    public void reApplyUserCertWithoutPinCache(User user, String certSerial, String parameter, ReApplyUserCertCallBack cb) {
        withPin(cb, true, pin -> reApplyUserCertWithPinNoCache(user, pin, certSerial, parameter, cb));
    }

    public void reApplyUserCertWithoutPinNoCache(User user, String certSerial, String parameter, ReApplyUserCertCallBack cb) {
        withPin(cb, false, pin -> reApplyUserCertWithPinNoCache(user, pin, certSerial, parameter, cb));
    }

    public void reApplyEnterpriseCertWithoutPinCache(Enterprise ent, String certSerial, String parameter, ReApplyEnterpriseCertCallBack cb) {
        withPin(cb, true, pin -> reApplyEnterpriseCertWithPinNoCache(ent, pin, certSerial, parameter, cb));
    }

    public void reApplyEnterpriseCertWithoutPinNoCache(Enterprise ent, String certSerial, String parameter, ReApplyEnterpriseCertCallBack cb) {
        withPin(cb, false, pin -> reApplyEnterpriseCertWithPinNoCache(ent, pin, certSerial, parameter, cb));
    }

    public void genUserCSRWithoutPinCache(User user, GenUserCSRCallBack cb) {
        withPin(cb, true, pin -> genUserCSRWithPinNoCache(user, pin, cb));
    }

    public void genUserCSRWithoutPinNoCache(User user, GenUserCSRCallBack cb) {
        withPin(cb, false, pin -> genUserCSRWithPinNoCache(user, pin, cb));
    }

    public void genEnterpriseCSRWithoutPinCache(Enterprise ent, GenEnterpriseCSRCallBack cb) {
        withPin(cb, true, pin -> genEnterpriseCSRWithPinNoCache(ent, pin, cb));
    }

    public void genEnterpriseCSRWithoutPinNoCache(Enterprise ent, GenEnterpriseCSRCallBack cb) {
        withPin(cb, false, pin -> genEnterpriseCSRWithPinNoCache(ent, pin, cb));
    }

    public void updateUserInfoWithoutPinCache(User user, String parameter, UpdateUserInfoCallBack cb) {
        withPin(cb, true, pin -> updateUserInfoWithPinNoCache(user, pin, parameter, cb));
    }

    public void updateUserInfoWithoutPinNoCache(User user, String parameter, UpdateUserInfoCallBack cb) {
        withPin(cb, false, pin -> updateUserInfoWithPinNoCache(user, pin, parameter, cb));
    }

    public void updateEntInfoWithoutPinCache(Enterprise ent, String parameter, UpdateEntInfoCallBack cb) {
        withPin(cb, true, pin -> updateEntInfoWithPinNoCache(ent, pin, parameter, cb));
    }

    public void updateEntInfoWithoutPinNoCache(Enterprise ent, String parameter, UpdateEntInfoCallBack cb) {
        withPin(cb, false, pin -> updateEntInfoWithPinNoCache(ent, pin, parameter, cb));
    }

    public void saveCertWithoutPinCache(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType, SaveCertCallBack cb) {
        withPin(cb, true, pin -> saveCertWithPinNoCache(signCert, encCert, encKeyInfo, protectedType, pin, cb));
    }

    public void saveCertWithoutPinNoCache(String signCert, String encCert, EncKeyInfo encKeyInfo, String protectedType, SaveCertCallBack cb) {
        withPin(cb, false, pin -> saveCertWithPinNoCache(signCert, encCert, encKeyInfo, protectedType, pin, cb));
    }

    public void updateCertWithoutPinCache(int months, String parameter, UpdateCertCallBack cb) {
        withPin(cb, true, pin -> updateCertWithPinNoCache(months, pin, parameter, cb));
    }

    public void updateCertWithoutPinNoCache(int months, String parameter, UpdateCertCallBack cb) {
        withPin(cb, false, pin -> updateCertWithPinNoCache(months, pin, parameter, cb));
    }
}
