/*
 * Holds one tracking record as thirty-six private String fields. They form four groups (latest
 * status event, origin address, destination address and delivery address) plus three trailing
 * values for last update, expected delivery date and trader name. The only constructor fills the
 * ten status fields. Because it is the only constructor, Java adds no empty one, so every instance
 * must be built through it. The other twenty-six fields start null and are filled afterwards
 * through their setters, and each getter returns its field unchanged.
 */
package com.daltavia.model;

public class TrackingRefBean {




	//track_status section

	private String track_statustimestamp;
	private String track_statuseventtype;
	private String track_statusdescription;
	private String track_statuscountrycode;
	private String track_statuscountryname;
	private String track_statuspostcode;
	private String track_statuscity;
	private String track_statusstate;
	/**
	 * Latitude and longitude are kept as text, so no range such as -90 to 90 is enforced. Callers
	 * must parse them when they need a number.
	 */
	private String track_statuslatitude;
	private String track_statuslongitude;

	//destination_address section

	private String destination_addresstown;
	private String destination_addressregion;
	private String destination_addresscountry_code;
	private String destination_addresscountry_name;
	/**
	 * The residential values are Strings rather than booleans. Any value, including null, is
	 * accepted, and reading meaning into it is left to the caller.
	 */
	private String destination_addressresidential;
	private String destination_addresslatitude;
	private String destination_addresslongitude;

	/**
	 * The origin fields follow with no header of their own. Their town and region are declared
	 * further down, after the coordinates, but have accessors like the rest.
	 */
	private String origin_addresscountry_code;
	private String origin_addresscountry_name;
	private String origin_addressresidential;
	private String origin_addresslatitude;
	private String origin_addresslongitude;

	private String origin_addresstown;
	private String origin_addressregion;

	//delivery section

	private String delivery_country_code;
	private String delivery_country_name;
	private String delivery_latitude;
	private String delivery_longitude;
	private String delivery_post_code;
	private String delivery_region;
	private String delivery_town;
	private String delivery_address_line1;
	private String delivery_address_line2;

	/**
	 * Both dates are plain text, so no format is parsed or checked. Comparing or sorting them
	 * needs the caller to parse them first.
	 */
	private String last_updated;
	private String expected_deliverydate;

	/**
	 * The tradername accessors appear before the field itself is declared. Java lets methods use a
	 * field declared later in the class, so this order has no effect.
	 */
	public String getTradername() {
		return tradername;
	}

	public void setTradername(String tradername) {
		this.tradername = tradername;
	}

	/**
	 * The constructor does not take tradername, so it is null until setTradername is called.
	 */
	private String tradername;

	public String getExpected_deliverydate() {
		return expected_deliverydate;
	}

	public void setExpected_deliverydate(String expected_deliverydate) {
		this.expected_deliverydate = expected_deliverydate;
	}

	public String getLast_updated() {
		return last_updated;
	}

	public void setLast_updated(String last_updated) {
		this.last_updated = last_updated;
	}

	public String getDelivery_address_line1() {
		return delivery_address_line1;
	}

	public void setDelivery_address_line1(String delivery_address_line1) {
		this.delivery_address_line1 = delivery_address_line1;
	}

	public String getDelivery_address_line2() {
		return delivery_address_line2;
	}

	public void setDelivery_address_line2(String delivery_address_line2) {
		this.delivery_address_line2 = delivery_address_line2;
	}

	public String getDelivery_town() {
		return delivery_town;
	}

	public void setDelivery_town(String delivery_town) {
		this.delivery_town = delivery_town;
	}

	public String getDelivery_region() {
		return delivery_region;
	}

	public void setDelivery_region(String delivery_region) {
		this.delivery_region = delivery_region;
	}

	public String getDelivery_post_code() {
		return delivery_post_code;
	}

	public void setDelivery_post_code(String delivery_post_code) {
		this.delivery_post_code = delivery_post_code;
	}

	/**
	 * Country code and country name are stored separately, and nothing keeps them in agreement.
	 * Setting one leaves the other unchanged, and the same holds in the origin and destination
	 * groups.
	 */
	public String getDelivery_country_code() {
		return delivery_country_code;
	}

	public void setDelivery_country_code(String delivery_country_code) {
		this.delivery_country_code = delivery_country_code;
	}

	public String getDelivery_country_name() {
		return delivery_country_name;
	}

	public void setDelivery_country_name(String delivery_country_name) {
		this.delivery_country_name = delivery_country_name;
	}

	public String getDelivery_latitude() {
		return delivery_latitude;
	}

	public void setDelivery_latitude(String delivery_latitude) {
		this.delivery_latitude = delivery_latitude;
	}

	public String getDelivery_longitude() {
		return delivery_longitude;
	}

	public void setDelivery_longitude(String delivery_longitude) {
		this.delivery_longitude = delivery_longitude;
	}

	public String getOrigin_addresstown() {
		return origin_addresstown;
	}

	public void setOrigin_addresstown(String origin_addresstown) {
		this.origin_addresstown = origin_addresstown;
	}

	public String getOrigin_addressregion() {
		return origin_addressregion;
	}

	public void setOrigin_addressregion(String origin_addressregion) {
		this.origin_addressregion = origin_addressregion;
	}

	public String getOrigin_addresscountry_code() {
		return origin_addresscountry_code;
	}

	public void setOrigin_addresscountry_code(String origin_addresscountry_code) {
		this.origin_addresscountry_code = origin_addresscountry_code;
	}

	public String getOrigin_addresscountry_name() {
		return origin_addresscountry_name;
	}

	public void setOrigin_addresscountry_name(String origin_addresscountry_name) {
		this.origin_addresscountry_name = origin_addresscountry_name;
	}

	public String getOrigin_addressresidential() {
		return origin_addressresidential;
	}

	public void setOrigin_addressresidential(String origin_addressresidential) {
		this.origin_addressresidential = origin_addressresidential;
	}

	public String getOrigin_addresslatitude() {
		return origin_addresslatitude;
	}

	public void setOrigin_addresslatitude(String origin_addresslatitude) {
		this.origin_addresslatitude = origin_addresslatitude;
	}

	public String getOrigin_addresslongitude() {
		return origin_addresslongitude;
	}

	public void setOrigin_addresslongitude(String origin_addresslongitude) {
		this.origin_addresslongitude = origin_addresslongitude;
	}

	public String getDestination_addresstown() {
		return destination_addresstown;
	}

	public void setDestination_addresstown(String destination_addresstown) {
		this.destination_addresstown = destination_addresstown;
	}

	public String getDestination_addressregion() {
		return destination_addressregion;
	}

	public void setDestination_addressregion(String destination_addressregion) {
		this.destination_addressregion = destination_addressregion;
	}

	public String getDestination_addresscountry_code() {
		return destination_addresscountry_code;
	}

	public void setDestination_addresscountry_code(String destination_addresscountry_code) {
		this.destination_addresscountry_code = destination_addresscountry_code;
	}

	public String getDestination_addresscountry_name() {
		return destination_addresscountry_name;
	}

	public void setDestination_addresscountry_name(String destination_addresscountry_name) {
		this.destination_addresscountry_name = destination_addresscountry_name;
	}

	public String getDestination_addressresidential() {
		return destination_addressresidential;
	}

	public void setDestination_addressresidential(String destination_addressresidential) {
		this.destination_addressresidential = destination_addressresidential;
	}

	public String getDestination_addresslatitude() {
		return destination_addresslatitude;
	}

	public void setDestination_addresslatitude(String destination_addresslatitude) {
		this.destination_addresslatitude = destination_addresslatitude;
	}

	public String getDestination_addresslongitude() {
		return destination_addresslongitude;
	}

	public void setDestination_addresslongitude(String destination_addresslongitude) {
		this.destination_addresslongitude = destination_addresslongitude;
	}

	/**
	 * Returns the timestamp exactly as it was passed to the constructor or to the last setter
	 * call. No parsing or time zone handling takes place.
	 */
	public String getTrack_statustimestamp() {
		return track_statustimestamp;
	}

	public void setTrack_statustimestamp(String track_statustimestamp) {
		this.track_statustimestamp = track_statustimestamp;
	}

	public String getTrack_statuseventtype() {
		return track_statuseventtype;
	}

	public void setTrack_statuseventtype(String track_statuseventtype) {
		this.track_statuseventtype = track_statuseventtype;
	}

	public String getTrack_statusdescription() {
		return track_statusdescription;
	}

	public void setTrack_statusdescription(String track_statusdescription) {
		this.track_statusdescription = track_statusdescription;
	}

	public String getTrack_statuscountrycode() {
		return track_statuscountrycode;
	}

	public void setTrack_statuscountrycode(String track_statuscountrycode) {
		this.track_statuscountrycode = track_statuscountrycode;
	}

	public String getTrack_statuscountryname() {
		return track_statuscountryname;
	}

	public void setTrack_statuscountryname(String track_statuscountryname) {
		this.track_statuscountryname = track_statuscountryname;
	}

	public String getTrack_statuspostcode() {
		return track_statuspostcode;
	}

	public void setTrack_statuspostcode(String track_statuspostcode) {
		this.track_statuspostcode = track_statuspostcode;
	}

	public String getTrack_statuscity() {
		return track_statuscity;
	}

	public void setTrack_statuscity(String track_statuscity) {
		this.track_statuscity = track_statuscity;
	}

	public String getTrack_statusstate() {
		return track_statusstate;
	}

	public void setTrack_statusstate(String track_statusstate) {
		this.track_statusstate = track_statusstate;
	}

	public String getTrack_statuslatitude() {
		return track_statuslatitude;
	}

	public void setTrack_statuslatitude(String track_statuslatitude) {
		this.track_statuslatitude = track_statuslatitude;
	}

	public String getTrack_statuslongitude() {
		return track_statuslongitude;
	}

	public void setTrack_statuslongitude(String track_statuslongitude) {
		this.track_statuslongitude = track_statuslongitude;
	}

	/**
	 * Assigns only the ten status values, in the order the fields are declared. Since all ten are
	 * Strings, swapping two arguments such as latitude and longitude still compiles and stores
	 * each value in the other's field. The address, delivery, date and trader fields are left
	 * null, so reading them right after construction returns null.
	 */
	public TrackingRefBean(String track_statustimestamp, String track_statuseventtype, String track_statusdescription, String track_statuscountrycode, String track_statuscountryname, String track_statuspostcode, String track_statuscity, String track_statusstate, String track_statuslatitude, String track_statuslongitude) {
		this.track_statustimestamp = track_statustimestamp;
		this.track_statuseventtype = track_statuseventtype;
		this.track_statusdescription = track_statusdescription;
		this.track_statuscountrycode = track_statuscountrycode;
		this.track_statuscountryname = track_statuscountryname;
		this.track_statuspostcode = track_statuspostcode;
		this.track_statuscity = track_statuscity;
		this.track_statusstate = track_statusstate;
		this.track_statuslatitude = track_statuslatitude;
		this.track_statuslongitude = track_statuslongitude;
	}
}
