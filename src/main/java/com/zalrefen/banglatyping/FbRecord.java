/*
 * Holds one row's id and fbid; toString returns just the fbid.
 */
package com.zalrefen.banglatyping;

public class FbRecord {

	private long fb_id;
    private String fbid;

	public void setId(long id) {
		this.fb_id = id;
	}

	public void setFbid(String fbid) {
		this.fbid = fbid;
	}

	@Override
	public String toString() {
		return fbid;
	}
}
