/*
 * Drives MainActivity under Robolectric the way a user would: rows are found by adapter position,
 * entries go through the real dialog, and a drag is replayed as raw touch events.
 */
package com.sollarix.simplypace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sollarix.simplypace.views.TermView;
import com.woxthebox.draglistview.DragListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private DragListView list;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.term_list);
    }

    private TermView row(int position) {
        // Looks up the holder by adapter position, not by child index, so it follows the new order
        // after a drag.
        return (TermView) list.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String caption(int position) {
        return text(row(position), R.id.caption);
    }

    private String value(int position) {
        return text(row(position), R.id.value);
    }

    private void enter(int position, String entry) {
        row(position).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // AlertDialog places the view given to setView inside the frame with the custom id, so the
        // EditText is that frame's first child.
        ViewGroup custom = dialog.findViewById(R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(entry);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click, so the rebound rows are laid out before their
        // values are read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsDistanceTimeAndComputedPace() {
        assertEquals(activity.getString(R.string.distance_caption_0), caption(0));
        assertEquals(activity.getString(R.string.time_caption_1), caption(1));
        assertEquals(activity.getString(R.string.pace_caption_2), caption(2));
        assertEquals(String.format("%.3f km", 0.0), value(0));
        assertEquals("00h:00m:00s", value(1));
        assertEquals("0:00 min/km", value(2));
        assertTrue(row(0).isEditable());
        assertTrue(row(1).isEditable());
        assertFalse(row(2).isEditable());
    }

    @Test
    public void enteringDistanceAndTimeComputesPace() {
        enter(0, "10");
        enter(1, "0:50:00");
        assertEquals(String.format("%.3f km", 10.0), value(0));
        assertEquals("00h:50m:00s", value(1));
        // 10 km in 3000 s gives 300 s per km, which shows as 5:00.
        assertEquals("5:00 min/km", value(2));

        // An empty entry fails to parse, so the time keeps its earlier value.
        enter(1, "");
        assertEquals("00h:50m:00s", value(1));
    }

    @Test
    public void tappingTheComputedRowOpensNothing() {
        row(2).performClick();
        ShadowLooper.idleMainLooper();
        // showEntryDialog returns before building a dialog for the non-editable row.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void draggingTimeToTheLastRowComputesTime() {
        // With no distance the pace is left at 0, so only the solve at the drop changes the time.
        enter(1, "50:00");

        View handle = row(1).findViewById(R.id.drag_handle);
        int[] listAt = new int[2];
        int[] handleAt = new int[2];
        list.getLocationInWindow(listAt);
        handle.getLocationInWindow(handleAt);
        // This is the centre of the handle in the list's own coordinates, which dispatchTouchEvent
        // on the list expects.
        float x = handleAt[0] - listAt[0] + handle.getWidth() / 2f;
        float y = handleAt[1] - listAt[1] + handle.getHeight() / 2f;
        // One and a half row heights carry the drag past the middle of the next row, so time and
        // pace swap places.
        float endY = y + row(1).getHeight() * 1.5f;
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        for (float at = y; at < endY; at += 8) {
            touch(down, MotionEvent.ACTION_MOVE, x, at);
        }
        touch(down, MotionEvent.ACTION_UP, x, endY);
        // Two seconds of looper time let the drop finish and let onItemDragEnded run solve.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Captions follow the position, so the pace term now shows the caption for row 1.
        assertEquals(activity.getString(R.string.pace_caption_1), caption(1));
        assertTrue(row(1).isEditable());
        assertEquals(activity.getString(R.string.time_caption_2), caption(2));
        assertFalse(row(2).isEditable());
        // With distance and pace both at 0, the solved time becomes 0 and replaces the 3000
        // seconds entered above.
        assertEquals("00h:00m:00s", value(2));
        enter(0, "10");
        enter(1, "6:00");
        // 10 km at 360 s per km gives 3600 s, which is one hour.
        assertEquals("01h:00m:00s", value(2));
    }

    private void touch(long down, int action, float x, float y) {
        // Every event carries the same down time, so the list reads them as one gesture. The final
        // argument is the meta state.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }
}
