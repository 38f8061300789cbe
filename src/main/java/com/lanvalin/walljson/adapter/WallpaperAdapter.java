/*
 * Shows a static list of Featured wallpapers as cards, each with a text label and a thumbnail
 * loaded by Picasso. Tapping a card sets MainActivity.spareIndex to 2, stores a new intent for
 * DetailWallpaperActivity with the card's position in a static field, and starts it. Both the list
 * and the last intent stay in static fields, shared by every instance and readable from other
 * classes.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.DetailWallpaperActivity;
import com.lanvalin.walljson.MainActivity;
import com.lanvalin.walljson.model.Featured;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constructor call replaces this list for every instance.
     */
    public static ArrayList<Featured> wallpapers;
    /**
     * Keeps only the intent from the most recent tap; each tap overwrites it.
     */
    public static Intent detailIntent;
    public Context context;

    public WallpaperAdapter(ArrayList<Featured> wallpapers, Context context) {
        WallpaperAdapter.wallpapers = wallpapers;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates list_wallpaper; any other type gets the progress-bar layout, which is
        // left unbound.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.list_wallpaper, parent, false);
            return new WallpaperViewHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof WallpaperViewHolder) {
            Featured wallpaper = wallpapers.get(position);
            WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
            // The label shows the url field, while the image comes from thumbnailUrl.
            viewHolder.title.setText(wallpaper.url);
            Picasso.get()
                    .load(wallpaper.thumbnailUrl) // Displays thumbnail of wallpaper
                    .into(viewHolder.image, null);
            viewHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Written on every tap, before the detail activity is started.
                    MainActivity.spareIndex = 2;
                    detailIntent = new Intent(context, DetailWallpaperActivity.class);
                    // position is the bind-time index into wallpapers, so the first card sends 0.
                    detailIntent.putExtra("position", position);
                    context.startActivity(detailIntent);
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero cards.
        return wallpapers == null ? 0 : wallpapers.size();
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public CardView card;

        public WallpaperViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtWall);
            image = view.findViewById(R.id.imgWall);
            card = view.findViewById(R.id.cdWall);

        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View v) {
            super(v);
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
