/*
 * Pairs a category name with its URL; the empty constructor leaves both null.
 */
package com.lanvalin.walljson.model;

public final class Category {
	public String name;
	public String url;

	public Category(String name, String url) {
		this.name = name;
		this.url = url;
	}

	public Category() {
	}
}
