/*
 * Holds one palette category: an id, a name, a hex value, its list of colours and a selected flag.
 * Gson fills the annotated fields from the JSON keys id, Name, Hex and Colors. The DAO stores and
 * restores all five fields as table columns, and Parcelable lets the object pass between Android
 * components.
 */
package com.eldavex.scib.color_palette.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.color_details.model.ColorDetail;

import java.util.ArrayList;
import java.util.List;

public class Palette  implements Parcelable {

    public Palette() {
    }

    /**
     * Reads values in the exact order writeToParcel writes them: name, hex, colours, selected.
     * Changing one order without the other shifts every later value.
     */
    protected Palette(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        hex = (String) in.readValue(String.class.getClassLoader());
        // The list is created before readList because readList appends into an existing list.
        // Colour items are read with ColorDetail's class loader.
        this.colors = new ArrayList<>();
        in.readList(this.colors, ColorDetail.class.getClassLoader());
        selected = (Boolean) in.readValue(boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(hex);
        dest.writeList(colors);
        dest.writeValue(selected);
    }

    public static final Parcelable.Creator<Palette> CREATOR = new Parcelable.Creator<Palette>() {
        @Override
        public Palette createFromParcel(Parcel source) {
            return new Palette(source);
        }

        @Override
        public Palette[] newArray(int size) {
            return new Palette[size];
        }
    };

    public int getId() {
        return paletteId;
    }

    public void setId(int id) {
        this.paletteId = id;
    }

    @SerializedName("id")
    private int paletteId;


    /**
     * Has no JSON mapping. It starts false and changes only through setSelected, for example when
     * the DAO reads the stored 0 or 1 column.
     */
    boolean selected=false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Expose
    @SerializedName("Name")
    private String name;

    public void setColors(List<ColorDetail> colors) {
        this.colors = colors;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getHex() {
        return hex;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    @Expose
    @SerializedName("Hex")
    private String hex;

    public List<ColorDetail> getColors() {
        return colors;
    }

    @Expose
    @SerializedName("Colors")
    private List<ColorDetail> colors = null;

    public boolean isSelected() {
        return selected;
    }

}
