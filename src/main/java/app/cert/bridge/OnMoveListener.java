package app.cert.bridge;

public interface OnMoveListener {
    /**
     * 下拉刷新头移动的监听
     *
     * @param isDragging    是否正在拖动
     * @param percent       下拉的比例
     * @param offset        下拉的距离
     * @param headerHeight  刷新头的高度
     * @param maxDragHeight 最大拖动高度
     */
    void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

}
