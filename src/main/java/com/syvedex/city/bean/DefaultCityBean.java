package com.syvedex.city.bean;

import java.util.Locale;

/**
 * A city of the picker list. pinyin comes with the data (city.json); its first letter is the
 * city's index tag, and a city without pinyin goes under "#".
 */
public class DefaultCityBean {
    private String city;
    private String cityCode;
    private String pinyin;

    public DefaultCityBean(String city, String cityCode) {
        this.city = city;
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /** 索引字母 A-Z，其他为 "#" */
    public String getIndexTag() {
        String p = getPinyin();
        if (!p.isEmpty()) {
            char c = Character.toUpperCase(p.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }

    /** 用于排序的拼音（大写），"#" 排在最后 */
    public String getSortKey() {
        String tag = getIndexTag();
        return "#".equals(tag) ? "\uffff" + getCity() : getPinyin().toUpperCase(Locale.ROOT);
    }
}
