// Stand-in for the thoughtbot expandablecheckrecyclerview library's CheckableChildViewHolder (not served): a child
// row whose subclass names the Checkable view that shows the child's checked state.
package com.thoughtbot.expandablecheckrecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public abstract class CheckableChildViewHolder extends ChildViewHolder {
    public CheckableChildViewHolder(View itemView) {
        super(itemView);
    }

    public abstract Checkable getCheckable();

    /** Shows whether the child at this flat list position is checked. */
    public void onBindViewHolder(int flatPosition, boolean checked) {
        getCheckable().setChecked(checked);
    }
}
