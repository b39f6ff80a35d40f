/*
 * Backs a draggable list of terms. Each item's kind picks its view type, row layout and stable id,
 * and its position picks its caption and whether it can be edited. Clicks on a bound term row go
 * to one optional listener, and items are inserted by position into a linked list.
 */
package com.sollarix.simplypace.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.sollarix.simplypace.R;
import com.sollarix.simplypace.term.Term;
import com.sollarix.simplypace.views.TermView;
import com.sollarix.simplypace.views.TermViewFactory;
import com.woxthebox.draglistview.DragItemAdapter;

import java.util.LinkedList;

public class TermListAdapter extends DragItemAdapter<Term, TermListAdapter.TermViewHolder> {
    public interface ItemClickListener {
        void onItemClick(TermView view);
    }

    public class TermViewHolder extends DragItemAdapter.ViewHolder {
        TermViewHolder(final View view, int handleResId, boolean dragOnLongPress) {
            super(view, handleResId, dragOnLongPress);
        }

        @Override
        public void onItemClicked(View view) {
            // Clicks are dropped when no listener is set or when the item view is not a term view.
            if ((null != listener)
                    && (view instanceof TermView)) {
                listener.onItemClick((TermView) view);
            }
        }
    }

    private ItemClickListener listener;


    public TermListAdapter() {
        setItemList(new LinkedList<>());
        setHasStableIds(true);
    }

    public void addItem(Term term, int position) {
        // A position past the end appends instead of throwing, so position 5 on a two-item list
        // adds at index 2; a negative position still throws from the list.
        if (position > getItemList().size()) {
            getItemList().add(term);
        } else {
            getItemList().add(position, term);
        }
    }

    public int indexOfItem(Term term) {
        return getItemList().indexOf(term);
    }

    @Override
    public void onBindViewHolder(TermViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder.itemView instanceof TermView) {
            Term term = getItemList().get(position);
            TermView view = (TermView) holder.itemView;
            view.updateCaption(position);
            // the term in the last position is the computed result
            view.setEditable(2 != position);
            view.setTerm(term);
        }
    }

    @Override
    public TermViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = TermViewFactory.create(viewType, parent);
        // Dragging starts only from the drag handle view, not from a long press.
        return new TermViewHolder(view, R.id.drag_handle, false);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemList().get(position).getKind();
    }

    @Override
    public long getUniqueItemId(int position)
    {
        // The kind doubles as the stable id, so ids stay unique only while each kind appears at
        // most once in the list.
        return getItemList().get(position).getKind();
    }
}
