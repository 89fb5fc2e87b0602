package frame.mobile.app.project.widget.guide;

/** What the guide's presenter asks of the guide screen. */
public interface IGuideView {
    void showError(String message);

    void goLogin();

    void navigateAfterInit();
}
