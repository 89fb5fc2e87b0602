/*
 * Stand-in for the WeBank face-verification SDK's status type (com.webank.facelight), which no
 * registry serves: only the verification modes that the app names.
 */
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        ACT, NUM, REFLECTION
    }
}
