/*
 * Describes a drawer entry with an icon and a title. bind colors the title and tints the icon with
 * either the selected or the normal pair, chosen by the selected flag. createViewHolder inflates
 * item_option, and OptionViewHolder looks up the icon and title views once per holder.
 */
package com.lanvalin.walljson.menu;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fonkapp.bluebutterfly.R;

public final class OptionItem extends MenuItem2 {
  public Drawable icon;

  public String title;

  /**
   * All four colors stay 0 unless assigned after construction, and bind applies them as they are.
   */
  public int textColor;
  public int selectedTextColor;
  public int iconColor;
  public int selectedIconColor;

  public OptionItem(Drawable icon, String title) {
    this.icon = icon;
    this.title = title;
  }

  @Override
  public final void bind(MenuAdapter.MenuViewHolder viewHolder) {
    OptionViewHolder holder = (OptionViewHolder) viewHolder;
    holder.titleView.setText(title);
    holder.iconView.setImageDrawable(icon);
    holder.titleView.setTextColor(selected ? selectedTextColor : textColor);
    holder.iconView.setColorFilter(selected ? selectedIconColor : iconColor);
  }

  @Override
  public final MenuAdapter.MenuViewHolder createViewHolder(ViewGroup container) {
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    // Passing false leaves attaching the row to the RecyclerView.
    View view = inflater.inflate(R.layout.item_option, container, false);
    return new OptionViewHolder(view);
  }

  public static final class OptionViewHolder extends MenuAdapter.MenuViewHolder {
    public ImageView iconView;

    public TextView titleView;

    public OptionViewHolder(View view) {
      super(view);
      iconView = view.findViewById(R.id.icon);
      titleView = view.findViewById(R.id.title);
    }
  }
}
