/*
 * Groups twenty-three strings for one record: the same identifying, zone, division, station,
 * employee and creator fields as bajvel_get_set except PatrolBookId, plus Address, IsPriority,
 * CourtName, HearingDate, Samans_WarrentCategoryName and RemainDays. Values move in through
 * setters or the public fields and come back out unchanged, with no parsing, defaulting or
 * validation. It does not implement Serializable, so unlike the Vagar_bajvel classes it cannot be
 * written through Java object streams without change.
 */
package com.ixvarel.Sankalan_kaksha_Porbandar.get_set;

public class vagar_bajvel_get_set {
	/**
	 * Public and null by default, so callers reading a field that was never set get null rather
	 * than an empty string.
	 */
	public String CategoryId,CategoryName,EmployeName,DivisionId,DivisionName,CreatedUserId,CreatedDate,EmployeeId,GunhaRegisterNumber,
		Name,PoliceStationId,PoliceStationName,Samans_WarentId,Samans_WarrentNumber,Warrent_SamansPersonName,ZoneId,ZoneName,
		Address,IsPriority,CourtName,HearingDate,Samans_WarrentCategoryName,RemainDays;

	/**
	 * Stored as text; comparing or sorting by it works on the raw characters, not on a parsed
	 * date.
	 */
	public String getCreatedDate() {
		return CreatedDate;
	}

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
	 * Spelled Warent with one r, unlike getSamans_WarrentNumber below; both spellings must be kept
	 * as written where they are called.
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

	/**
	 * HearingDate is a plain String, so ordering by date or checking that it is in the future must
	 * be done by the caller after parsing.
	 */
	public String getHearingDate() {
		return HearingDate;
	}

	public void setHearingDate(String hearingDate) {
		HearingDate = hearingDate;
	}

	public String getCourtName() {
		return CourtName;
	}

	public void setCourtName(String courtName) {
		CourtName = courtName;
	}

	/**
	 * RemainDays is text; a caller needing a number must parse it and handle null or non-digit
	 * values itself.
	 */
	public String getRemainDays() {
		return RemainDays;
	}

	public void setRemainDays(String remainDays) {
		RemainDays = remainDays;
	}

	public String getAddress() {
		return Address;
	}
	/**
	 * Assigns the capitalized field directly; the lowercase parameter name means no this. is
	 * needed.
	 */
	public void setAddress(String address) {
		Address = address;
	}

	public String getSamans_WarrentCategoryName() {
		return Samans_WarrentCategoryName;
	}

	public void setSamans_WarrentCategoryName(String samans_WarrentCategoryName) {
		Samans_WarrentCategoryName = samans_WarrentCategoryName;
	}

	/**
	 * IsPriority is a String rather than a boolean, so how a value counts as a priority is decided
	 * entirely by the code reading it.
	 */
	public String getIsPriority() {
		return IsPriority;
	}

	public void setIsPriority(String isPriority) {
		IsPriority = isPriority;
	}

}
