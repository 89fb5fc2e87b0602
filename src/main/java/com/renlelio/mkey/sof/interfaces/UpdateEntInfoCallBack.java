/*
 * Callback with a single method that receives the ResultVo of an enterprise information update.
 */
package com.renlelio.mkey.sof.interfaces;

import com.renlelio.mkey.sof.entity.ResultVo;

public interface UpdateEntInfoCallBack {
    void updateEntInfoCallBack(ResultVo result);
}
