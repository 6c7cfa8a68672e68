/*
 * Holds the two strings of one banner, an image URL and a page URL, readable and writable through
 * the accessors or directly through the public fields.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.get_set;

import java.io.Serializable;

public class Banner_data implements Serializable {
	public String banner_image_url,banner_page_url;

	/**
	 * Fixed at 1L so serialized copies stay readable while the field set changes; giving it a new
	 * value makes older streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

	public String getBanner_image_url() {
		return banner_image_url;
	}

	public void setBanner_image_url(String banner_image_url) {
		this.banner_image_url = banner_image_url;
	}

	public String getBanner_page_url() {
		return banner_page_url;
	}

	public void setBanner_page_url(String banner_page_url) {
		this.banner_page_url = banner_page_url;
	}

}
