/*
 * Groups eighteen strings describing one record: category, employee, division, zone and
 * police-station ids with their names, creator and creation date, plus register, number and person
 * fields. Every value is a String set through a matching setter or the public field, and none is
 * converted or validated here. Unlike the Vagar_bajvel row classes, it does not implement
 * Serializable, so instances cannot go through Java object streams as they are.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.get_set;

public class bajvel_get_set {
	/**
	 * All fields are public and start as null, so a getter returns null for any value never
	 * assigned, and code may bypass the setters entirely.
	 */
	public String CategoryId,CategoryName,EmployeName,DivisionId,DivisionName,CreatedUserId,CreatedDate,EmployeeId,GunhaRegisterNumber,
		Name,PatrolBookId,PoliceStationId,PoliceStationName,Samans_WarentId,Samans_WarrentNumber,Warrent_SamansPersonName,ZoneId,ZoneName;

	/**
	 * The date is held as raw text; parsing and formatting are left to callers.
	 */
	public String getCreatedDate() {
		return CreatedDate;
	}

	/**
	 * No this. is needed because the field name begins with a capital and so differs from the
	 * lowercase parameter.
	 */
	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public String getCreatedUserId() {
		return CreatedUserId;
	}

	public void setCreatedUserId(String createdUserId) {
		CreatedUserId = createdUserId;
	}

	public String getDivisionId() {
		return DivisionId;
	}

	public void setDivisionId(String divisionId) {
		DivisionId = divisionId;
	}

	public String getDivisionName() {
		return DivisionName;
	}

	public void setDivisionName(String divisionName) {
		DivisionName = divisionName;
	}

	public String getEmployeeId() {
		return EmployeeId;
	}

	public void setEmployeeId(String employeeId) {
		EmployeeId = employeeId;
	}

	public String getEmployeName() {
		return EmployeName;
	}

	public void setEmployeName(String employeName) {
		EmployeName = employeName;
	}

	public String getGunhaRegisterNumber() {
		return GunhaRegisterNumber;
	}

	public void setGunhaRegisterNumber(String gunhaRegisterNumber) {
		GunhaRegisterNumber = gunhaRegisterNumber;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	/**
	 * PatrolBookId exists here but not in vagar_bajvel_get_set, the other record class in this
	 * package.
	 */
	public String getPatrolBookId() {
		return PatrolBookId;
	}

	public void setPatrolBookId(String patrolBookId) {
		PatrolBookId = patrolBookId;
	}

	public String getPoliceStationId() {
		return PoliceStationId;
	}

	public void setPoliceStationId(String policeStationId) {
		PoliceStationId = policeStationId;
	}

	public String getPoliceStationName() {
		return PoliceStationName;
	}

	public void setPoliceStationName(String policeStationName) {
		PoliceStationName = policeStationName;
	}

	/**
	 * The name spells Warent with one r while getSamans_WarrentNumber uses two; callers must match
	 * each spelling exactly.
	 */
	public String getSamans_WarentId() {
		return Samans_WarentId;
	}

	public void setSamans_WarentId(String samans_WarentId) {
		Samans_WarentId = samans_WarentId;
	}

	public String getSamans_WarrentNumber() {
		return Samans_WarrentNumber;
	}

	public void setSamans_WarrentNumber(String samans_WarrentNumber) {
		Samans_WarrentNumber = samans_WarrentNumber;
	}

	public String getWarrent_SamansPersonName() {
		return Warrent_SamansPersonName;
	}

	public void setWarrent_SamansPersonName(String warrent_SamansPersonName) {
		Warrent_SamansPersonName = warrent_SamansPersonName;
	}

	public String getZoneId() {
		return ZoneId;
	}

	public void setZoneId(String zoneId) {
		ZoneId = zoneId;
	}

	public String getZoneName() {
		return ZoneName;
	}

	public void setZoneName(String zoneName) {
		ZoneName = zoneName;
	}

	public String getCategoryId() {
		return CategoryId;
	}

	public void setCategoryId(String categoryId) {
		CategoryId = categoryId;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
}
