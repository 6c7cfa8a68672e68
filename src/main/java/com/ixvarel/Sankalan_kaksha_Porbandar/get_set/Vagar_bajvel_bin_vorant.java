/*
 * Carries six strings for one row, set and read through paired accessors or straight through the
 * public fields. It is Serializable but declares no serialVersionUID, so the JVM derives one from
 * the class shape and adding or removing a field stops earlier serialized instances from loading.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.get_set;

import java.io.Serializable;

public class Vagar_bajvel_bin_vorant implements Serializable {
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

	/**
	 * Kept as a String, so any day arithmetic or numeric check is left to the caller.
	 */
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
		// this. is needed because the parameter has the field's name; without it the line would
		// only reassign the parameter.
		this.from_to = from_to;
	}
}
