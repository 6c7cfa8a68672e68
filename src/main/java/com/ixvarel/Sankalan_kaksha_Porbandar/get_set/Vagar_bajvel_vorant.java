/*
 * Holds six strings per row, set through accessors or directly via the public fields. It is
 * Serializable without an explicit serialVersionUID, so the value is derived from the class shape
 * and changing any field makes stored or transferred older instances fail to load.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.get_set;

import java.io.Serializable;

public class Vagar_bajvel_vorant implements Serializable {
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

	/**
	 * Color is kept as raw text; no format is checked.
	 */
	public String getColor() {
		return Color;
	}

	public void setColor(String color) {
		Color = color;
	}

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
		// this. is required here because field and parameter share one name.
		this.from_to = from_to;
	}
}
