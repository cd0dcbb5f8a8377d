// Stand-in for com.github.gzuliyujiang.wheelpicker.entity.CountyEntity (AndroidPicker wheel picker, not served).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class CountyEntity implements Serializable {
    private final String code;
    private final String name;

    public CountyEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() { return code; }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
