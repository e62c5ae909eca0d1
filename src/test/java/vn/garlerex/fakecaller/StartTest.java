/*
 * Runs the launcher path end to end. It resolves the MAIN/LAUNCHER activity from the package
 * manager rather than naming a class, builds it with the launcher intent, and waits in Host.settle
 * until the first-start data flag is set and the main looper is drained. It then checks the
 * default caller screen and the seeded rows, launches a second time to show that seeding does not
 * repeat, and saves a PNG of the first screen.
 */
package vn.garlerex.fakecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import vn.garlerex.fakecaller.model.Fake;
import vn.garlerex.fakecaller.utils.SharedPrefsUtils;

/**
 * The app's start: the launcher activity as Android's launcher finds it, opened with the default
 * caller, the database seeded once. It also draws the screen into target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensDetailsWithDefaultCallerAndSeedsOnce() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("vn.garlerex.fakecaller");
        // The first matching activity is used as the start screen.
        ResolveInfo info = App.getInstance().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> start = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        Host.settle(activity);

        assertEquals("Jisoo-BlackPink", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("0", ((EditText) activity.findViewById(R.id.delayTime)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.radioLine)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // The first start leaves four Fake rows and sets the data flag that settle polls for.
        assertEquals(4, Fake.getAll().size());
        assertTrue(SharedPrefsUtils.getBooleanPreference(activity, "data", false));
        // The start asks for exactly two permissions in its last request.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);

        // A second launch in the same test must not add rows, so the count stays at 4 once the
        // data flag is set.
        Robolectric.buildActivity(start, launcher).setup();
        Host.settle(activity);
        assertEquals(4, Fake.getAll().size());

        View decor = activity.getWindow().getDecorView();
        // After setup the decor view has a size, so it is drawn into an ARGB_8888 bitmap of that
        // size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/start.png");
        // mkdirs creates target/screens when it is missing; try-with-resources closes the stream
        // even if compress fails.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
