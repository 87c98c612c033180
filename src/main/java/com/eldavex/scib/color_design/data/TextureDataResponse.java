/*
 * Holds the texture request's reply, which Gson fills from the keys Status, Msg and Categories,
 * and which Android components pass between them as a Parcelable. The parcel writer and reader
 * handle the fields one at a time in the same order.
 */
package com.eldavex.scib.color_design.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.eldavex.scib.color_design.model.ColorCategory;

import java.util.ArrayList;
import java.util.List;

public class TextureDataResponse implements Parcelable {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Msg")
    @Expose
    private String msg;
    @Expose
    @SerializedName("Categories")
    private List<ColorCategory> categories = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ColorCategory> getCategories() {
        return categories;
    }

    public TextureDataResponse() {
    }

    /**
     * Must read status, msg and categories in the order writeToParcel writes them. readList
     * appends into the list that the field initializer created.
     */
    protected TextureDataResponse(Parcel in) {
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.msg = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.categories, (com.eldavex.scib.color_design.model.ColorCategory.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(msg);
        dest.writeList(categories);
    }

    public static final Creator<TextureDataResponse> CREATOR = new Creator<TextureDataResponse>() {
        public TextureDataResponse createFromParcel(Parcel in) {
            return new TextureDataResponse(in);
        }

        public TextureDataResponse[] newArray(int size) {
            return (new TextureDataResponse[size]);
        }
    };
}
