/*
 * Shows distance, time and pace in a reorderable list and keeps whichever term sits last solved
 * from the two above it. A tap on an editable row opens a text dialog, and its OK button passes
 * the entry to enter. enter parses the entry into the tapped term, then solve hands the current
 * three items to TermSolver and rebinds the rows. A finished drag also runs solve, because row
 * order decides which term is the result.
 */
package com.sollarix.simplypace;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollarix.simplypace.adapter.TermListAdapter;
import com.sollarix.simplypace.term.Distance;
import com.sollarix.simplypace.term.Pace;
import com.sollarix.simplypace.term.Term;
import com.sollarix.simplypace.term.TermSolver;
import com.sollarix.simplypace.term.Time;
import com.sollarix.simplypace.views.AboutActivity;
import com.sollarix.simplypace.views.TermView;
import com.woxthebox.draglistview.DragListView;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lists distance, time and pace; the first two rows are entered and the third is solved from them.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Holds the term order: positions 0 and 1 are the inputs and position 2 is the result. solve
     * relies on this by reading exactly three items.
     */
    private final TermListAdapter adapter = new TermListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adapter.addItem(new Distance(), 0);
        adapter.addItem(new Time(), 1);
        adapter.addItem(new Pace(), 2);
        adapter.setListener(this::showEntryDialog);

        DragListView list = findViewById(R.id.term_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter, true);
        // Rows move only up and down, which is all that reordering needs.
        list.setCanDragHorizontally(false);
        list.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                // Another term may now be in the last row, so it is solved and every row rebound.
                solve();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_about == item.getItemId()) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showEntryDialog(final TermView view) {
        // The solved row reports itself as not editable, so tapping it opens nothing.
        if (!view.isEditable()) {
            return;
        }
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(((TextView) view.findViewById(R.id.caption)).getText())
                .setView(input)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> enter(view.getTerm(), input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Reads the entry as the row shows it: km for a distance, h:mm:ss for a time and m:ss for a
     * pace, where fewer parts are allowed. An empty or malformed entry leaves the term as it was.
     */
    private void enter(Term term, String text) {
        // Each setter gets only a value that has already been parsed. A NumberFormatException
        // therefore leaves the term untouched and skips solve, and an empty entry fails new
        // BigDecimal in the same way.
        try {
            if (term instanceof Distance) {
                ((Distance) term).setKm(new BigDecimal(text.trim()));
            } else if (term instanceof Time) {
                ((Time) term).setSeconds(toSeconds(text));
            } else if (term instanceof Pace) {
                ((Pace) term).setPace(toSeconds(text));
            }
        } catch (NumberFormatException e) {
            return;
        }
        solve();
    }

    // Example: "1:02:05" gives 3725 and "5:30" gives 330.
    private static BigDecimal toSeconds(String text) {
        BigDecimal seconds = BigDecimal.ZERO;
        // The -1 limit keeps empty parts, so a trailing colon as in "5:" throws instead of being
        // dropped. Each part is a BigDecimal, so "5:30.5" gives 330.5.
        for (String part : text.trim().split(":", -1)) {
            // Each step moves the total up one unit before adding the next part: "1:02:05" gives
            // 1, then 62, then 3725.
            seconds = seconds.multiply(BigDecimal.valueOf(60)).add(new BigDecimal(part));
        }
        return seconds;
    }

    private void solve() {
        List<Term> terms = adapter.getItemList();
        // The first two rows are the inputs and the third is overwritten, whatever kind of term
        // each one is.
        TermSolver.solve(terms.get(0), terms.get(1), terms.get(2));
        // Rebinds every row, because the result value changes and, after a drag, the captions may
        // change too.
        adapter.notifyDataSetChanged();
    }
}
