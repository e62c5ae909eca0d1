/*
 * Runs each of the five call styles through DetailsActivity under Robolectric and follows the call
 * from ring to hang-up. The five parallel arrays are indexed by call type, so index i pairs a
 * style button with its ringtone, ringing fragment, in-call fragment, ringing video fragment and
 * video call activity. ring() does the shared part for every case, and each test then rejects,
 * accepts or recreates the ringing CallActivity. A last test replaces RenderScript to check the
 * blurred caller picture.
 */
package vn.garlerex.fakecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.support.v4.app.Fragment;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import vn.garlerex.fakecaller.activity.CallActivity;
import vn.garlerex.fakecaller.activity.DetailsActivity;
import vn.garlerex.fakecaller.activity.video.AndroidVideoCallActivity;
import vn.garlerex.fakecaller.activity.video.LineVideoCallActivity;
import vn.garlerex.fakecaller.activity.video.MessengerVideoCallActivity;
import vn.garlerex.fakecaller.activity.video.WechatVideoCallActivity;
import vn.garlerex.fakecaller.activity.video.WhatsAppVideoCallActivity;
import vn.garlerex.fakecaller.base.VideoCallBaseActivity;
import vn.garlerex.fakecaller.fragment.CallAndroidFragment;
import vn.garlerex.fakecaller.fragment.CallLineFragment;
import vn.garlerex.fakecaller.fragment.CallMessengerFragment;
import vn.garlerex.fakecaller.fragment.CallWechatFragment;
import vn.garlerex.fakecaller.fragment.CallWhatsAppFragment;
import vn.garlerex.fakecaller.fragment.phonecall.PhoneCallAndroidFragment;
import vn.garlerex.fakecaller.fragment.phonecall.PhoneCallLineFragment;
import vn.garlerex.fakecaller.fragment.phonecall.PhoneCallMessengerFragment;
import vn.garlerex.fakecaller.fragment.phonecall.PhoneCallWechatFragment;
import vn.garlerex.fakecaller.fragment.phonecall.PhoneCallWhatsAppFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallAndroidFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallLineFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallMessengerFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallWechatFragment;
import vn.garlerex.fakecaller.fragment.videocall.VideoCallWhatsAppFragment;
import vn.garlerex.fakecaller.model.Fake;

/**
 * The scheduled call in each of the five styles (call types 0 to 4), voice and video, from
 * DetailsActivity's style and call buttons: the style buttons stay exclusive, the call rings,
 * reject closes, accept goes on to the call.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallTest {
    /**
     * Order matters: position 3, for example, is the WeChat style in every array, matching the
     * caller with call type 3 whom CallerListTest sees ring in CallWechatFragment.
     */
    private static final int[] STYLES = {R.id.radioAndroid, R.id.radioMessage, R.id.radioLine,
            R.id.radioWechat, R.id.radioSetting};
    private static final int[] RINGTONES = {R.raw.call_hangouts, R.raw.call_messenger, R.raw.call_line,
            R.raw.call_wechat, R.raw.call_whatsapp};
    private static final Class<?>[] INCOMING = {CallAndroidFragment.class, CallMessengerFragment.class,
            CallLineFragment.class, CallWechatFragment.class, CallWhatsAppFragment.class};
    private static final Class<?>[] IN_CALL = {PhoneCallAndroidFragment.class, PhoneCallMessengerFragment.class,
            PhoneCallLineFragment.class, PhoneCallWechatFragment.class, PhoneCallWhatsAppFragment.class};
    private static final Class<?>[] INCOMING_VIDEO = {VideoCallAndroidFragment.class,
            VideoCallMessengerFragment.class, VideoCallLineFragment.class, VideoCallWechatFragment.class,
            VideoCallWhatsAppFragment.class};
    private static final Class<?>[] VIDEO = {AndroidVideoCallActivity.class, MessengerVideoCallActivity.class,
            LineVideoCallActivity.class, WechatVideoCallActivity.class, WhatsAppVideoCallActivity.class};

    private DetailsActivity details;

    @Before
    public void setUp() throws Exception {
        Host.media();
        // Both packages are registered as installed with the package manager before the details
        // screen starts.
        for (String name : new String[]{"com.onetop.screenrecorder.videoeditor", "com.alloystudios.relax.sleepsounds"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(App.getInstance().getPackageManager()).installPackage(info);
        }
        details = Host.start();
    }

    /** Picks the style, presses the call button and lets the delay of 0 seconds pass. */
    private CallActivity ring(int style, int button) throws Exception {
        Host.closeFinished();
        details.findViewById(STYLES[style]).performClick();
        // Checks that the styles act as one group: after clicking style 2, only radioLine is
        // checked and the other four are not.
        for (int other = 0; other < 5; other++) {
            assertEquals(other == style, ((RadioButton) details.findViewById(STYLES[other])).isChecked());
        }
        details.findViewById(button).performClick();
        // Running the main looper lets the zero-second delay fire and start CallActivity.
        shadowOf(Looper.getMainLooper()).idle();
        CallActivity call = Host.follow(CallActivity.class);
        // mIsCallVideo picks between the two fragment arrays for the same style.
        assertEquals(call.mIsCallVideo ? INCOMING_VIDEO[style] : INCOMING[style], shown(call).getClass());
        // Jisoo-BlackPink is the caller the details screen starts with.
        assertEquals("Jisoo-BlackPink", ((TextView) call.findViewById(R.id.name)).getText().toString());
        // Index 0 is taken as the ringtone: it must loop and be built from the style's raw
        // resource, for example call_line for style 2.
        MediaPlayer ringtone = Host.playing().get(0);
        assertEquals(RINGTONES[style], shadowOf(ringtone).getSourceResId());
        assertTrue(ringtone.isLooping());
        return call;
    }

    /**
     * The fragment now in CallActivity's container, that is, the stage the call is at.
     */
    private static Fragment shown(CallActivity call) {
        return call.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void voiceCallRingsThenRejectClosesOrAcceptTalks() throws Exception {
        for (int style = 0; style < 5; style++) {
            // Each style rings twice: once to reject, once to accept.
            CallActivity call = ring(style, R.id.phone);
            call.findViewById(R.id.imgReject).performClick();
            assertTrue(call.isFinishing());
            Host.closeFinished();
            // No player is left once the rejected call has closed, so rejecting stops the
            // ringtone.
            assertTrue(Host.playing().isEmpty());

            call = ring(style, R.id.phone);
            call.findViewById(R.id.imgAccept).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(IN_CALL[style], shown(call).getClass());
            // Accepting swaps players: there is still exactly one, and its source is not a raw
            // resource, so the ringtone is no longer what plays.
            assertEquals(1, Host.playing().size());
            assertTrue(shadowOf(Host.playing().get(0)).getSourceResId() <= 0);
            // Two seconds of looper time move the call timer past its starting 00:00.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNotEquals("00:00", ((Chronometer) call.findViewById(R.id.time)).getText().toString());
            assertEquals("Jisoo-BlackPink", ((TextView) call.findViewById(R.id.name)).getText().toString());
            call.findViewById(R.id.cancel).performClick();
            assertTrue(call.isFinishing());
        }
    }

    @Test
    public void videoCallRingsThenRejectClosesOrAcceptPlaysTheVideo() throws Exception {
        for (int style = 0; style < 5; style++) {
            CallActivity call = ring(style, R.id.videoCall);
            call.findViewById(R.id.imgReject).performClick();
            assertTrue(call.isFinishing());

            call = ring(style, R.id.videoCall);
            call.findViewById(R.id.imgAccept).performClick();
            // Accepting a video call finishes CallActivity and hands over to the style's video
            // call activity.
            assertTrue(call.isFinishing());
            Host.closeFinished();
            VideoCallBaseActivity video = Host.follow(VIDEO[style].asSubclass(VideoCallBaseActivity.class));
            assertEquals("Jisoo-BlackPink", ((TextView) video.findViewById(R.id.name)).getText().toString());
            // The newest player is the video, which loops.
            MediaPlayer player = Host.playing().get(Host.playing().size() - 1);
            assertTrue(player.isLooping());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNotEquals("00:00", ((Chronometer) video.findViewById(R.id.time)).getText().toString());
            video.findViewById(R.id.cancel).performClick();
            assertTrue(video.isFinishing());
        }
    }

    @Test
    public void ringingCallRecreatedOnRotationShowsTheCallerAndRingsOnce() throws Exception {
        // Style 4 rings, then the activity is recreated as on rotation; the name must come back
        // and there must still be one player, so the ringtone is not started a second time.
        CallActivity call = Host.recreate(ring(4, R.id.phone));
        assertEquals("Jisoo-BlackPink", ((TextView) call.findViewById(R.id.name)).getText().toString());
        assertEquals(1, Host.playing().size());
    }

    /** A device without RenderScript, where Blurry blurs on the CPU. */
    @Implements(RenderScript.class)
    public static class NoRenderScript {
        /**
         * Any RenderScript.create call throws RSRuntimeException, which is what Blurry meets on a
         * device without RenderScript.
         */
        @Implementation
        protected static RenderScript create(Context context) {
            throw new RSRuntimeException("No RenderScript");
        }
    }

    @Test
    @Config(shadows = NoRenderScript.class)
    public void messengerCallShowsTheCallersPictureBlurred() throws Exception {
        // A 96 by 96 picture whose left 48 columns are black and right 48 white, so a sharp copy
        // holds only red values 0 and 255.
        int[] halves = new int[96 * 96];
        for (int i = 0; i < halves.length; i++) {
            halves[i] = i % 96 < 48 ? Color.BLACK : Color.WHITE;
        }
        Bitmap picture = Bitmap.createBitmap(halves, 96, 96, Bitmap.Config.ARGB_8888);
        File file = new File(details.getFilesDir(), "half.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setAlarm is called directly with a caller whose picture is that file, without going
        // through the details screen's buttons.
        AlarmManagerManager.getInstance().setAlarm(details, false, new Fake("Mina",
                "file://" + file.getPath(), "file:///android_asset/video/yoona.mp4", 0, 1, "1", "yoona.mp3"));
        shadowOf(Looper.getMainLooper()).idle();
        CallActivity call = Host.follow(CallActivity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) call.findViewById(R.id.image)).getDrawable()).getBitmap();
        int grey = 0;
        // Counts pixels along the middle row with red strictly between 32 and 224; a sharp copy
        // gives 0, while blur spreads grey across the black-white edge, so more than 10 such
        // pixels shows the blur ran.
        for (int x = 0; x < shown.getWidth(); x++) {
            int red = Color.red(shown.getPixel(x, shown.getHeight() / 2));
            grey += red > 32 && red < 224 ? 1 : 0;
        }
        assertTrue(grey > 10);
    }
}
