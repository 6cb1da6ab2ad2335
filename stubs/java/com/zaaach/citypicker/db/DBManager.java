// Stand-in for CityPicker's DBManager (com.zaaach.citypicker.db): the picker's city list, read from
// the raw resource citypicker_cities (one "name,province,code" line per city).
package com.zaaach.citypicker.db;

import android.content.Context;

import com.zaaach.citypicker.model.City;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DBManager {

    private final Context mContext;

    public DBManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The cities whose name contains the keyword, in list order; an empty keyword gives them all.
     */
    public List<City> searchCity(String keyword) {
        List<City> result = new ArrayList<>();
        // Looked up by name: the list is a resource of the app, which has no R class of this
        // package.
        int id = mContext.getResources().getIdentifier("citypicker_cities", "raw", mContext.getPackageName());
        try (InputStream in = mContext.getResources().openRawResource(id);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split(",");
                if (fields.length == 3 && fields[0].contains(keyword)) {
                    result.add(new City(fields[0], fields[1], fields[2]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("city list unreadable", e);
        }
        return result;
    }
}
