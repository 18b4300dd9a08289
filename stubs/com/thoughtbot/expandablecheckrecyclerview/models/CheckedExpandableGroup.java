// Stand-in for the thoughtbot expandablecheckrecyclerview library's CheckedExpandableGroup (not served): the
// ExpandableGroup of a list whose child rows are checkable (see CheckableChildViewHolder).
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class CheckedExpandableGroup extends ExpandableGroup<Object> {
    @SuppressWarnings("unchecked")
    public CheckedExpandableGroup(String title, List<?> items) {
        super(title, (List<Object>) items);
    }
}
