/*
 * Fixes face verification to reflection mode through one shared constant.
 */
package app.cert.bridge;

import com.webank.facelight.ui.FaceVerifyStatus;

/**
 * 人脸识别使用的模式：反射模式。
 */
public class FaceVerifyConfig {
    public final static FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.REFLECTION;
}
