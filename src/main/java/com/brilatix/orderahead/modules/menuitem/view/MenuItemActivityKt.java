/*
 * Holds string keys for a menu item and for its menu, category, item and vendor ids, chosen addons
 * and quantity. The code that stores a value and the code that reads it must use the same key.
 */
package com.brilatix.orderahead.modules.menuitem.view;

import org.jetbrains.annotations.NotNull;

public final class MenuItemActivityKt {
   @NotNull
   public static final String MENU_ITEM = "menu_item";
   @NotNull
   public static final String MENU_ID = "menu_id";
   @NotNull
   public static final String CATEGORY_ID = "category_id";
   @NotNull
   public static final String ITEM_ID = "item_id";
   @NotNull
   public static final String VENDOR_UUID = "vendor_uuid";
   @NotNull
   public static final String MENU_ITEM_ADDONS = "menu_item_addons";
   @NotNull
   public static final String MENU_ITEM_QUANTITY = "menu_item_quantity";
}
