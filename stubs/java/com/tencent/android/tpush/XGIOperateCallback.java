/*
 * Stand-in for the XG (Tencent) push SDK, which no registry here serves: the callback of its
 * register and unregister calls.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
