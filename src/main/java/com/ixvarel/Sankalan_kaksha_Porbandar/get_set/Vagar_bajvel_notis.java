/*
 * Carries six strings for one row through paired accessors or the public fields. Being
 * Serializable with no declared serialVersionUID, its stream identity is computed from the class
 * structure, so any change to the fields makes previously serialized instances unreadable.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.get_set;

import java.io.Serializable;

public class Vagar_bajvel_notis implements Serializable {
	public String WarrentTypeId,WarrentTypeName,TotalRemainDays,Color,from_to,Count;

	public String getWarrentTypeId() {
		return WarrentTypeId;
	}

	public void setWarrentTypeId(String warrentTypeId) {
		WarrentTypeId = warrentTypeId;
	}

	public String getWarrentTypeName() {
		return WarrentTypeName;
	}

	public void setWarrentTypeName(String warrentTypeName) {
		WarrentTypeName = warrentTypeName;
	}

	public String getTotalRemainDays() {
		return TotalRemainDays;
	}

	public void setTotalRemainDays(String totalRemainDays) {
		TotalRemainDays = totalRemainDays;
	}

	public String getColor() {
		return Color;
	}

	public void setColor(String color) {
		Color = color;
	}

	/**
	 * Count is stored as text; a non-numeric value is accepted unchanged.
	 */
	public String getCount() {
		return Count;
	}

	public void setCount(String count) {
		Count = count;
	}

	public String getFrom_to() {
		return from_to;
	}

	public void setFrom_to(String from_to) {
		// The explicit this. keeps the field from staying null, since a bare from_to here names
		// the parameter.
		this.from_to = from_to;
	}
}
