/*
 * Holds one notification's id, title and body as strings, with paired accessors and public fields;
 * not Serializable.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.get_set;

public class notification_get_set {
	/**
	 * Each starts as null until set.
	 */
	public String NotificationId,Title,Body;

	public String getBody() {
		return Body;
	}

	public void setBody(String body) {
		Body = body;
	}

	public String getNotificationId() {
		return NotificationId;
	}

	public void setNotificationId(String notificationId) {
		NotificationId = notificationId;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}
}
