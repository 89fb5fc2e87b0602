package app.cert.bridge;

public interface OnMoveListener {
    /**
     * 证书人脸识别的监听
     *
     * @param isSuccess    true 、false 识别成功 、识别失败
     * @param bestScore    最佳得分
     * @param threadShutDown 阈值分数
     * @param picLength   图片长度
     * @param errorCode 错误码
     */
    void onFaceState(boolean isSuccess, float bestScore, int threadShutDown, int picLength, int errorCode);

}
