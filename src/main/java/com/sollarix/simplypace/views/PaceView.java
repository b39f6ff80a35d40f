/*
 * Shows a pace term as minutes and seconds per kilometer, captioned by its list position.
 */
package com.sollarix.simplypace.views;

import android.content.Context;
import android.util.AttributeSet;

import com.sollarix.simplypace.R;
import com.sollarix.simplypace.term.Pace;

import java.util.concurrent.TimeUnit;

public class PaceView extends TermView {
    public PaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateValue() {
        Pace pace = (Pace) term;
        // Fractions of a second are dropped before formatting.
        long seconds = pace.getPace().longValue();
        // Seconds are the remainder after whole minutes: 330 s gives 5 minutes and 330 − 300 = 30
        // seconds, shown as 5:30 min/km.
        value.setText(String.format("%d:%02d min/km",
                TimeUnit.SECONDS.toMinutes(seconds),
                TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
        ));
    }

    @Override
    public void updateCaption(int position) {
        // Positions beyond 2 keep the existing caption.
        switch(position) {
            case 0:
                caption.setText(R.string.pace_caption_0);
                break;
            case 1:
                caption.setText(R.string.pace_caption_1);
                break;
            case 2:
                caption.setText(R.string.pace_caption_2);
                break;
            default:
                break;
        }
    }
}
