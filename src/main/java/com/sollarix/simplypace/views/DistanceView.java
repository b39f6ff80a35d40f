/*
 * Shows a distance term in kilometers with three decimals, captioned by its list position.
 */
package com.sollarix.simplypace.views;

import android.content.Context;
import android.util.AttributeSet;

import com.sollarix.simplypace.R;
import com.sollarix.simplypace.term.Distance;

public class DistanceView extends TermView {

    public DistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateValue() {
        Distance distance = (Distance) term;
        // For example 1500 m shows as 1.500 km; the decimal separator follows the default locale.
        value.setText(String.format("%.3f km", distance.getKm().doubleValue()));
    }

    @Override
    public void updateCaption(int position) {
        // Positions beyond 2 keep the existing caption.
        switch(position) {
            case 0:
                caption.setText(R.string.distance_caption_0);
                break;
            case 1:
                caption.setText(R.string.distance_caption_1);
                break;
            case 2:
                caption.setText(R.string.distance_caption_2);
                break;
            default:
                break;
        }
    }
}
