// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** A door ("entry") or reader the user may unlock. Two items are the same item when type and id match. */
public class OpenpathItem {
    public final int id;
    public final String name;
    public final String type;
    public final boolean isInRange;

    public OpenpathItem(int id, String name, String type, boolean isInRange) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isInRange = isInRange;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OpenpathItem && ((OpenpathItem) o).id == id
                && java.util.Objects.equals(((OpenpathItem) o).type, type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, type);
    }
}
