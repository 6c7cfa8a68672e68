/*
 * Six strings for one row, reachable through accessors or the public fields. Serializable with no
 * declared serialVersionUID, so the runtime computes the version from the class structure, and
 * editing the field list makes earlier serialized copies fail to deserialize.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.get_set;

import java.io.Serializable;

public class Vagar_bajvel_samans implements Serializable {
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
	 * Returned as stored; no parsing into a number happens here.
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
		// Needs this. because the parameter shadows the field of the same name; without it the
		// field would stay unset.
		this.from_to = from_to;
	}
}
