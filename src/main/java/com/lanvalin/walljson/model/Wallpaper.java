package com.lanvalin.walljson.model;

/**
 * A title with an image link and a link to open. The empty constructor leaves all fields null.
 */
public final class Wallpaper {

	public String title;
	public String url;
	public String link;

	public Wallpaper(String title, String url, String link) {
		this.title = title;
		this.url = url;
		this.link = link;
	}

	public Wallpaper() {
	}
}
