/*
 * Shows a time term as hours, minutes and seconds, captioned by its list position.
 */
package com.sollarix.simplypace.views;

import android.content.Context;
import android.util.AttributeSet;

import com.sollarix.simplypace.R;
import com.sollarix.simplypace.term.Time;

import java.util.concurrent.TimeUnit;

public class TimeView extends TermView {
    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateValue() {
        Time time = (Time) term;
        // Fractions of a second are dropped before formatting.
        long seconds = time.getSeconds().longValue();
        // Each unit is the remainder after the larger one: 3725 s gives 1 h, 62 − 60 = 2 m and
        // 3725 − 3720 = 5 s, shown as 01h:02m:05s.
        value.setText(String.format("%02dh:%02dm:%02ds",
                TimeUnit.SECONDS.toHours(seconds),
                TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)),
                TimeUnit.SECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(seconds))
        ));
    }

    @Override
    public void updateCaption(int position) {
        // Positions beyond 2 keep the existing caption.
        switch(position) {
            case 0:
                caption.setText(R.string.time_caption_0);
                break;
            case 1:
                caption.setText(R.string.time_caption_1);
                break;
            case 2:
                caption.setText(R.string.time_caption_2);
                break;
            default:
                break;
        }
    }
}
