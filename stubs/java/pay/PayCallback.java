package pay;

/** Stand-in (see PayHelper): receives the Alipay answer on the main thread. */
public interface PayCallback {
    void onPayResult(PayResult payResult);
}
