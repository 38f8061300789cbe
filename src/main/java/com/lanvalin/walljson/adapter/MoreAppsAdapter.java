/*
 * Binds a shared static list of Wallpaper records to rows, picking a row layout or a progress
 * layout by view type. Each row tap becomes a browse intent for that item's link. Because the list
 * lives in a static field, every instance displays and counts the list given to the newest
 * adapter.
 */
package com.lanvalin.walljson.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.model.Wallpaper;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists other apps using Wallpaper objects. The row shows title and loads the image from url, and
 * a tap opens link with ACTION_VIEW.
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by each constructor call; every instance reads this same list.
     */
    public static List<Wallpaper> items;
    public Context context;

    public MoreAppsAdapter(List<Wallpaper> items, Context context) {
        MoreAppsAdapter.items = items;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates list_more; any other type gets the progress-bar layout, which is left
        // unbound.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.list_more, parent, false);
            return new MoreAppViewHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MoreAppViewHolder) {
            // position indexes straight into items, since this adapter adds no extra rows of its
            // own.
            Wallpaper wallpaper = items.get(position);
            MoreAppViewHolder viewHolder = (MoreAppViewHolder) holder;
            viewHolder.title.setText(wallpaper.title);
            Picasso.get().load(wallpaper.url).into(viewHolder.image, null);
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The link is read when the tap happens, not at bind time, so a change to the
                    // Wallpaper object's link field before the tap is picked up.
                    String link = wallpaper.link;
                    // Throws ActivityNotFoundException if no installed app handles the parsed URI.
                    // The context should be an Activity, since the intent carries no
                    // FLAG_ACTIVITY_NEW_TASK.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding only has to set values.
     */
    public final class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public RelativeLayout container;

        public MoreAppViewHolder(View view) {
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
