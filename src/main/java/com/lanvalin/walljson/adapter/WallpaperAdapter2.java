/*
 * Inflates list_wallpaper cards and fills each from the Featured at its position: the title shows
 * the url field and Picasso loads the thumbnail into the image. A tap sets MainActivity.spareIndex
 * and starts the detail screen with the card's position as the "position" extra. The count, the
 * binding and that extra all read the one static list.
 */
package com.lanvalin.walljson.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.DetailWallpaperActivity;
import com.lanvalin.walljson.MainActivity;
import com.lanvalin.walljson.model.Featured;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The grid of Recent and of a category. A tap opens DetailWallpaperActivity with the tapped
 * position, which indexes the static wallpaperList.
 */
public final class WallpaperAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so a new adapter replaces the list that the detail screen reads.
     */
    public static ArrayList<Featured> wallpaperList;
    public Context context;

    public WallpaperAdapter2(ArrayList<Featured> wallpaperList, Context context) {
        WallpaperAdapter2.wallpaperList = wallpaperList;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wallpaper, parent, false);
        return new WallpaperViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click listener below captures this position as it was when the holder was bound.
        Featured wallpaper = wallpaperList.get(position);
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        // The title is the url field of the Featured, not a separate name.
        viewHolder.title.setText(wallpaper.url);
        // A null callback means the load reports neither success nor failure to this adapter.
        Picasso.get().load(wallpaper.thumbnailUrl).into(viewHolder.image, null);
        viewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Set before startActivity, so the detail screen reads wallpaperList.
                MainActivity.spareIndex = 1;
                Intent intent = new Intent(context, DetailWallpaperActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not called until a list has been
        // set.
        return wallpaperList == null ? 0 : wallpaperList.size();
    }

    /**
     * Looks up the title, image and card once for each inflated view, so binding only fills them.
     */
    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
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
}
