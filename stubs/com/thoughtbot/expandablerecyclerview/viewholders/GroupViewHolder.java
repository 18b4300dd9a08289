// Stand-in for the thoughtbot expandablerecyclerview library's GroupViewHolder (only a support-library build is
// served, unusable with androidx): the androidx RecyclerView holder of a group header. The adapter calls expand()
// and collapse() when the group opens or closes; subclasses add their own effects and call super.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupViewHolder extends RecyclerView.ViewHolder {
    private boolean expanded;

    public GroupViewHolder(View itemView) {
        super(itemView);
    }

    public void expand() {
        expanded = true;
    }

    public void collapse() {
        expanded = false;
    }
}
