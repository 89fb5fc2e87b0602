/*
 * Drives the SMS verification screen against the stub server behind ServerSession. Opening the
 * screen sends a code to the logged-in account's mobile, shown masked. A wrong code gets an error
 * toast. The right code finishes the screen and starts the set-password screen.
 */
package com.quaralia.app.mobileshield.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.quaralia.app.project.view.BztSetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.token.ServerSession;
import lib.frame.core.util.app.AppContext;

@RunWith(RobolectricTestRunner.class)
public class BztVerificationCodeActivityTest {
    @Test
    public void smsCodeSentToTheUserIsCheckedBeforeThePasswordIsSet() throws Exception {
        ServerSession session = new ServerSession();
        session.login();
        String mobile = "13800000001";
        // The saved user info holds only the loginid of the stub account for this mobile, and it
        // is saved before the screen is built.
        AppContext.getInstance().saveUserInfo("{\"loginid\":\"" + session.server.account(mobile).get("loginid").getAsString() + "\"}");
        ActivityController<BztVerificationCodeActivity> c = Robolectric.buildActivity(BztVerificationCodeActivity.class).setup();
        BztVerificationCodeActivity a = c.get();
        try {
            assertEquals("验证码将发送至 138****0001", a.binding.tvInfo.getText().toString());
            ServerSession.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
            String code = session.server.lastSmsCode(mobile);

            // The wrong code is sure to differ from the one sent: 000000, or 111111 if 000000
            // happens to be the sent code.
            a.binding.etYzm.setText(code.equals("000000") ? "111111" : "000000");
            a.binding.btnSubmit.performClick();
            ServerSession.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

            a.binding.etYzm.setText(code);
            a.binding.btnSubmit.performClick();
            ServerSession.await(a::isFinishing);
            assertEquals(BztSetPasswordActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The screen is destroyed and the stub server stopped even when an assertion fails, so
            // neither outlives this test.
            c.destroy();
            session.server.stop();
        }
    }
}
