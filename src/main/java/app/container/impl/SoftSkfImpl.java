/*
 * Adapts the SkfApi interface to the SoftMethods software implementation. Each SkfApi method logs
 * its arguments through LogWriter, calls the matching SoftMethods method, logs the int it gets
 * back, and returns that int unchanged. The constructor fills two public fields: a Database from
 * the provider that ConfigRegistry returns, and the SoftMethods reference through which all
 * operations pass. The class keeps no handles or session data, so any required call order, such as
 * opening an application before a container, is enforced only inside SoftMethods. PINs, and the
 * plaintext or input of the two external-key operations, are masked as *** in the logs, while
 * other byte arrays are logged in full.
 */
package app.container.impl;

import com.renlelio.SecureCredential.CoreComponent.SoftMethods;
import sdk.mkey.core.engine.service.provider.DatabaseProvider;
import sdk.mkey.core.engine.service.provider.registry.ConfigRegistry;
import cert.client.sdk.core.device.skf.api.SkfApi;
import app.softkey.sdk.core.util.Database;
import sdk.mkey.core.engine.log.LogWriter;

import java.util.Arrays;

/**
 * Nothing here catches an exception, so anything thrown by SoftMethods or LogWriter goes straight
 * to the caller. In that case the second log line of the method is skipped. The returned ints are
 * SoftMethods status codes, passed back without mapping.
 */
public class SoftSkfImpl implements SkfApi {
    /**
     * Public and mutable; the constructor sets it from the registered provider, and callers may
     * replace it later without affecting softMethods.
     */
    public Database database = null;

    /**
     * Every operation delegates through this one reference; because it is public, replacing it
     * redirects all later calls on this instance.
     */
    public SoftMethods softMethods;

    /**
     * The field initializer runs before the constructor body, so database is still null at the
     * check and is always taken from dp.getDatabase(). getProvider() is called unconditionally; if
     * it returns null, dp.getDatabase() throws NullPointerException and construction fails before
     * softMethods is set.
     */
    public SoftSkfImpl () {
        DatabaseProvider dp = ConfigRegistry.getProvider();
        if(database == null){
            database = dp.getDatabase();
        }

        // Fetched after the database lookup, so a failing provider lookup stops construction
        // before SoftMethods.getInstance() is reached.
        softMethods = SoftMethods.getInstance();
    }

    /**
     * Logs the handle, the data and the signature buffer as it stands before the call, with the
     * PIN shown as ***. Whatever SKFECCSignData writes into eccSignatureBlob never appears in the
     * log; only its status int does.
     */
    @Override
    public int eccSignData(Long containerHandle, String pin, byte[] data, int dataLen, byte[] eccSignatureBlob, Integer eccSignatureBlobLen) {
        LogWriter.log("ECC签名 softMethods.ECCSignData:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  data:"+Arrays.toString(data)+
                        "  dataLen:"+dataLen+
                        "  eccSignatureBlob:"+Arrays.toString(eccSignatureBlob)+
                        "  eccSignatureBlobLen:"+eccSignatureBlobLen,
                false);
        // Arguments go through unchanged and in declared order. dataLen is not compared with
        // data.length here, so a mismatch is left to SoftMethods to detect.
        int result = softMethods.SKFECCSignData(containerHandle, pin, data, dataLen, eccSignatureBlob, eccSignatureBlobLen);
        // Written only when the call returns normally; if SKFECCSignData throws, this line is
        // skipped.
        LogWriter.log("ECC签名 softMethods.ECCSignData:",null,"  result:"+result,false);
        return result;
    }

    /**
     * Takes no handle or PIN: the public key, the data and the signature all arrive as byte
     * arrays. The verdict is whatever int SKFECCVerify returns, so the meaning of success and
     * failure follows SoftMethods' codes.
     */
    @Override
    public int eccVerify(byte[] eccPublicKeyBlob, int eccPublicKeyBlobLen, byte[] data, int dataLen, byte[] eccSignatureBlob, int eccSignatureBlobLen) {
        LogWriter.log("ECC验签 softMethods.ECCVerify:",null,
                "  eccPublicKeyBlob:"+Arrays.toString(eccPublicKeyBlob)+
                        "  eccPublicKeyBlobLen:"+eccPublicKeyBlobLen+
                        "  data:"+Arrays.toString(data)+
                        "  dataLen:"+dataLen+
                        "  eccSignatureBlob:"+Arrays.toString(eccSignatureBlob)+
                        "  eccSignatureBlobLen:"+eccSignatureBlobLen,
                false);
        int result = softMethods.SKFECCVerify(eccPublicKeyBlob, eccPublicKeyBlobLen, data, dataLen, eccSignatureBlob, eccSignatureBlobLen);
        LogWriter.log("ECC验签 softMethods.ECCVerify:",null,"  result:"+result,false);
        return result;
    }

    /**
     * signCertFlag is logged and forwarded without being read here. rsaPublicKeyBlob is logged
     * with its content before the call.
     */
    @Override
    public int exportRsaPublicKey(Long containerHandle, boolean signCertFlag, byte[] rsaPublicKeyBlob, Integer rsaPublicKeyBlobLen) {
        LogWriter.log("导出RSA公钥 softMethods.SKFExportRSAPublicKey:",null,
                "  containerHandle:"+containerHandle+
                        "  signCertFlag:"+signCertFlag+
                        "  rsaPublicKeyBlob:"+Arrays.toString(rsaPublicKeyBlob)+
                        "  rsaPublicKeyBlobLen:"+rsaPublicKeyBlobLen,
                false);

        int result = softMethods.SKFExportRSAPublicKey(containerHandle,signCertFlag, rsaPublicKeyBlob, rsaPublicKeyBlobLen);
        LogWriter.log("导出RSA公钥 softMethods.SKFExportRSAPublicKey:",null,"  result:"+result,false);

        return result;
    }

    /**
     * Logs the name, retry limit and rights, masking the PIN. maxRetryCount and createFileRights
     * are not range-checked, so a value such as 0 or -1 goes straight to SKFCreateApplication.
     */
    @Override
    public int createApplication(String appName, String pin, int maxRetryCount, int createFileRights, Long appHandle) {
        LogWriter.log("创建应用 softMethods.CreateApplication:",null,
                "  appName:"+appName+
                        "  pin:***"+
                        "  maxRetryCount:"+maxRetryCount+
                        "  createFileRights:"+createFileRights+
                        "  appHandle:"+appHandle,
                false);
        int result = softMethods.SKFCreateApplication(appName, pin, maxRetryCount, createFileRights, appHandle);
        LogWriter.log("创建应用 softMethods.CreateApplication:",null,"  result:"+result,false);
        return result;
    }

    /**
     * plainData is logged before the call, so a fresh new byte[4] shows as [0, 0, 0, 0]. What
     * SKFECCPriKeyOperation later writes into it never appears in the log.
     */
    @Override
    public int eccPriKeyOperation(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] plainData, Integer plainDataLen) {
        LogWriter.log("ECC私钥解密 softMethods.ECCPriKeyOperation:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  encryptedData:"+Arrays.toString(encryptedData)+
                        "  encryptedDataLen:"+encryptedDataLen+
                        "  plainData:"+Arrays.toString(plainData)+
                        "  plainDataLen:"+plainDataLen,
                false);
        int result = softMethods.SKFECCPriKeyOperation( containerHandle, pin,  encryptedData, encryptedDataLen,  plainData, plainDataLen);
        LogWriter.log("ECC私钥解密 softMethods.ECCPriKeyOperation:",null,"  result:"+result,false);
        return result;
    }

    /**
     * A null buffer logs as the text null, because Arrays.toString(null) returns that string.
     * Logging therefore does not fail when thresholdSignatureBlob is null; whether a null is
     * accepted is up to SKFThresholdSignDataPart.
     */
    @Override
    public int thresholdSignDataPart(Long containerHandle, String pin, byte[] data, int dataLen, byte[] thresholdSignatureBlob, Integer thresholdSignatureBlobLen) {
        LogWriter.log(" 生成SM2门限部分签名值 softMethods.ThresholdSignDataPart:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  data:"+Arrays.toString(data)+
                        "  dataLen:"+dataLen+
                        "  thresholdSignatureBlob:"+Arrays.toString(thresholdSignatureBlob)+
                        "  thresholdSignatureBlobLen:"+thresholdSignatureBlobLen,
                false);

        int result =  softMethods.SKFThresholdSignDataPart(containerHandle, pin, data, dataLen, thresholdSignatureBlob, thresholdSignatureBlobLen);
        LogWriter.log(" 生成SM2门限部分签名值 softMethods.ThresholdSignDataPart:",null,"  result:"+result,false);
        return result;
    }

    /**
     * Only the handle and retry count appear in the log, with the PIN shown as ***. The status
     * from SKFVerifyPIN is not interpreted here, so this class does not tell a wrong PIN apart
     * from any other failure.
     */
    @Override
    public int verifyPin(Long appHandle, String pin, Integer remainRetryCount) {
        LogWriter.log(" 校验PIN softMethods.VerifyPIN:",null,
                "  appHandle:"+appHandle+
                        "  pin:***"+
                        "  remainRetryCount:"+remainRetryCount,
                false);
        int result = softMethods.SKFVerifyPIN(appHandle, pin, remainRetryCount);
        LogWriter.log(" 校验PIN softMethods.VerifyPIN:",null,"  result:"+result,false);
        return result;
    }

    /**
     * Takes two inputs, encryptedData and dataT2, each with its own length, and forwards all eight
     * arguments in declared order. Nothing compares the lengths with the array sizes, so swapping
     * encryptedDataLen and dataT2Len would not be caught here.
     */
    @Override
    public int thresholdDecryptFull(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] dataT2, int dataT2Len, byte[] plainData, Integer plainDataLen) {
        LogWriter.log(" 生成SM2门限全部解密数据 softMethods.ThresholdDecryptFull:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  encryptedData:"+Arrays.toString(encryptedData)+
                        "  encryptedDataLen:"+encryptedDataLen+
                        "  dataT2:"+Arrays.toString(dataT2)+
                        "  dataT2Len:"+dataT2Len+
                        "  plainData:"+Arrays.toString(plainData)+
                        "  plainDataLen:"+plainDataLen,
                false);
        int result =  softMethods.SKFThresholdDecryptFull(containerHandle,  pin,  encryptedData,  encryptedDataLen, dataT2,  dataT2Len,  plainData,  plainDataLen);
        LogWriter.log(" 生成SM2门限全部解密数据 softMethods.ThresholdDecryptFull:",null,"  result:"+result,false);
        return result;
    }

    /**
     * The same single call is used whatever objectHandle refers to. A null Long is logged as null
     * through string concatenation and is still passed to SKFCloseHandle.
     */
    @Override
    public int closeHandle(Long objectHandle) {
        LogWriter.log("关闭容器 softMethods.CloseHandle:",null,"  objectHandle:"+objectHandle,false);
        int result =  softMethods.SKFCloseHandle(objectHandle);
        LogWriter.log("关闭容器 softMethods.CloseHandle:",null,"  result:"+result,false);
        return result;
    }

    /**
     * bitsLen is forwarded without validation, so whether a value such as 1024 or 2048 is accepted
     * is decided by SKFGenRSAKeyPair.
     */
    @Override
    public int genRsaKeyPair(Long containerHandle, String pin, int bitsLen, byte[] rsaPublicKeyBlob, Integer rsaPublicKeyBlobLen) {
        LogWriter.log("生成RSA签名密钥对 softMethods.SKFGenRSAKeyPair:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  bitsLen:"+bitsLen+
                        "  rsaPublicKeyBlob:"+Arrays.toString(rsaPublicKeyBlob)+
                        "  rsaPublicKeyBlobLen:"+rsaPublicKeyBlobLen,
                false);
        int result =  softMethods.SKFGenRSAKeyPair( containerHandle,  pin,  bitsLen,  rsaPublicKeyBlob,  rsaPublicKeyBlobLen);
        LogWriter.log("生成RSA签名密钥对 softMethods.SKFGenRSAKeyPair:",null,"  result:"+result,false);

        return  result;
    }

    /**
     * hashHandle is passed through as given. This class does not tie it to any digestInit call, so
     * any pairing between them exists only inside SoftMethods.
     */
    @Override
    public int digest(Long hashHandle, byte[] data, int dataLen, byte[] hashData, Integer hashDataLen) {
        LogWriter.log("单组数据密码杂凑 softMethods.Digest:",null,
                "  hashHandle:"+hashHandle+
                        "  data:"+Arrays.toString(data)+
                        "  dataLen:"+dataLen+
                        "  hashData:"+Arrays.toString(hashData)+
                        "  hashDataLen:"+hashDataLen,
                false);
        int result =  softMethods.SKFDigest( hashHandle,  data,  dataLen,  hashData, hashDataLen);
        LogWriter.log("单组数据密码杂凑 softMethods.Digest:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * certData is logged in full before the call. For a new byte[2048] output buffer, the log line
     * therefore carries 2048 comma-separated zeros.
     */
    @Override
    public int exportCertificate(Long containerHandle, boolean signCertFlag, byte[] certData, Integer certDataLen) {
        LogWriter.log("导出数字证书 softMethods.SKFExportCertificate:",null,
                "  containerHandle:"+containerHandle+
                        "  signCertFlag:"+signCertFlag+
                        "  certData:"+Arrays.toString(certData)+
                        "  certDataLen:"+certDataLen,
                false);
        int result =  softMethods.SKFExportCertificate( containerHandle,  signCertFlag,  certData,  certDataLen);
        LogWriter.log("导出数字证书 softMethods.SKFExportCertificate:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Takes no PIN, so nothing is masked; only the handle and the retry count are logged before
     * calling SKFUnlockPIN.
     */
    @Override
    public int unlockPin(Long appHandle, Integer remainRetryCount) {
        LogWriter.log(" 解锁PIN softMethods.SKFUnlockPIN:",null,
                "  appHandle:"+appHandle+
                        "  remainRetryCount:"+remainRetryCount,
                false);
        int result =  softMethods.SKFUnlockPIN( appHandle,  remainRetryCount);
        LogWriter.log(" 解锁PIN softMethods.SKFUnlockPIN:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The certificate and the encrypted private key are logged in full, and only the PIN is
     * masked. symAlg is forwarded as a bare int, with no translation to an algorithm here.
     */
    @Override
    public int importEncryptKeyPair(Long containerHandle, String pin, byte[] encryptCert, int encryptCertLen, byte[] encryptedPrikey, int encryptedPrikeyLen, int symAlg) {
        LogWriter.log(" 导入密钥保护结构 softMethods.SKFImportEncryptKeyPair:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  encryptCert:"+Arrays.toString(encryptCert)+
                        "  encryptCertLen:"+encryptCertLen+
                        "  encryptedPrikey:"+Arrays.toString(encryptedPrikey)+
                        "  encryptedPrikeyLen:"+encryptedPrikeyLen+
                        "  symAlg:"+symAlg,
                false);
        int result =  softMethods.SKFImportEncryptKeyPair( containerHandle,  pin,  encryptCert,  encryptCertLen,  encryptedPrikey,  encryptedPrikeyLen,  symAlg);
        LogWriter.log(" 导入密钥保护结构 softMethods.SKFImportEncryptKeyPair:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The plaintext is masked like a PIN but its length is still logged. For example, a 16-byte
     * input shows as plainText:*** plainTextLen:16. The public key and the cipher buffer appear in
     * full.
     */
    @Override
    public int extEccEncrypt(byte[] eccPubKeyBlob, int eccPubKeyBlobLen, byte[] plainText, int plainTextLen, byte[] eccCipherBlob, Integer eccCipherBlobLen) {
        LogWriter.log("ECC外来公钥加密 softMethods.ExtECCEncrypt:",null,
                "  eccPubKeyBlob:"+Arrays.toString(eccPubKeyBlob)+
                        "  eccPubKeyBlobLen:"+eccPubKeyBlobLen+
                        "  plainText:***"+
                        "  plainTextLen:"+plainTextLen+
                        "  eccCipherBlob:"+Arrays.toString(eccCipherBlob)+
                        "  eccCipherBlobLen:"+eccCipherBlobLen,
                false);
        int result =  softMethods.SKFExtECCEncrypt( eccPubKeyBlob,  eccPubKeyBlobLen,  plainText,  plainTextLen,  eccCipherBlob,  eccCipherBlobLen);
        LogWriter.log("ECC外来公钥加密 softMethods.ExtECCEncrypt:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Same flow as eccSignData, with the RSA signing call. rsaSignatureData is logged as it was
     * before signing.
     */
    @Override
    public int rsaSignData(Long containerHandle, String pin, byte[] data, int dataLen, byte[] rsaSignatureData, Integer rsaSignatureDataLen) {
        LogWriter.log(" RSA签名 softMethods.SKFRSASignData:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  data:"+Arrays.toString(data)+
                        "  dataLen:"+dataLen+
                        "  rsaSignatureData:"+Arrays.toString(rsaSignatureData)+
                        "  rsaSignatureDataLen:"+rsaSignatureDataLen,
                false);
        int result =  softMethods.SKFRSASignData(containerHandle,  pin,  data,  dataLen,  rsaSignatureData,  rsaSignatureDataLen);
        LogWriter.log(" RSA签名 softMethods.SKFRSASignData:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The certificate bytes are logged in full together with certLen. The two are not checked
     * against each other before SKFImportCertificate.
     */
    @Override
    public int importCertificate(Long containerHandle, boolean signCertFlag, byte[] cert, int certLen) {
        LogWriter.log("导入数字证书 softMethods.SKFImportCertificate:",null,
                "  containerHandle:"+containerHandle+
                        "  signCertFlag:"+signCertFlag+
                        "  cert:"+Arrays.toString(cert)+
                        "  certLen:"+certLen,
                false);
        int result =  softMethods.SKFImportCertificate( containerHandle,  signCertFlag,  cert,  certLen);
        LogWriter.log("导入数字证书 softMethods.SKFImportCertificate:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The application is identified by name alone. No handle is closed first here, so any rule
     * about open handles is applied by SKFDeleteApplication.
     */
    @Override
    public int deleteApplication(String appName) {
        LogWriter.log("删除应用 softMethods.DeleteApplication:",null,"  appName:"+appName,false);
        int result =  softMethods.SKFDeleteApplication( appName);
        LogWriter.log("删除应用 softMethods.DeleteApplication:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Takes the same eight arguments in the same order as thresholdDecryptFull. The two methods
     * differ only in which SoftMethods call receives them.
     */
    @Override
    public int thresholdDecryptFullBySign(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] dataT2, int dataT2Len, byte[] plainData, Integer plainDataLen) {
        LogWriter.log(" softMethods.SKFThresholdDecryptFullBysign:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  encryptedData:"+Arrays.toString(encryptedData)+
                        "  encryptedDataLen:"+encryptedDataLen+
                        "  dataT2:"+Arrays.toString(dataT2)+
                        "  dataT2Len:"+dataT2Len+
                        "  plainData:"+Arrays.toString(plainData)+
                        "  plainDataLen:"+plainDataLen,
                false);

        int result =  softMethods.SKFThresholdDecryptFullBysign(containerHandle,  pin,  encryptedData,  encryptedDataLen, dataT2,  dataT2Len,  plainData,  plainDataLen);
        LogWriter.log(" softMethods.SKFThresholdDecryptFullBysign:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * containerNameInfo is supplied by the caller and logged before the call. A fresh new
     * String[1] therefore logs as [null].
     */
    @Override
    public int enumContainer(Long appHandle, String[] containerNameInfo) {
        LogWriter.log("枚举容器 softMethods.EnumContainer:",null,
                "  appHandle:"+appHandle+
                        "  containerNameInfo:"+Arrays.toString(containerNameInfo),
                false);
        int result =  softMethods.SKFEnumContainer( appHandle,  containerNameInfo);
        LogWriter.log("枚举容器 softMethods.EnumContainer:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Logs all three arguments, then returns the SKFInitDevice status unchanged. No device state
     * is recorded in this class.
     */
    @Override
    public int initDevice(String packagePath, String packageName, String imeiAndImsi) {
        LogWriter.log("设备初始化 softMethods.InitDevice:",null,
                "  packagePath:"+packagePath+
                        "  packageName:"+packageName+
                        "  imeiAndImsi:"+imeiAndImsi,
                false);
        int result =  softMethods.SKFInitDevice(  packageName);
        LogWriter.log("设备初始化 softMethods.InitDevice:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * containerHandle is received from the caller and not stored. Each later container operation
     * needs the caller to supply a handle again.
     */
    @Override
    public int openContainer(Long appHandle, String containerName, Long containerHandle) {
        LogWriter.log("打开容器 softMethods.SKFOpenContainer:",null,
                "  containerName:"+containerName+
                        "  appHandle:"+appHandle+
                        "  containerHandle:"+containerHandle,
                false);
        int result =  softMethods.SKFOpenContainer( appHandle,  containerName,  containerHandle);
        LogWriter.log("打开容器 softMethods.SKFOpenContainer:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The public-key buffer is logged before the call, and the PIN is masked. The status from
     * SKFGenECCKeyPair is returned unchanged.
     */
    @Override
    public int genEccKeyPair(Long containerHandle, String pin, byte[] eccPublicKeyBlob, Integer eccPublicKeyBlobLen) {
        LogWriter.log("生成ECC签名密钥对 softMethods.GenECCKeyPair:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  eccPublicKeyBlob:"+Arrays.toString(eccPublicKeyBlob)+
                        "  eccPublicKeyBlobLen:"+eccPublicKeyBlobLen,
                false);
        int result =  softMethods.SKFGenECCKeyPair( containerHandle,  pin,  eccPublicKeyBlob,  eccPublicKeyBlobLen);
        LogWriter.log("生成ECC签名密钥对 softMethods.GenECCKeyPair:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * input is masked, but inputLen is shown. A 32-byte input therefore logs as input:***
     * inputLen:32, while the key blob and the cipher buffer appear in full.
     */
    @Override
    public int extRsaPubKeyOperation(byte[] rsaPubKeyBlob, int rsaPubKeyBlobLen, byte[] input, int inputLen, byte[] cipherData, Integer cipherDataLen) {
        LogWriter.log("RSA外来公钥加密 softMethods.SKFExtRSAPubKeyOperation:",null,
                "  rsaPubKeyBlob:"+Arrays.toString(rsaPubKeyBlob)+
                        "  rsaPubKeyBlobLen:"+rsaPubKeyBlobLen+
                        "  input:***"+
                        "  inputLen:"+inputLen+
                        "  cipherData:"+Arrays.toString(cipherData)+
                        "  cipherDataLen:"+cipherDataLen,
                false);
        int result =  softMethods.SKFExtRSAPubKeyOperation( rsaPubKeyBlob,  rsaPubKeyBlobLen,  input,  inputLen,  cipherData,  cipherDataLen);
        LogWriter.log("RSA外来公钥加密 softMethods.SKFExtRSAPubKeyOperation:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Takes the same six arguments in the same order as thresholdDecryptPart, but forwards them to
     * SKFThresholdDecryptPartBysign instead.
     */
    @Override
    public int thresholdDecryptPartBySign(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] plainData, Integer plainDataLen) {
        LogWriter.log(" softMethods.SKFThresholdDecryptPartBysign:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  encryptedData:"+Arrays.toString(encryptedData)+
                        "  encryptedDataLen:"+encryptedDataLen+
                        "  plainData:"+Arrays.toString(plainData)+
                        "  plainDataLen:"+plainDataLen,
                false);
        int result =  softMethods.SKFThresholdDecryptPartBysign(containerHandle,  pin,  encryptedData,  encryptedDataLen, plainData,  plainDataLen);
        LogWriter.log(" softMethods.SKFThresholdDecryptPartBysign:",null,"  result:"+result,false);

        return  result;
    }

    /**
     * Both counts are boxed Integers and are logged as passed in. A null prints as null through
     * string concatenation rather than throwing.
     */
    @Override
    public int getRemainRetryCount(Long appHandle, Integer maxRetryCount, Integer remainRetryCount) {
        LogWriter.log("获取PIN信息 softMethods.GetRemainRetryCountt:",null,
                "  appHandle:"+appHandle+
                        "  maxRetryCount:"+maxRetryCount+
                        "  remainRetryCount:"+remainRetryCount,
                false);
        int result =  softMethods.SKFGetRemainRetryCount(appHandle,  maxRetryCount,  remainRetryCount);
        LogWriter.log("获取PIN信息 softMethods.GetRemainRetryCountt:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The enveloped key blob is logged in full with its length, and only the PIN is masked.
     */
    @Override
    public int importEccKeyPair(Long containerHandle, String pin, byte[] eccEnvelopedKeyBlob, int eccEnvelopedKeyBlobLen) {
        LogWriter.log("导入ECC加密密钥对 softMethods.SKFImportECCKeyPair:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  eccEnvelopedKeyBlob:"+Arrays.toString(eccEnvelopedKeyBlob)+
                        "  eccEnvelopedKeyBlobLen:"+eccEnvelopedKeyBlobLen,
                false);
        int result =  softMethods.SKFImportECCKeyPair( containerHandle,  pin,  eccEnvelopedKeyBlob,  eccEnvelopedKeyBlobLen);
        LogWriter.log("导入ECC加密密钥对 softMethods.SKFImportECCKeyPair:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The ciphertext and the plaintext buffer are logged before SKFThresholdDecryptPart runs, so
     * the log never shows the result buffer.
     */
    @Override
    public int thresholdDecryptPart(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] plainData, Integer plainDataLen) {
        LogWriter.log(" 生成SM2门限部分解密数据 softMethods.ThresholdDecryptPart:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  encryptedData:"+Arrays.toString(encryptedData)+
                        "  encryptedDataLen:"+encryptedDataLen+
                        "  plainData:"+Arrays.toString(plainData)+
                        "  plainDataLen:"+plainDataLen,
                false);
        int result =  softMethods.SKFThresholdDecryptPart(containerHandle,  pin,  encryptedData,  encryptedDataLen, plainData,  plainDataLen);
        LogWriter.log(" 生成SM2门限部分解密数据 softMethods.ThresholdDecryptPart:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Same flow as eccPriKeyOperation, using the RSA private-key call. The plainData content shown
     * in the log is the content before the call.
     */
    @Override
    public int rsaPriKeyOperation(Long containerHandle, String pin, byte[] encryptedData, int encryptedDataLen, byte[] plainData, Integer plainDataLen) {
        LogWriter.log(" RSA私钥解密 softMethods.SKFRSAPriKeyOperation:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  encryptedData:"+Arrays.toString(encryptedData)+
                        "  encryptedDataLen:"+encryptedDataLen+
                        "  plainData:"+Arrays.toString(plainData)+
                        "  plainDataLen:"+plainDataLen,
                false);
        int result =  softMethods.SKFRSAPriKeyOperation(containerHandle,  pin,  encryptedData,  encryptedDataLen, plainData,  plainDataLen);
        LogWriter.log(" RSA私钥解密 softMethods.SKFRSAPriKeyOperation:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * In the log, data2, data3 and rValue appear under the labels s2, s3 and r. All ten arguments
     * are forwarded to SKFThresholdSignDataFull in declared order.
     */
    @Override
    public int thresholdSignDataFull(Long containerHandle, String pin, byte[] data2, int data2Len, byte[] data3, int data3Len, byte[] rValue, int rLen, byte[] thresholdSignatureBlob, Integer thresholdSignatureBlobLen) {
        LogWriter.log(" 生成SM2门限全部签名值 softMethods.ThresholdSignDataPart:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  s2:"+Arrays.toString(data2)+
                        "  s2Len:"+data2Len+
                        "  s3:"+Arrays.toString(data3)+
                        "  s3Len:"+data3Len+
                        "  r:"+Arrays.toString(rValue)+
                        "  rLen:"+rLen+
                        "  thresholdSignatureBlob:"+Arrays.toString(thresholdSignatureBlob)+
                        "  thresholdSignatureBlobLen:"+thresholdSignatureBlobLen,
                false);


        int result =  softMethods.SKFThresholdSignDataFull( containerHandle, pin,  data2,  data2Len, data3, data3Len, rValue, rLen, thresholdSignatureBlob, thresholdSignatureBlobLen);
        LogWriter.log(" 生成SM2门限全部签名值 softMethods.ThresholdSignDataPart:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * keyBlob1 and its length appear in the log as p1 and p1Len. Both output buffers are shown as
     * they were before SKFGenThresholdKeyPair runs.
     */
    @Override
    public int genThresholdKeyPair(Long containerHandle, String pin, byte[] keyBlob1, Integer keyBlob1Len, byte[] thresholdEnvelopedKeyBlob, Integer thresholdEnvelopedKeyBlobLen) {
        LogWriter.log("生成SM2门限签名密钥对 softMethods.SKFGenThresholdKeyPair:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  p1:"+Arrays.toString(keyBlob1)+
                        "  p1Len:"+keyBlob1Len+
                        "  thresholdEnvelopedKeyBlob:"+Arrays.toString(thresholdEnvelopedKeyBlob)+
                        "  thresholdEnvelopedKeyBlobLen:"+thresholdEnvelopedKeyBlobLen,
                false);

        int result =  softMethods.SKFGenThresholdKeyPair( containerHandle,  pin,  keyBlob1,  keyBlob1Len,  thresholdEnvelopedKeyBlob,  thresholdEnvelopedKeyBlobLen);
        LogWriter.log("生成SM2门限签名密钥对 softMethods.SKFGenThresholdKeyPair:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * appHandle is logged and forwarded as received. Nothing in this class keeps the opened
     * application or checks that its name exists.
     */
    @Override
    public int openApplication(String appName, Long appHandle) {
        LogWriter.log("打开应用 softMethods.OpenApplication:",null,
                "  appName:"+appName+
                        "  appHandle:"+appHandle,
                false);
        int result =  softMethods.SKFOpenApplication( appName,  appHandle);
        LogWriter.log("打开应用 softMethods.SKFOpenApplication:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * keyType appears in the log as v2. encprikey has no length argument in this signature, while
     * symkey is paired with symkeylen, and all eight arguments go through in declared order.
     */
    @Override
    public int sm1ExportKey(Long containerHandle, String pin, int keyType, byte[] eccEnvelopedKeyBlob, int eccEnvelopedKeyBlobLen, byte[] encprikey, byte[] symkey, Integer symkeylen) {
        LogWriter.log(" sm1导出秘钥 softMethods.SM1ExportKey:",null,
                "  containerHandle:"+containerHandle+
                        "  pin:***"+
                        "  v2:"+keyType+
                        "  eccEnvelopedKeyBlob:"+Arrays.toString(eccEnvelopedKeyBlob)+
                        "  eccEnvelopedKeyBlobLen:"+eccEnvelopedKeyBlobLen+
                        "  encprikey:"+Arrays.toString(encprikey)+
                        "  symkey:"+Arrays.toString(symkey)+
                        "  symkeylen:"+symkeylen,
                false);
        int result =  softMethods.SM1ExportKey( containerHandle,  pin,  keyType,  eccEnvelopedKeyBlob,  eccEnvelopedKeyBlobLen,  encprikey,  symkey,  symkeylen);
        LogWriter.log(" sm1导出秘钥 softMethods.SM1ExportKey:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Needs no handle or PIN. The key, the data and the signature arrays are logged in full before
     * SKFRSAVerify checks them.
     */
    @Override
    public int rsaVerify(byte[] rsaPublicKeyBlob, int rsaPublicKeyBlobLen, byte[] data, int dataLen, byte[] signature, int signatureLen) {
        LogWriter.log(" RSA验签 softMethods.SKFRSAVerify:",null,
                "  rsaPublicKeyBlob:"+Arrays.toString(rsaPublicKeyBlob)+
                        "  rsaPublicKeyBlobLen:"+rsaPublicKeyBlobLen+
                        "  data:"+Arrays.toString(data)+
                        "  dataLen:"+dataLen+
                        "  signature:"+Arrays.toString(signature)+
                        "  signatureLen:"+signatureLen,
                false);
        int result =  softMethods.SKFRSAVerify(  rsaPublicKeyBlob,  rsaPublicKeyBlobLen,  data,  dataLen,  signature,  signatureLen);
        LogWriter.log(" RSA验签 softMethods.SKFRSAVerify:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The ECC counterpart of exportRsaPublicKey. signCertFlag is forwarded without being read, and
     * the buffer is logged before the call.
     */
    @Override
    public int exportEccPublicKey(Long containerHandle, boolean signCertFlag, byte[] eccPublicKeyBlob, Integer eccPublicKeyBlobLen) {
        LogWriter.log(" 导出ECC公钥 softMethods.SKFExportECCPublicKey:",null,
                "  containerHandle:"+containerHandle+
                        "  signCertFlag:"+signCertFlag+
                        "  eccPublicKeyBlob:"+Arrays.toString(eccPublicKeyBlob)+
                        "  eccPublicKeyBlobLen:"+eccPublicKeyBlobLen,
                false);
        int result =  softMethods.SKFExportECCPublicKey(  containerHandle,  signCertFlag,  eccPublicKeyBlob,  eccPublicKeyBlobLen);
        LogWriter.log(" 导出ECC公钥 softMethods.SKFExportECCPublicKey:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * The log lists containerName, then containerHandle, then appHandle. The call itself passes
     * appHandle first, in SKFCreateContainer's parameter order.
     */
    @Override
    public int createContainer(Long appHandle, String containerName, Long containerHandle) {
        LogWriter.log("创建容器 softMethods.CreateContainer:",null,
                "  containerName:"+containerName+
                        "  containerHandle:"+containerHandle+
                        "  appHandle:"+appHandle,
                false);
        int result =  softMethods.SKFCreateContainer(  appHandle,  containerName,  containerHandle);
        LogWriter.log("创建容器 softMethods.CreateContainer:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * appNameInfo is logged before the call, so the log shows its prior content, for example
     * [null, null] for a new String[2].
     */
    @Override
    public int enumApplication(String[] appNameInfo) {
        LogWriter.log("枚举应用 softMethods.SKFEnumApplication:",null,
                "  appNameInfo:"+Arrays.toString(appNameInfo),
                false);
        int result =  softMethods.SKFEnumApplication(  appNameInfo);
        LogWriter.log("枚举应用 softMethods.SKFEnumApplication:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Both the old and the new PIN are masked. remainRetryCount is logged as passed in, and the
     * status from SKFChangePIN is returned unchanged.
     */
    @Override
    public int changePin(Long appHandle, String oldPin, String newPin, Integer remainRetryCount) {
        LogWriter.log("修改PIN softMethods.ChangePIN:",null,
                "  appHandle:"+appHandle+
                        "  oldPin:***"+
                        "  newPin:***"+
                        "  remainRetryCount:"+remainRetryCount,
                false);
        int result =  softMethods.SKFChangePIN(  appHandle,  oldPin,  newPin,  remainRetryCount);
        LogWriter.log("修改PIN softMethods.ChangePIN:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * algID, the public key and the signer ID go through unchanged. Either array prints as null in
     * the log when it is null, so logging does not stop a call that passes no key.
     */
    @Override
    public int digestInit(int algID, byte[] eccPublicKeyBlob, int eccPublicKeyBlobLen, byte[] signID, int signIDLen, Long hashHandle) {
        LogWriter.log("密码杂凑初始化 softMethods.DigestInit:",null,
                "  algID:"+algID+
                        "  eccPublicKeyBlob:"+Arrays.toString(eccPublicKeyBlob)+
                        "  eccPublicKeyBlobLen:"+eccPublicKeyBlobLen+
                        "  signID:"+Arrays.toString(signID)+
                        "  signIDLen:"+signIDLen+
                        "  hashHandle:"+hashHandle,
                false);
        int result =  softMethods.SKFDigestInit(  algID,  eccPublicKeyBlob,  eccPublicKeyBlobLen,  signID,  signIDLen,  hashHandle);
        LogWriter.log("密码杂凑初始化 softMethods.DigestInit:",null,"  result:"+result,false);
        return  result;
    }

    /**
     * Identifies the container by application handle and name. No handle for it is closed here
     * before SKFDeleteContainer runs.
     */
    @Override
    public int deleteContainer(Long appHandle, String containerName) {
        LogWriter.log("删除容器 softMethods.DeleteContainer:",null,
                "  appHandle:"+appHandle+
                        "  containerName:"+containerName,
                false);
        int result =  softMethods.SKFDeleteContainer(  appHandle,  containerName);
        LogWriter.log("删除容器 softMethods.DeleteContainer:",null,"  result:"+result,false);
        return  result;
    }

    @Override
    public void finalize() {


    }
}
