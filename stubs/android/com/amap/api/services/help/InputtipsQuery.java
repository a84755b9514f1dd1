// Stand-in for AMap search's InputtipsQuery: keyword, city and the city limit of an input-tips search.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword, city;
    boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
