/*
 * Holds a ranked featured entry with a title, a link and a thumbnail link. Equality and hashing
 * use only rank, so entries sharing a rank count as equal in sets and maps.
 */
package com.lanvalin.walljson.model;

public final class Featured {
	public int rank;
	public String title;
	public String url;
	public String thumbnailUrl;

	public Featured(int rank, String title, String url, String thumbnailUrl) {
		this.rank = rank;
		this.title = title;
		this.url = url;
		this.thumbnailUrl = thumbnailUrl;
	}

	public Featured() {
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Featured other = (Featured) obj;
		// Title and URLs are ignored, so two entries with rank 3 but different titles are equal.
		if (rank != other.rank)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		// Example: rank 5 gives 31 × 1 + 5 = 36.
		result = prime * result + rank;
		return result;
	}
}
