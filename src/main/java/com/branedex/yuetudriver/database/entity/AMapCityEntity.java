package com.branedex.yuetudriver.database.entity;

import java.io.Serializable;

/**
 * One row of the AMap district table (asset json_amap_city.json): a province, city or district
 * with its adcode, its telephone city code and, for a district, the adcode of its parent.
 */
public class AMapCityEntity implements Serializable {

    private Long id;
    private String name;
    private String adcode;
    private String citycode;
    private String level;//province / city / district
    private String parent;//上级adcode

    public AMapCityEntity() {
    }

    public AMapCityEntity(Long id, String name, String adcode, String citycode, String level, String parent) {
        this.id = id;
        this.name = name;
        this.adcode = adcode;
        this.citycode = citycode;
        this.level = level;
        this.parent = parent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
