package lib.frame.core.event;

import java.util.HashMap;
import java.util.Map;

/**
 * An EventBus message: a type code and its data. Callers name the code type, code or what, and the
 * data params or data: each pair is one value, set together by the constructor.
 */
public class MessageEvent {
    public final int type;
    public final int code;
    public final int what;
    public Map<String, Object> params;
    public Map<String, Object> data;

    public MessageEvent(int type) {
        this(type, new HashMap<>());
    }

    public MessageEvent(int type, Map<String, Object> params) {
        this.type = type;
        this.code = type;
        this.what = type;
        this.params = params;
        this.data = params;
    }
}
