/*
 * Turns a list of colour details into JSON text and back, so that the list fits in one database
 * column. Null maps to null in both directions, and the TypeToken keeps the element type so that
 * items come back as ColorDetail objects.
 */
package com.eldavex.scib.color_palette.model.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eldavex.scib.color_details.model.ColorDetail;

import java.util.List;

public class ColorListConverter {

    public String toJson(List<ColorDetail> colors)
    {
        if(colors==null)
            return null;

        return new Gson().toJson(colors,new TypeToken<List<ColorDetail>>(){}.getType());
    }


    public List<ColorDetail> fromJson(String colors)
    {
        if(colors==null)
            return null;

        return new Gson().fromJson(colors,new TypeToken<List<ColorDetail>>(){}.getType());
    }
}
