package com.lanvalin.walljson.model;

/**
 * A title with full and thumbnail links. The empty constructor leaves all fields null.
 */
public final class Wallpaper {

	public String title;
	public String url;
	public String thumbnailUrl;

	public Wallpaper(String title, String url, String thumbnailUrl) {
		this.title = title;
		this.url = url;
		this.thumbnailUrl = thumbnailUrl;
	}

	public Wallpaper() {
	}
}
