/*
 * Drives AddActivity and EditActivity through the caller list under Robolectric and checks what is
 * stored. setUp opens the list from the starting details screen; the add test walks the save
 * checks in order, picture then video, and the edit test clears an existing caller's fields. Both
 * end by reading Fake.getAll(), where four callers exist before any save.
 */
package vn.garlerex.fakecaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import vn.garlerex.fakecaller.activity.AddActivity;
import vn.garlerex.fakecaller.activity.EditActivity;
import vn.garlerex.fakecaller.activity.MainActivity;
import vn.garlerex.fakecaller.model.Fake;

/**
 * The rules of saving a caller: Add needs a picture and a video, and both screens store the
 * default name and number for empty fields.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddEditTest {
    private MainActivity list;

    @Before
    public void setUp() throws Exception {
        Host.media();
        Host.start().findViewById(R.id.imgEdit).performClick();
        list = Host.follow(MainActivity.class);
    }

    @Test
    public void addRefusesMissingPictureOrVideoThenStoresDefaultsForEmptyFields() throws Exception {
        list.findViewById(R.id.imgAdd).performClick();
        AddActivity add = Host.follow(AddActivity.class);
        add.findViewById(R.id.imgSave).performClick();
        assertEquals("Add image please!", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.image).performClick();
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A12");
        // A cursor that finds a row but no data column, so no picture path can be read from it;
        // the check after the pick is that the screen still closes it.
        BaseCursor noDataColumn = new BaseCursor() {
            private boolean closed;

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return -1;
            }

            @Override
            public void close() {
                closed = true;
            }

            @Override
            public boolean isClosed() {
                return closed;
            }
        };
        shadowOf(add.getContentResolver()).setCursor(document, noDataColumn);
        Host.pick(add, document.toString());
        assertTrue(noDataColumn.isClosed());

        add.findViewById(R.id.image).performClick();
        // A file URI then serves as the picture, and saving stops at the next rule, the missing
        // video, with the screen left open.
        Host.pick(add, "file:///sdcard/Pictures/mina.png");
        add.findViewById(R.id.imgSave).performClick();
        assertEquals("Add video please!", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        add.findViewById(R.id.addVideo).performClick();
        Host.pick(add, "file:///sdcard/Movies/mina.mp4");
        assertEquals(View.VISIBLE, add.findViewById(R.id.video_view).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.addVideo).getVisibility());
        // The preview player does not loop, unlike the ringtone and the video call checked in
        // CallTest.
        assertFalse(Host.playing().get(0).isLooping());

        add.findViewById(R.id.imgSave).performClick();
        Host.settle(add);
        assertTrue(add.isFinishing());
        List<Fake> fakes = Fake.getAll();
        // Four callers exist before the save, so the new one is the fifth, index 4.
        Fake added = fakes.get(4);
        assertEquals("Unknow", added.getName());
        assertEquals("130246", added.getPhoneNumber());
        assertEquals("file:///sdcard/Pictures/mina.png", added.getUrlImage());
        assertEquals("/sdcard/Movies/mina.mp4", added.getUrlVideo());
    }

    @Test
    public void editShowsTheCallerAndStoresDefaultsForEmptyFields() throws Exception {
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        recycler.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        EditActivity edit = Host.follow(EditActivity.class);
        EditText name = edit.findViewById(R.id.name);
        EditText phone = edit.findViewById(R.id.phone);
        assertEquals("Jennie-BlackPink", name.getText().toString());
        assertEquals("918273742", phone.getText().toString());

        name.setText("");
        phone.setText("");
        edit.findViewById(R.id.imgSave).performClick();
        assertTrue(edit.isFinishing());
        Fake stored = Fake.getAll().get(1);
        assertEquals("Unknow", stored.getName());
        assertEquals("130246", stored.getPhoneNumber());
        // Call type 3 survives the edit and the count stays at 4, so saving updates row 1 instead
        // of adding a caller.
        assertEquals(3, stored.getCallType());
        assertEquals(4, Fake.getAll().size());
    }
}
