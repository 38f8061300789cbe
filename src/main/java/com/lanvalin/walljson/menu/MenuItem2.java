package com.lanvalin.walljson.menu;

import android.view.ViewGroup;

/** Menu entry that creates and binds its own view holder type. */
public abstract class MenuItem2<T extends MenuAdapter.MenuViewHolder> {
  /**
   * Read by bind to choose colors; selectItem keeps at most one set.
   */
  public boolean selected;

  public abstract void bind(T viewHolder);

  public abstract T createViewHolder(ViewGroup root);
}
