/*
 * Walks one session through the caller list under Robolectric, starting from the details screen. A
 * row tap or a row's call button closes the list, so it is opened again from that screen each
 * time, while edit and add return to the list still open. After each save the list is brought back
 * and read again, which relies on MainActivity reloading callers in onResume. The helpers read
 * rows by adapter position, so position 0 is the first saved caller.
 */
package vn.garlerex.fakecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import vn.garlerex.fakecaller.activity.AddActivity;
import vn.garlerex.fakecaller.activity.CallActivity;
import vn.garlerex.fakecaller.activity.DetailsActivity;
import vn.garlerex.fakecaller.activity.EditActivity;
import vn.garlerex.fakecaller.activity.MainActivity;
import vn.garlerex.fakecaller.fragment.CallWechatFragment;

/**
 * The caller list, opened by DetailsActivity's edit button: its rows call, show and edit a caller,
 * and added and edited callers show on return.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallerListTest {

    private static View row(MainActivity list, int position) {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        // Needs the row to be laid out; findViewHolderForAdapterPosition returns null for a
        // position that is not bound on screen.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(MainActivity list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.name)).getText().toString();
    }

    private static MainActivity open(DetailsActivity details) throws Exception {
        details.findViewById(R.id.imgEdit).performClick();
        return Host.follow(MainActivity.class);
    }

    @Test
    public void listShowsEveryCallerAndLeadsToCallDetailsEditAndAdd() throws Exception {
        Host.media();
        DetailsActivity details = Host.start();
        MainActivity list = open(details);
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Jennie-BlackPink", name(list, 1));

        // The row's own call button finishes the list, and after a second of looper time
        // CallActivity rings for Jennie in the WeChat style, her call type 3.
        row(list, 1).findViewById(R.id.phone).performClick();
        assertTrue(list.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CallActivity call = Host.follow(CallActivity.class);
        assertEquals("Jennie-BlackPink", call.mFake.getName());
        assertTrue(call.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CallWechatFragment);

        list = open(details);
        // Tapping the row body instead shows the caller on DetailsActivity and also closes the
        // list, so it is opened again from the first details screen.
        row(list, 2).performClick();
        assertTrue(list.isFinishing());
        DetailsActivity shown = Host.follow(DetailsActivity.class);
        assertEquals("Lisa-BlackPink", ((TextView) shown.findViewById(R.id.name)).getText().toString());

        list = open(details);
        // A long press edits without closing the list, so the same list instance is checked once
        // it returns.
        row(list, 0).performLongClick();
        EditActivity edit = Host.follow(EditActivity.class);
        ((EditText) edit.findViewById(R.id.name)).setText("Jisoo");
        edit.findViewById(R.id.imgSave).performClick();
        Host.leaveAndReturn(list);
        assertEquals("Jisoo", name(list, 0));

        list.findViewById(R.id.imgAdd).performClick();
        AddActivity add = Host.follow(AddActivity.class);
        add.findViewById(R.id.image).performClick();
        Host.pick(add, "file:///sdcard/Pictures/mina.png");
        add.findViewById(R.id.addVideo).performClick();
        Host.pick(add, "file:///sdcard/Movies/mina.mp4");
        ((EditText) add.findViewById(R.id.name)).setText("Mina");
        add.findViewById(R.id.imgSave).performClick();
        Host.settle(add);
        assertTrue(add.isFinishing());
        Host.leaveAndReturn(list);
        // The added caller comes after the four earlier ones, at position 4.
        assertEquals("Mina", name(list, 4));

        list.findViewById(R.id.imgBack).performClick();
        assertTrue(list.isFinishing());
    }
}
