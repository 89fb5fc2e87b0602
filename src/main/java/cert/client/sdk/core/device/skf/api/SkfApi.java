/*
 * Declares the calls of an SKF-style token device: device setup, applications and containers, PIN
 * handling, key generation and import, certificates, hashing, signing, verifying and encryption.
 * Handles form a chain. openApplication or createApplication yield the appHandle used by the
 * container and PIN calls, and openContainer or createContainer yield the containerHandle used by
 * the key calls. digestInit yields the hashHandle that digest takes, and closeHandle releases a
 * handle. Integer and Long arguments are immutable boxes, so they only carry values into the call.
 * Results come back in byte[] and String[] arrays that the caller allocates.
 */
package cert.client.sdk.core.device.skf.api;

/**
 * The SKF (GM/T 0016) device API of the soft token. Handles (Long) are chosen by the caller and
 * bound by the open/create calls; every method returns 0 (SAR_OK) or a SAR_ error code.
 */
public interface SkfApi {
    /**
     * The PIN is passed on each signing call, not held by a separate login on the container.
     */
    int eccSignData(Long containerHandle, String pin, byte[] data, int dataLen, byte[] eccSignatureBlob, Integer eccSignatureBlobLen);

    /**
     * Takes no handle or PIN: the public key arrives as a blob from the caller. The same holds for
     * rsaVerify and the ext* calls.
     */
    int eccVerify(byte[] eccPublicKeyBlob, int eccPublicKeyBlobLen, byte[] data, int dataLen, byte[] eccSignatureBlob, int eccSignatureBlobLen);

    int exportRsaPublicKey(Long containerHandle, boolean signCertFlag, byte[] rsaPublicKeyBlob, Integer rsaPublicKeyBlobLen);

    int createApplication(String appName, String pin, int maxRetryCount, int createFileRights, Long appHandle);

    int eccPriKeyOperation(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] plainData, Integer plainDataLen);

    /**
     * The threshold calls come in Part and Full pairs. The Full forms take extra inputs (dataT2,
     * or data2, data3 and rValue) besides the container's key.
     */
    int thresholdSignDataPart(Long containerHandle, String pin, byte[] data, int dataLen, byte[] thresholdSignatureBlob, Integer thresholdSignatureBlobLen);

    int verifyPin(Long appHandle, String pin, Integer remainRetryCount);

    int thresholdDecryptFull(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] dataT2, int dataT2Len, byte[] plainData, Integer plainDataLen);

    int closeHandle(Long objectHandle);

    int genRsaKeyPair(Long containerHandle, String pin, int bitsLen, byte[] rsaPublicKeyBlob, Integer rsaPublicKeyBlobLen);

    int digest(Long hashHandle, byte[] data, int dataLen, byte[] hashData, Integer hashDataLen);

    int exportCertificate(Long containerHandle, boolean signCertFlag, byte[] certData, Integer certDataLen);

    /**
     * Takes only the application handle and no PIN of any kind.
     */
    int unlockPin(Long appHandle, Integer remainRetryCount);

    /**
     * symAlg names the symmetric algorithm for the encrypted private key that is imported with the
     * encryption certificate.
     */
    int importEncryptKeyPair(Long containerHandle, String pin, byte[] encryptCert, int encryptCertLen, byte[] encryptedPrikey, int encryptedPrikeyLen, int symAlg);

    int extEccEncrypt(byte[] eccPubKeyBlob, int eccPubKeyBlobLen, byte[] plainText, int plainTextLen, byte[] eccCipherBlob, Integer eccCipherBlobLen);

    int rsaSignData(Long containerHandle, String pin, byte[] data, int dataLen, byte[] rsaSignatureData, Integer rsaSignatureDataLen);

    int importCertificate(Long containerHandle, boolean signCertFlag, byte[] cert, int certLen);

    int deleteApplication(String appName);

    int thresholdDecryptFullBySign(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] dataT2, int dataT2Len, byte[] plainData, Integer plainDataLen);

    /**
     * Names are written into the array the caller passes, so it must be allocated large enough
     * beforehand.
     */
    int enumContainer(Long appHandle, String[] containerNameInfo);

    int initDevice(String packagePath, String packageName, String imeiAndImsi);

    int openContainer(Long appHandle, String containerName, Long containerHandle);

    int genEccKeyPair(Long containerHandle, String pin, byte[] eccPublicKeyBlob, Integer eccPublicKeyBlobLen);

    int extRsaPubKeyOperation(byte[] rsaPubKeyBlob, int rsaPubKeyBlobLen, byte[] input, int inputLen, byte[] cipherData, Integer cipherDataLen);

    int thresholdDecryptPartBySign(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] plainData, Integer plainDataLen);

    int getRemainRetryCount(Long appHandle, Integer maxRetryCount, Integer remainRetryCount);

    int importEccKeyPair(Long containerHandle, String pin, byte[] eccEnvelopedKeyBlob, int eccEnvelopedKeyBlobLen);

    int thresholdDecryptPart(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] plainData, Integer plainDataLen);

    int rsaPriKeyOperation(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] plainData, Integer plainDataLen);

    int thresholdSignDataFull(Long containerHandle, String pin, byte[] data2, int data2Len, byte[] data3, int data3Len, byte[] rValue, int rLen, byte[] thresholdSignatureBlob, Integer thresholdSignatureBlobLen);

    int genThresholdKeyPair(Long containerHandle, String pin, byte[] keyBlob1, Integer keyBlob1Len, byte[] thresholdEnvelopedKeyBlob, Integer thresholdEnvelopedKeyBlobLen);

    int openApplication(String appName, Long appHandle);

    /**
     * symkey has only an output length argument, and encprikey has none.
     */
    int sm1ExportKey(Long containerHandle, String pin, int keyType, byte[] eccEnvelopedKeyBlob, int eccEnvelopedKeyBlobLen, byte[] encprikey, byte[] symkey, Integer symkeylen);

    int rsaVerify(byte[] rsaPublicKeyBlob, int rsaPublicKeyBlobLen, byte[] data, int dataLen, byte[] signature, int signatureLen);

    int exportEccPublicKey(Long containerHandle, boolean signCertFlag, byte[] eccPublicKeyBlob, Integer eccPublicKeyBlobLen);

    int createContainer(Long appHandle, String containerName, Long containerHandle);

    int enumApplication(String[] appNameInfo);

    int changePin(Long appHandle, String oldPin, String newPin, Integer remainRetryCount);

    /**
     * The public key blob and signID are given at init time. The resulting hashHandle then goes to
     * digest.
     */
    int digestInit(int algID, byte[] eccPublicKeyBlob, int eccPublicKeyBlobLen, byte[] signID, int signIDLen, Long hashHandle);

    int deleteContainer(Long appHandle, String containerName);

    /**
     * A class implementing this overrides Object.finalize with a public method, so the garbage
     * collector may also call it.
     */
    void finalize();
}
