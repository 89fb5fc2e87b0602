package com.renlelio.mkey.sof.factory;

import com.renlelio.mkey.sof.mkey.MKeyWithPin;
import com.renlelio.mkey.sof.mkey.MKeyWithoutPin;
import com.renlelio.mkey.sof.mkey.impl.MKeyWithPinNoCacheImpl;
import com.renlelio.mkey.sof.mkey.impl.MKeyWithoutPinCacheImpl;

/** Entry point of the SDK: a new MKey of the wanted PIN mode; call setContext on it first. */
public class MKeyFactory {
    public static MKeyWithPin getMKeyWithPinInstance() {
        return new MKeyWithPinNoCacheImpl();
    }

    public static MKeyWithoutPin getMKeyWithoutPinCacheInstance() {
        return new MKeyWithoutPinCacheImpl();
    }
}
