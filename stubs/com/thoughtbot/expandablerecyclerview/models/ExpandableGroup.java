// Stand-in for the thoughtbot expandablerecyclerview library's ExpandableGroup (only a support-library build is
// served, unusable with androidx): a titled group of child items that a list shows under one expandable header.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}
