/*
 * Plain mutable container of twelve text fields for one collection point: location, group,
 * sampling and testing data. It is filled either field by field after the empty constructor or all
 * at once through the twelve-argument constructor. No field is validated or converted, so counts,
 * times and the proportion all stay strings.
 */
package com.ixvevik.mybapp.bean.result;

//采集点详情页面
public class CollectionPointInfo {
    private String name;
    private String type;
    private String community;
    private String street;
    private String group;
    private String sampling_time;
    private String sampling_num;
    private String sampling_tube_num;
    private String proportion;
    private String testing_facility;
    private String testing_time;
    private String testing_result;

    /**
     * Leaves every field null; callers that read values before setting them get null back, so
     * display or parsing code must handle it.
     */
    public CollectionPointInfo() {
    }

    public String getCommunity() {
        return community;
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getProportion() {
        return proportion;
    }

    public String getSampling_num() {
        return sampling_num;
    }

    public String getSampling_time() {
        return sampling_time;
    }

    public String getSampling_tube_num() {
        return sampling_tube_num;
    }

    public String getStreet() {
        return street;
    }

    public String getTesting_facility() {
        return testing_facility;
    }

    public String getTesting_result() {
        return testing_result;
    }

    /**
     * Time values are unparsed text, so sorting or comparing them as strings only follows
     * character order, not calendar order.
     */
    public String getTesting_time() {
        return testing_time;
    }

    public String getType() {
        return type;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setSampling_num(String sampling_num) {
        this.sampling_num = sampling_num;
    }

    public void setSampling_time(String sampling_time) {
        this.sampling_time = sampling_time;
    }

    public void setSampling_tube_num(String sampling_tube_num) {
        this.sampling_tube_num = sampling_tube_num;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTesting_facility(String testing_facility) {
        this.testing_facility = testing_facility;
    }

    public void setTesting_result(String testing_result) {
        this.testing_result = testing_result;
    }

    public void setTesting_time(String testing_time) {
        this.testing_time = testing_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * All twelve parameters are Strings, so swapping two arguments, for instance sampling_num and
     * sampling_tube_num, still compiles and silently stores each in the other's field; check the
     * order against the declaration when calling.
     */
    public CollectionPointInfo(String name, String type, String community, String street, String group, String sampling_time, String sampling_num, String sampling_tube_num, String proportion, String testing_facility, String testing_time, String testing_result) {
        // Each value is stored as passed, including null, with no trimming or checks.
        this.name = name;
        this.type = type;
        this.community = community;
        this.street = street;
        this.group = group;
        this.sampling_time = sampling_time;
        this.sampling_num = sampling_num;
        this.sampling_tube_num = sampling_tube_num;
        this.proportion = proportion;
        this.testing_facility = testing_facility;
        this.testing_time = testing_time;
        this.testing_result = testing_result;
    }
}
