/*
 * Base list row that holds one term and shows it in a value field under a caption; subclasses
 * format the value and pick the caption for each position.
 */
package com.sollarix.simplypace.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollarix.simplypace.R;
import com.sollarix.simplypace.term.Term;

public abstract class TermView extends LinearLayout {
    protected TextView caption;
    protected TextView value;
    protected Term term;
    private boolean editable;

    public TermView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void updateValue();

    public void setTerm(Term term) {
        this.term = term;
        updateValue();
    }

    public Term getTerm () {
        return term;
    }

    public boolean isEditable() {
        return editable;
    }

    public abstract void updateCaption(int position);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        caption = findViewById(R.id.caption);
        value = findViewById(R.id.value);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // The editable state is both stored and copied onto the value field's enabled flag.
        value.setEnabled(editable);
    }
}
