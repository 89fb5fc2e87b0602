/*
 * Callback with a single method that receives the ResultVo of initialization.
 */
package com.renlelio.mkey.sof.interfaces;

import com.renlelio.mkey.sof.entity.ResultVo;

public interface InitializeCallBack {
    void initializeCallBack(ResultVo result);
}
