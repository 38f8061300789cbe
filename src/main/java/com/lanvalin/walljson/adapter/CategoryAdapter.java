/*
 * Feeds a list of Category records into a RecyclerView, one row per category showing its name and
 * an image loaded by Picasso from its url. A tap stores the category's name in a static field and
 * opens CategoryActivity with the row's position as an extra. The list is also held in a static
 * field, so any code that reads CategoryAdapter.items shares it.
 */
package com.lanvalin.walljson.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.CategoryActivity;
import com.lanvalin.walljson.model.Category;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so each new adapter replaces the list seen by every other instance and by outside
     * readers.
     */
    public static List<Category> items;
    /**
     * Holds the name from the most recent tap and stays set until the next tap on any category
     * row.
     */
    public static String selectedCategory;
    public Context context;

    public CategoryAdapter(List<Category> items, Context context) {
        CategoryAdapter.items = items;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a category row; any other type gets the progress-bar layout, which
        // onBindViewHolder leaves unbound.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.list_category, parent, false);
            return new CategoryViewHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof CategoryViewHolder) {
            Category category = items.get(position);
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            viewHolder.title.setText(category.name);
            Picasso.get().load(category.url).into(viewHolder.image, null);
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The name is stored before startActivity is called, so it is already set when
                    // CategoryActivity is created.
                    selectedCategory = category.name;
                    final Intent intent = new Intent(context, CategoryActivity.class);
                    // The position captured at bind time is sent, so a tap on the third row sends
                    // 2. If the list shifts without a rebind, the extra still holds the old index.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public RelativeLayout container;

        public CategoryViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtApp);
            image = view.findViewById(R.id.imgApp);
            container = view.findViewById(R.id.linearLayout);

        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View v) {
            super(v);
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
