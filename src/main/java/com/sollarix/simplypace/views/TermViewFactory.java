/*
 * Inflates the row layout for a term kind (0 distance, 1 time, 2 pace) and returns null for any
 * other kind.
 */
package com.sollarix.simplypace.views;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sollarix.simplypace.R;

public class TermViewFactory {
    public static TermView create(int type, ViewGroup parent) {
        int layoutResId;
        LayoutInflater inflater;
        switch (type) {
            case 0:
                layoutResId = R.layout.list_item_distance;
                inflater = LayoutInflater.from(parent.getContext());
                break;
            case 1:
                layoutResId = R.layout.list_item_time;
                inflater = LayoutInflater.from(parent.getContext());
                break;
            case 2:
                layoutResId = R.layout.list_item_pace;
                inflater = LayoutInflater.from(parent.getContext());
                break;
            default:
                return null;
        }
        // The row is not attached to the parent here, since the list attaches rows itself; the
        // layout root must be a term view for the cast.
        return (TermView) inflater.inflate(layoutResId, parent, false);
    }
}
