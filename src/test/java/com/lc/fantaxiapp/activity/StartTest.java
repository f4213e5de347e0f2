/*
 * Covers the start flow. A first run of the welcome screen saves the shop style and switch info
 * and shows the agreement dialog. Accepting leads to the guide, declining twice closes welcome
 * without saving, and the privacy link opens a titled web page. A later run skips to main and
 * clears the colours when the style is disabled. The tests also page through the guide to main and
 * check that main switches tabs on a posted MainItem. The helpers wait for a showing dialog of a
 * given class and turn the next started intent into a Class.
 */
package com.lc.fantaxiapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lc.fantaxiapp.AppTestCase;
import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.dialog.AgreementDialog;
import com.lc.fantaxiapp.dialog.AgreementRemindDialog;
import com.lc.fantaxiapp.eventbus.MainItem;
import com.lc.fantaxiapp.view.GuideView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    private WelcomeActivity startWelcome() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static Dialog waitForDialog(final Class<?> type) {
        // Both the type and isShowing are checked, so a dismissed dialog of the same class from an
        // earlier step does not satisfy the wait.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static Class<?> nextStarted(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started or the intent has no component, so a test can
        // assert that no screen opened.
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an assertion instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunSavesStyleAndAgreementOpensGuide() {
        WelcomeActivity welcome = startWelcome();
        Dialog dialog = waitForDialog(AgreementDialog.class);
        // The style is saved before the dialog shows: the main text colour as given, and the
        // gradient colour as the same colour with a CC alpha in front, so #FF6600 becomes
        // #CCFF6600.
        assertEquals("#FF6600", BaseApplication.BasePreferences.getMainTextColorString());
        assertEquals("#CCFF6600", prefs().getString("jianbian_color", null));
        assertEquals("1", BaseApplication.swichInfo.is_balance);

        dialog.findViewById(R.id.agreement_affirm).performClick();
        assertTrue(BaseApplication.BasePreferences.readIsAgreement());
        // Accepting saves the agreement flag; with no guide flag saved yet it starts GuideActivity
        // and finishes welcome.
        assertEquals(GuideActivity.class, nextStarted(welcome));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void decliningTwiceClosesWithoutSaving() {
        WelcomeActivity welcome = startWelcome();
        waitForDialog(AgreementDialog.class).findViewById(R.id.agreement_cancel).performClick();
        // The first decline only brings up the reminder dialog, and welcome stays open.
        Dialog remind = waitForDialog(AgreementRemindDialog.class);
        assertFalse(welcome.isFinishing());

        // The reminder's cancel has the same id; declining there finishes welcome, starts nothing
        // and leaves the agreement flag false.
        remind.findViewById(R.id.agreement_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(BaseApplication.BasePreferences.readIsAgreement());
        assertEquals(null, nextStarted(welcome));
    }

    @Test
    public void agreementLinkOpensWebPageWithTitle() {
        WelcomeActivity welcome = startWelcome();
        waitForDialog(AgreementDialog.class).findViewById(R.id.agreement_privacy).performClick();
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebActivity.class, classOf(intent));

        // WebActivity is built from the very intent the link produced, so its title and loaded URL
        // come from that intent.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私权政策", ((TextView) web.findViewById(R.id.title_name)).getText().toString());
        assertEquals("http://app.example/download/privacy_statement.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void laterRunGoesStraightToMainAndFailedStyleClearsColours() {
        // With the agreement and guide flags saved no dialog or guide appears; disabling
        // shop_style on the backend makes the start empty the saved colours.
        BaseApplication.BasePreferences.saveIsAgreement(true);
        BaseApplication.BasePreferences.saveIsGuide(true);
        BaseApplication.BasePreferences.saveMainTextColor("#123456");
        backend.data.getAsJsonObject("shop_style").addProperty("enabled", false);

        WelcomeActivity welcome = startWelcome();
        // Finishing marks that the start decision is made; only then is the next intent read.
        waitFor(welcome::isFinishing);
        assertEquals(MainActivity.class, nextStarted(welcome));
        assertEquals("", BaseApplication.BasePreferences.getMainTextColorString());
        assertEquals("", BaseApplication.BasePreferences.getImageColor());
    }

    @Test
    public void lastGuidePageEndsGuide() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        GuideView guideView = guide.findViewById(R.id.guide_guide_view);
        // Two taps move from page 0 to page 2 with the guide flag still unset; a third tap on that
        // page saves the flag, starts main and finishes the guide.
        guideView.performClick();
        guideView.performClick();
        assertEquals(2, guideView.getCurrentItem());
        assertFalse(BaseApplication.BasePreferences.readIsGuide());

        guideView.performClick();
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        assertEquals(MainActivity.class, nextStarted(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainSwitchesToPostedTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_home)).isChecked());
        // MainItem(2) selects the integral tab; the controller is torn down afterwards, as the
        // comment below says.
        EventBus.getDefault().post(new MainItem(2));
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_integral)).isChecked());
        // closed, so that its tabs take no events of later tests
        controller.pause().stop().destroy();
    }
}
