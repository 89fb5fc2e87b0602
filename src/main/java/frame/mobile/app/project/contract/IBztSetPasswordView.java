package frame.mobile.app.project.contract;

/** The password screen as its presenter drives it. */
public interface IBztSetPasswordView {
    void onChangePwdSuccess();
}
