/*
 * Builds the activity through setup and prints one caption and value line for each row the
 * RecyclerView has laid out.
 */
package com.sollarix.simplypace;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, and prints what each row shows. Not run by `mvn test`;
 * README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = ((DragListView) activity.findViewById(R.id.term_list)).getRecyclerView();
        // Walks child views rather than adapter positions, so it prints only the laid-out rows, in
        // child order. With no assertions, it passes whenever startup does not throw.
        for (int position = 0; position < rows.getChildCount(); position++) {
            TextView caption = rows.getChildAt(position).findViewById(R.id.caption);
            TextView value = rows.getChildAt(position).findViewById(R.id.value);
            System.out.println("Row " + position + ": " + caption.getText() + " = " + value.getText());
        }
    }
}
