// Stand-in for the thoughtbot expandablerecyclerview library's ChildViewHolder (only a support-library build is
// served, unusable with androidx): the androidx RecyclerView holder of one child row of a group.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
