/*
 * Maps each numeric result code to an enum constant that carries the value and a description text.
 * of() turns a raw int back into its constant by a linear scan of values(), so callers can compare
 * results by constant rather than by number.
 */
package lib.cert.sdk.core.constant;

/** Result codes of the certificate SDK: the SKF (GM/T 0016) SAR_ codes. */
public enum ResultCode {
    SAR_OK(0, "成功"),
    SAR_FAIL(0x0A000001, "失败"),
    SAR_NOTSUPPORTYETERR(0x0A000003, "不支持的服务"),
    SAR_INVALIDHANDLEERR(0x0A000005, "无效的句柄"),
    SAR_INVALIDPARAMERR(0x0A000006, "无效的参数"),
    SAR_NOTINITIALIZEERR(0x0A00000C, "未初始化"),
    SAR_KEYNOTFOUNTERR(0x0A00001B, "未发现密钥"),
    SAR_CERTNOTFOUNTERR(0x0A00001C, "未发现证书"),
    SAR_BUFFER_TOO_SMALL(0x0A000020, "缓冲区不足"),
    SAR_PIN_INCORRECT(0x0A000024, "PIN码不正确"),
    SAR_PIN_LOCKED(0x0A000025, "PIN码被锁死"),
    SAR_APPLICATION_EXISTS(0x0A00002C, "应用已经存在"),
    SAR_APPLICATION_NOT_EXISTS(0x0A00002E, "应用不存在");

    private final int value;
    private final String desc;

    ResultCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int value() {
        return value;
    }

    public String desc() {
        return desc;
    }

    /** The code of a value, SAR_FAIL for one not listed. */
    public static ResultCode of(int value) {
        // The scan stops at the first match, so if two constants ever shared a value, the one
        // declared first would win. Any value not listed, such as 0x0A000002, falls through to
        // SAR_FAIL.
        for (ResultCode c : values()) {
            if (c.value == value) {
                return c;
            }
        }
        return SAR_FAIL;
    }
}
