// Stand-in for com.github.gzuliyujiang.wheelpicker.AddressPicker (AndroidPicker wheel picker, not served): a bottom
// dialog with a header (cancel, title, ok), a top line and two platform NumberPicker wheels, province and city,
// over the asset libs_china_cities.tsv (no county level: the county handed on is null).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressPicker extends Dialog {
    private final Map<ProvinceEntity, List<CityEntity>> data = new LinkedHashMap<>();
    private final List<ProvinceEntity> provinces;
    private final LinearLayout headerView;
    private final View topLineView;
    private final TextView titleView;
    private final TextView okView;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        readData(activity);
        provinces = new ArrayList<>(data.keySet());
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        headerView = new LinearLayout(activity);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * dp);
        headerView.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setOnClickListener(v -> {
            ProvinceEntity province = provinces.get(provinceWheel.getValue());
            if (listener != null) listener.onAddressPicked(province, data.get(province).get(cityWheel.getValue()), null);
            dismiss();
        });
        headerView.addView(cancelView);
        headerView.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        headerView.addView(okView);
        root.addView(headerView);
        topLineView = new View(activity);
        topLineView.setBackgroundColor(0xFFDDDDDD);
        root.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));
        LinearLayout wheels = new LinearLayout(activity);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) names[i] = provinces.get(i).getName();
        provinceWheel.setMinValue(0);
        provinceWheel.setMaxValue(names.length - 1);
        provinceWheel.setDisplayedValues(names);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(newVal, 0));
        showCities(0, 0);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels);
        setContentView(root);
    }

    private void readData(Activity activity) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                activity.getAssets().open("libs_china_cities.tsv"), StandardCharsets.UTF_8))) {
            Map<String, ProvinceEntity> byCode = new LinkedHashMap<>();
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("#") || line.isEmpty()) continue;
                String[] f = line.split("\t");
                ProvinceEntity p = byCode.get(f[0]);
                if (p == null) {
                    p = new ProvinceEntity(f[0], f[1]);
                    byCode.put(f[0], p);
                    data.put(p, new ArrayList<>());
                }
                data.get(p).add(new CityEntity(f[2], f[3]));
            }
        } catch (IOException e) {
            throw new IllegalStateException("asset libs_china_cities.tsv", e);
        }
    }

    private void showCities(int provinceIndex, int cityIndex) {
        List<CityEntity> cities = data.get(provinces.get(provinceIndex));
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) names[i] = cities.get(i).getName();
        cityWheel.setDisplayedValues(null);
        cityWheel.setMinValue(0);
        cityWheel.setMaxValue(names.length - 1);
        cityWheel.setDisplayedValues(names);
        cityWheel.setValue(cityIndex);
    }

    /** The stand-in always shows the province and city wheels (the mode the code asks for, 1). */
    public void setAddressMode(int addressMode) {
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Each value is a code or a name; an unknown province or city leaves the first one. */
    public void setDefaultValue(String province, String city, String county) {
        for (int p = 0; p < provinces.size(); p++) {
            ProvinceEntity entity = provinces.get(p);
            if (!province.equals(entity.getCode()) && !province.equals(entity.getName())) continue;
            int c = 0;
            List<CityEntity> cities = data.get(entity);
            for (int i = 0; i < cities.size(); i++) {
                if (city.equals(cities.get(i).getCode()) || city.equals(cities.get(i).getName())) c = i;
            }
            provinceWheel.setValue(p);
            showCities(p, c);
        }
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public View getHeaderView() { return headerView; }

    public View getTopLineView() { return topLineView; }

    public TextView getOkView() { return okView; }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
