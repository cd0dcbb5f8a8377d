// Stand-in for com.github.gzuliyujiang.wheelpicker.entity.CityEntity (AndroidPicker wheel picker, not served).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class CityEntity implements Serializable {
    private final String code;
    private final String name;

    public CityEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() { return code; }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
