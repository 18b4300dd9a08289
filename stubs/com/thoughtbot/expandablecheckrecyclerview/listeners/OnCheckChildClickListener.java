// Stand-in for the thoughtbot expandablecheckrecyclerview library's OnCheckChildClickListener (not served): told
// when a child row is tapped, with its new checked state, its group and its index in that group.
package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

public interface OnCheckChildClickListener {
    void onCheckChildCLick(View view, boolean checked, CheckedExpandableGroup group, int childIndex);
}
