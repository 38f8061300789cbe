/*
 * Runs a navigation drawer list in which each entry object builds and fills its own row holder.
 * The constructor gives one view-type number to each distinct entry class, in order of first
 * appearance, and keeps the first entry of each class as the factory for that type. A row click
 * goes from the holder back to selectItem. selectItem moves the selected flag and redraws the old
 * and new rows. If a listener is set, it then treats the listener as MainActivity and, by
 * position, shows a fragment, opens a store page, shares a link or ends the process.
 */
package com.lanvalin.walljson.menu;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.MainActivity;
import com.lanvalin.walljson.fragment.CategoryFragment;
import com.lanvalin.walljson.fragment.FavoriteFragment;
import com.lanvalin.walljson.fragment.MoreAppFragment;
import com.lanvalin.walljson.fragment.RecentFragment;
import com.lanvalin.walljson.fragment.RewardsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class MenuAdapter extends RecyclerView.Adapter {

  /**
   * View-type number to the first entry of that class; only used to create holders, never to bind.
   */
  public SparseArray<MenuItem2> itemsByType;
  public List<MenuItem2> items;
  /**
   * Entry class to its view-type number; getItemViewType relies on every class in the list having
   * a key here.
   */
  public HashMap<Class, Integer> typeIndexByClass;
  public MenuListener listener;

  public MenuAdapter(List<MenuItem2> items) {
    this.items = items;

    this.typeIndexByClass = new HashMap<>();
    this.itemsByType = new SparseArray<>();

    // Example: entries of classes A, B, A give A→0 and B→1, and itemsByType keeps the first A and
    // the first B.
    int typeIndex = 0;
    for (MenuItem2 item : this.items) {
      if (!typeIndexByClass.containsKey(item.getClass())) {
        typeIndexByClass.put(item.getClass(), typeIndex);
        itemsByType.put(typeIndex, item);
        typeIndex++;
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The holder must get its adapter before any click, because onClick calls selectItem through
    // it.
    MenuViewHolder viewHolder = itemsByType.get(viewType).createViewHolder(parent);
    viewHolder.adapter = this;
    return viewHolder;
  }

  @Override
  public final int getItemViewType(int position) {
    return typeIndexByClass.get(items.get(position).getClass());
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    MenuViewHolder vh = (MenuViewHolder) viewHolder;
    // Binding uses the entry at this position, not the representative entry that created the
    // holder.
    items.get(position).bind(vh);
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  public final void selectItem(int position) {
    MenuItem2 selectedItem = items.get(position);
    Objects.requireNonNull(selectedItem);
    // Clears only the first selected entry found, so one selected row is expected at most.
    for (int i = 0; i < items.size(); i++) {
      MenuItem2 item = items.get(i);
      if (item.selected) {
        item.selected = false;
        notifyItemChanged(i);
        break;
      }
    }
    selectedItem.selected = true;
    notifyItemChanged(position);
    // The listener is cast to MainActivity, so a listener of any other type throws here.
    if (listener != null) {
      MainActivity ma = (MainActivity) listener;
      int pos = position;
      // The first matching branch wins, so if two menu indices are equal the earlier branch is
      // taken; exiting is checked before anything else.
      if (pos == MainActivity.seventhMenuIndex) {
        ma.finishAffinity();
        System.exit(0);
      }

      else if (pos == 0) {
        ma.slidingRootNav.closeMenu();
        RecentFragment fragment = new RecentFragment();
        ma.showFragment(fragment);
      } else if (pos == MainActivity.secondMenuIndex) {
        ma.slidingRootNav.closeMenu();
        FavoriteFragment fragment = new FavoriteFragment();
        ma.showFragment(fragment);
      } else if (pos == MainActivity.fourthMenuIndex) {
        ma.slidingRootNav.closeMenu();
        MoreAppFragment fragment = new MoreAppFragment();
        ma.showFragment(fragment);
      } else if (pos == MainActivity.thirdMenuIndex) {
        ma.slidingRootNav.closeMenu();
        RewardsFragment fragment = new RewardsFragment();
        ma.showFragment(fragment);
      } else if (pos == MainActivity.firstMenuIndex) {
        ma.slidingRootNav.closeMenu();
        CategoryFragment fragment = new CategoryFragment();
        ma.showFragment(fragment);
      } else if (pos == MainActivity.fifthMenuIndex) {
        // The store and share branches leave the drawer open.
        Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallpapers"));
        ma.startActivity(intent);
      } else if (pos == MainActivity.sixthMenuIndex) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            ma.getResources().getString(R.string.shareit)
                + " https://play.google.com/store/apps/details?id=com.example.wallpapers");
        shareIntent.setType("text/plain");
        ma.startActivity(shareIntent);
      }
    }
  }

  public abstract static class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public MenuAdapter adapter;

    public MenuViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
      adapter.selectItem(getAdapterPosition());
    }
  }

  /**
   * Holds no methods; selectItem only checks it for null and casts it.
   */
  public interface MenuListener {
  }
}
