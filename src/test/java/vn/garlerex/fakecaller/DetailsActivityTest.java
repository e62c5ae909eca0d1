/*
 * Drives DetailsActivity through Robolectric, with Host acting as the device. Each test starts
 * from a fresh activity with permissions granted, clicks views, reads the dialog that appears and
 * checks the intent the app hands to the system next. Host.nextStarted pops started intents in
 * order, so a null there means nothing was launched. Host.leaveAndReturn replays a pause-to-resume
 * cycle, and that cycle re-runs the install check and the permission request.
 */
package vn.garlerex.fakecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import vn.garlerex.fakecaller.activity.CallActivity;
import vn.garlerex.fakecaller.activity.DetailsActivity;
import vn.garlerex.fakecaller.activity.PolicyActivity;
import vn.garlerex.fakecaller.dialog.InstallAppDialog;

/**
 * DetailsActivity's own rules: the install check of the WeChat and WhatsApp styles, the Line
 * style's rating dialog, the delay field, and the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsActivityTest {
    /**
     * Replaced before each test; Host.start clears Host's list of open controllers, so
     * leaveAndReturn finds only this activity.
     */
    private DetailsActivity details;

    /**
     * Host.media must run before the activity starts so that the players it creates are recorded
     * and can prepare; start then waits for the first-start seeding.
     */
    @Before
    public void setUp() throws Exception {
        Host.media();
        details = Host.start();
    }

    @Test
    public void missingAppOpensInstallDialogAndUnlocksOnReturnWithItInstalled() throws Exception {
        // Paired by index: buttons[i] needs the package apps[i], which is not installed when the
        // test begins.
        int[] buttons = {R.id.radioWechat, R.id.radioSetting};
        String[] apps = {"com.onetop.screenrecorder.videoeditor", "com.alloystudios.relax.sleepsounds"};
        for (int i = 0; i < 2; i++) {
            // Clicking a style whose app is missing must open the install dialog and leave that
            // radio unchecked.
            details.findViewById(buttons[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof InstallAppDialog && dialog.isShowing());
            assertFalse(((RadioButton) details.findViewById(buttons[i])).isChecked());
            dialog.findViewById(R.id.btnCancel).performClick();
            assertFalse(dialog.isShowing());
            // Cancel only closes the dialog; no intent is started.
            assertNull(Host.nextStarted());

            // Android is selected again first, so the next click on buttons[i] opens the install
            // dialog again.
            details.findViewById(R.id.radioAndroid).performClick();
            details.findViewById(buttons[i]).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
            // OK sends the user to the store page of the missing package.
            assertEquals("market://details?id=" + apps[i], Host.nextStarted().getDataString());
            // Coming back while the package is still absent keeps llUnlock shown.
            Host.leaveAndReturn(details);
            assertEquals(View.VISIBLE, details.findViewById(R.id.llUnlock).getVisibility());
        }

        details.findViewById(R.id.radioAndroid).performClick();
        details.findViewById(R.id.radioWechat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // Installing apps[0] through the shadow PackageManager makes the same return trip hide
        // llUnlock.
        PackageInfo info = new PackageInfo();
        info.packageName = apps[0];
        shadowOf(details.getPackageManager()).installPackage(info);
        Host.leaveAndReturn(details);
        assertEquals(View.GONE, details.findViewById(R.id.llUnlock).getVisibility());
    }

    @Test
    public void deniedPermissionsAreAskedForOnceMoreThenLeftDenied() throws Exception {
        // With both permissions denied, the return trip in leaveAndReturn makes the activity ask
        // for them.
        shadowOf(details.getApplication()).denyPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.leaveAndReturn(details);
        ShadowActivity.PermissionsRequest asked = null;
        // Answers each new request with all denials, for at most three rounds, and stops as soon
        // as no new request has appeared since the last answer. The assertSame then shows that the
        // requests stopped within those rounds.
        for (int i = 0; i < 3 && asked != shadowOf(details).getLastRequestedPermission(); i++) {
            asked = shadowOf(details).getLastRequestedPermission();
            int[] denied = new int[asked.requestedPermissions.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        }
        assertSame(asked, shadowOf(details).getLastRequestedPermission());
    }

    @Test
    public void lineOpensRatingDialogThatSendsHighRatingsToTheStoreAndLowOnesToMail() {
        // Index 0 pairs five stars with the store page; index 1 pairs two stars with the mail
        // link.
        String[] expected = {"market://details?id=vn.garlerex.fakecaller", "mailto:support@example.com"};
        int[] stars = {5, 2};
        for (int i = 0; i < 2; i++) {
            details.findViewById(R.id.radioAndroid).performClick();
            details.findViewById(R.id.radioLine).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            ((RatingBar) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).setRating(stars[i]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling runs the click's posted work before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = Host.nextStarted();
            // The low-rating mail is wrapped in a chooser, so the real intent is read from its
            // EXTRA_INTENT.
            if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                started = started.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(expected[i], started.getDataString());
        }
    }

    @Test
    public void callButtonsWaitTheDelayAndTakeBadInputAsNoDelay() {
        ((EditText) details.findViewById(R.id.delayTime)).setText("3");
        details.findViewById(R.id.phone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(Host.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent call = Host.nextStarted();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        // The phone button sends KEY_CALL false; the default of true makes a missing extra fail
        // the check.
        assertFalse(call.getBooleanExtra(CallActivity.KEY_CALL, true));

        ((EditText) details.findViewById(R.id.delayTime)).setText("soon");
        // Text that is not a number counts as no delay, so one idle is enough, and videoCall sends
        // KEY_CALL true.
        details.findViewById(R.id.videoCall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Host.nextStarted().getBooleanExtra(CallActivity.KEY_CALL, false));
    }

    @Test
    public void drawerOffersSupportMailShareAndHome() {
        DrawerLayout drawer = details.findViewById(R.id.drawer_layout);
        details.findViewById(R.id.imgMenu).performClick();
        // Drawing frames advances the drawer's slide animation, so isDrawerOpen reports where it
        // ends.
        Host.drawFrames(details);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        details.findViewById(R.id.rlSupport).performClick();
        // Support and share both go through a chooser, so the mail and share intents come from
        // EXTRA_INTENT.
        Intent mail = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());

        details.findViewById(R.id.rlShareApp).performClick();
        Intent share = Host.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Fake Caller", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=vn.garlerex.fakecaller"));

        // Home only closes the drawer; the frames let the close animation finish.
        details.findViewById(R.id.rlHome).performClick();
        Host.drawFrames(details);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerPolicyShowsThePolicyAndBackCloses() throws Exception {
        details.findViewById(R.id.imgMenu).performClick();
        details.findViewById(R.id.rlPolicy).performClick();
        // follow checks that the last started intent targets PolicyActivity and builds that
        // activity from a parcelled copy of the intent.
        PolicyActivity policy = Host.follow(PolicyActivity.class);
        // The policy text is found as the second child of imgBack's grandparent.
        TextView text = (TextView) ((ViewGroup) policy.findViewById(R.id.imgBack).getParent().getParent()).getChildAt(1);
        assertTrue(text.isShown() && text.getText().toString().startsWith("Privacy policy"));
        policy.findViewById(R.id.imgBack).performClick();
        // Back finishes the policy activity.
        assertTrue(policy.isFinishing());
    }
}
