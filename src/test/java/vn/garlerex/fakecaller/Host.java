package vn.garlerex.fakecaller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import vn.garlerex.fakecaller.activity.DetailsActivity;
import vn.garlerex.fakecaller.utils.SharedPrefsUtils;

/**
 * Test helper doing the host's part: media that plays, the next activity that the app starts, and
 * time for the app's background work (first-start seeding, AsyncTasks, Glide, saves).
 */
final class Host {
    static final List<MediaPlayer> PLAYERS = new ArrayList<>();
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private Host() {
    }

    /** Every media source plays for a second; the players the app creates are kept. */
    static void media() {
        PLAYERS.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> PLAYERS.add(player));
    }

    /** The players now playing. */
    static List<MediaPlayer> playing() {
        List<MediaPlayer> playing = new ArrayList<>();
        for (MediaPlayer player : PLAYERS) {
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                playing.add(player);
            }
        }
        return playing;
    }

    static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !SharedPrefsUtils.getBooleanPreference(activity, "data", false); i++) {
            Thread.sleep(50);
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens DetailsActivity as the launcher does, after its first-start work, permissions granted. */
    static DetailsActivity start() throws InterruptedException {
        OPEN.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        return open(Robolectric.buildActivity(DetailsActivity.class));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Answers the system picker that the app opened last with the given file. */
    static void pick(Activity activity, String file) {
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.parse(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the activity that the app started last, which must be of the given class. */
    static <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return open(Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)));
    }

    private static <T extends Activity> T open(ActivityController<T> controller) throws InterruptedException {
        OPEN.add(controller);
        T activity = controller.setup().get();
        settle(activity);
        return activity;
    }

    /**
     * The user leaves the activity for another app and comes back. Background work that onStart
     * begins runs before onResume, one of the orders that a device gives.
     */
    static void leaveAndReturn(Activity activity) throws InterruptedException {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        for (ActivityController<?> controller : OPEN) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().start();
                background.runAll();
                controller.resume();
            }
        }
        settle(activity);
    }

    /** The activity is made again, as on a rotation; the new one is returned. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T recreate(T activity) throws InterruptedException {
        for (ActivityController<?> controller : OPEN) {
            if (controller.get() == activity) {
                activity = (T) controller.recreate().get();
            }
        }
        settle(activity);
        return activity;
    }

    /** Draws a few frames of the screen, as the display does, so its animations run. */
    static void drawFrames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            decor.draw(canvas);
        }
    }

    /** Destroys the activities that the app finished, as Android does. */
    static void closeFinished() {
        for (ActivityController<?> controller : OPEN) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
