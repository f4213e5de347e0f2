/*
 * Checks that the login-password screen shows its title and that its two rows start the
 * change-password and forget-password screens. The change-password intent is also used to build
 * that screen, proving it opens with its own title. click idles the main looper after each tap so
 * the next tap is not dropped.
 */
package com.lc.fantaxiapp.activity;

import android.content.Intent;
import android.widget.TextView;

import com.lc.fantaxiapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginPswActivityTest extends LoginSteps {

    @Test
    public void rowsOpenChangeAndForgetPasswordScreens() {
        LoginPswActivity psw = Robolectric.buildActivity(LoginPswActivity.class).setup().get();
        assertEquals("登录密码", ((TextView) psw.findViewById(R.id.title_name)).getText().toString());

        click(psw, R.id.change_psw);
        Intent change = shadowOf(psw).getNextStartedActivity();
        assertEquals(ChangePswActivity.class.getName(), change.getComponent().getClassName());
        ChangePswActivity opened = Robolectric.buildActivity(ChangePswActivity.class, change).setup().get();
        assertEquals("修改登录密码", ((TextView) opened.findViewById(R.id.title_name)).getText().toString());

        click(psw, R.id.forget_psw);
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(psw).getNextStartedActivity().getComponent().getClassName());
    }
}
