/*
 * Holds a wendu string and a list of ForecastBean entries, each of which carries only a type
 * string.
 */
package com.ixvevik.mybapp.bean.result;

import java.util.List;

public class WeatherInfo {
    private String wendu;
    /**
     * Null until setForecast runs; the getter hands back the same list object, so changes made to
     * it show here.
     */
    private List<ForecastBean> forecast;

    public String getWendu() {
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }

    public void setForecast(List<ForecastBean> forecast) {
        this.forecast = forecast;
    }

    public static class ForecastBean {
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
